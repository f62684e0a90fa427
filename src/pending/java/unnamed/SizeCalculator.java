package unnamed;

public final class SizeCalculator {
    public static final long computeConstraints(float f, int i, long j, boolean z) {
        int i2;
        // The width stays unbounded unless wrapping or one of the listed modes applies and the constraints bound it.
        if (!z && i != 2 && i != 4 && i != 5 || !Constraints.hasBoundedWidth(j)) {
            i2 = Integer.MAX_VALUE;
        } else {
            i2 = Constraints.maxWidth(j);
        }
        return ((Constraints.Companion) null).create(0, Constraints.minWidth(j) != i2 ? RangeUtils.coerceIn(CeilMath.ceilToInt(f), Constraints.minWidth(j), i2) : i2, 0, Constraints.maxHeight(j));
    }
}
