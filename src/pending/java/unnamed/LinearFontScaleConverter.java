/*
 * Converts between scaled and unscaled sizes using one constant fontScale factor, multiplying in
 * one direction and dividing in the other, and compares instances by that factor.
 */
package unnamed;

public final class LinearFontScaleConverter implements ScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float toUnscaled(float scaled) {
        // With fontScale 1.5, 24 becomes 16; a fontScale of 0 gives infinity, or NaN for an input
        // of 0.
        return scaled / this.fontScale;
    }

    @Override
    public final float toScaled(float unscaled) {
        return unscaled * this.fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LinearFontScaleConverter)) return false;
        LinearFontScaleConverter converter = (LinearFontScaleConverter) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which agrees
        // with Float.hashCode below.
        return Float.compare(this.fontScale, converter.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ")";
    }
}
