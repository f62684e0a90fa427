package unnamed;

import java.util.Comparator;

public final class ComparisonEqual extends ComparisonResult {
    public static ComparisonResult forSign(int i) {
        if (i < 0) {
            return ComparisonResult.LESS;
        }
        if (i > 0) {
            return ComparisonResult.GREATER;
        }
        return ComparisonResult.EQUAL;
    }

    @Override // unnamed.ComparisonResult
    public final ComparisonResult compareInts(int i, int i2) {
        return forSign(Integer.compare(i, i2));
    }

    @Override // unnamed.ComparisonResult
    public final <T> ComparisonResult compareWith(T t, T t2, Comparator<T> comparator) {
        return forSign(comparator.compare(t, t2));
    }

    @Override // unnamed.ComparisonResult
    public final ComparisonResult compareBooleans(boolean z, boolean z2) {
        return forSign(Boolean.compare(z, z2));
    }

    @Override // unnamed.ComparisonResult
    public final ComparisonResult compareBooleansReversed(boolean z, boolean z2) {
        return forSign(Boolean.compare(z2, z));
    }

    @Override // unnamed.ComparisonResult
    public final int getSign() {
        return 0;
    }
}
