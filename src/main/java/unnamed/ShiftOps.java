/*
 * Calls OffsetMath.combine with the fixed arguments -4 and 1 and passes clampStep through.
 */
package unnamed;

public final class ShiftOps {
    public static int mask(int value, int clampStep) {
        return OffsetMath.combine(value, -4, 1, clampStep);
    }
}
