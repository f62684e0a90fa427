/*
 * The still-equal state of a chained comparison: each compare method compares the given pair and
 * returns LESS, GREATER or EQUAL. A chain therefore keeps comparing until one pair differs, after
 * which the sign states hand themselves back.
 */
package unnamed;

import java.util.Comparator;

public final class ComparisonEqual extends ComparisonResult {
    /**
     * Maps any comparator-style int to a shared constant, for example -7 to LESS, 3 to GREATER and
     * 0 to EQUAL.
     */
    public static ComparisonResult forSign(int sign) {
        if (sign < 0) {
            return ComparisonResult.LESS;
        }
        if (sign > 0) {
            return ComparisonResult.GREATER;
        }
        return ComparisonResult.EQUAL;
    }

    @Override // unnamed.ComparisonResult
    public final ComparisonResult compareInts(int left, int right) {
        return forSign(Integer.compare(left, right));
    }

    @Override // unnamed.ComparisonResult
    public final <T> ComparisonResult compareWith(T left, T right, Comparator<T> comparator) {
        return forSign(comparator.compare(left, right));
    }

    @Override // unnamed.ComparisonResult
    public final ComparisonResult compareBooleans(boolean left, boolean right) {
        return forSign(Boolean.compare(left, right));
    }

    @Override // unnamed.ComparisonResult
    public final ComparisonResult compareBooleansReversed(boolean left, boolean right) {
        // Arguments are swapped so true orders before false: (true, false) gives LESS.
        return forSign(Boolean.compare(right, left));
    }

    @Override // unnamed.ComparisonResult
    public final int getSign() {
        return 0;
    }
}
