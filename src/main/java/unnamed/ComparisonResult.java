package unnamed;

import java.util.Comparator;

public abstract class ComparisonResult {
    public static final ComparisonEqual EQUAL = new ComparisonEqual();
    public static final ComparisonSign GREATER;
    public static final ComparisonSign LESS;

    static {
        ComparisonSign compareSign = new ComparisonSign(-1);
        LESS = compareSign;
        GREATER = new ComparisonSign(1);
    }

    public abstract ComparisonResult compareInts(int i, int i2);

    public abstract ComparisonResult compareBooleans(boolean z, boolean z2);

    public abstract <T> ComparisonResult compareWith(T obj, T obj2, Comparator<T> comparator);

    public abstract ComparisonResult compareBooleansReversed(boolean z, boolean z2);

    public abstract int getSign();

    public static final class ComparisonSign extends ComparisonResult {
        public final int sign;

        public ComparisonSign(int i) {
            this.sign = i;
        }

        @Override // unnamed.ComparisonResult
        public final int getSign() {
            return this.sign;
        }

        @Override // unnamed.ComparisonResult
        public final ComparisonResult compareInts(int i, int i2) {
            return this;
        }

        @Override // unnamed.ComparisonResult
        public final <T> ComparisonResult compareWith(T t, T t2, Comparator<T> comparator) {
            return this;
        }

        @Override // unnamed.ComparisonResult
        public final ComparisonResult compareBooleans(boolean z, boolean z2) {
            return this;
        }

        @Override // unnamed.ComparisonResult
        public final ComparisonResult compareBooleansReversed(boolean z, boolean z2) {
            return this;
        }
    }
}
