/*
 * Defines a fluent, short-circuiting comparison chain with three shared states. EQUAL evaluates
 * each next step. LESS and GREATER are ComparisonSign instances that ignore later steps and carry
 * a fixed sign, which getSign reads at the end of the chain.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparisonResult {
    public static final ComparisonEqual EQUAL = new ComparisonEqual();
    public static final ComparisonSign GREATER;
    public static final ComparisonSign LESS;

    static {
        // LESS holds -1 and GREATER holds 1, the values getSign reports for them.
        ComparisonSign compareSign = new ComparisonSign(-1);
        LESS = compareSign;
        GREATER = new ComparisonSign(1);
    }

    public abstract ComparisonResult compareInts(int left, int right);

    public abstract ComparisonResult compareBooleans(boolean left, boolean right);

    public abstract <T> ComparisonResult compareWith(T left, T right, Comparator<T> comparator);

    public abstract ComparisonResult compareBooleansReversed(boolean left, boolean right);

    public abstract int getSign();

    /**
     * Terminal state once a step has found a difference: every compare method returns this
     * instance unchanged.
     */
    public static final class ComparisonSign extends ComparisonResult {
        public final int sign;

        public ComparisonSign(int sign) {
            this.sign = sign;
        }

        @Override // unnamed.ComparisonResult
        public final int getSign() {
            return this.sign;
        }

        @Override // unnamed.ComparisonResult
        public final ComparisonResult compareInts(int left, int right) {
            return this;
        }

        @Override // unnamed.ComparisonResult
        public final <T> ComparisonResult compareWith(T left, T right, Comparator<T> comparator) {
            // The comparator is never invoked here, so later comparisons cost nothing and their
            // side effects do not happen.
            return this;
        }

        @Override // unnamed.ComparisonResult
        public final ComparisonResult compareBooleans(boolean left, boolean right) {
            return this;
        }

        @Override // unnamed.ComparisonResult
        public final ComparisonResult compareBooleansReversed(boolean left, boolean right) {
            return this;
        }
    }
}
