/*
 * Wraps a float as a comparable, hashable value whose text form shows NaN as Dp.Unspecified.
 */
package unnamed;

public final class Dp implements Comparable {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    /**
     * Returns 0 whenever either float is NaN, so NaN ties with every value; otherwise it follows
     * Float.compare, e.g. a(1f, 2f) is negative.
     */
    public static int a(float first, float second) {
        return (!Float.isNaN(first) && !Float.isNaN(second)) ? Float.compare(first, second) : 0;
    }

    public static final boolean equalsValue(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String dpToString(float value) {
        if (Float.isNaN(value)) return "Dp.Unspecified";
        return value + "";
    }

    @Override
    public final int compareTo(Object other) {
        float otherValue = ((Dp) other).value;
        return Dp.a(value, otherValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Dp) {
            float otherValue = ((Dp) other).value;
            // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which keeps equals
            // consistent with Float.hashCode.
            return Float.compare(this.value, otherValue) == 0;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return dpToString(this.value);
    }
}
