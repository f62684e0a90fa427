/*
 * Value holder for five float dimensions that are compared with Dp.compare, hashed through a
 * 31-multiplier chain, and printed with Dp.format.
 */
package unnamed;

public final class SwipeRefreshIndicatorSizes {
    public final float size;
    public final float arcRadius;
    public final float strokeWidth;
    public final float arrowWidth;
    public final float arrowHeight;

    public SwipeRefreshIndicatorSizes(float size, float arcRadius, float strokeWidth, float arrowWidth, float arrowHeight) {
        this.size = size;
        this.arcRadius = arcRadius;
        this.strokeWidth = strokeWidth;
        this.arrowWidth = arrowWidth;
        this.arrowHeight = arrowHeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SwipeRefreshIndicatorSizes) {
            SwipeRefreshIndicatorSizes that = (SwipeRefreshIndicatorSizes) other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!Dp.compare(this.size, that.size)) return false;
            if (!Dp.compare(this.arcRadius, that.arcRadius)) return false;
            if (!Dp.compare(this.strokeWidth, that.strokeWidth)) return false;
            if (!Dp.compare(this.arrowWidth, that.arrowWidth)) return false;
            return Dp.compare(this.arrowHeight, that.arrowHeight);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts as the hash of size times 31. FloatHash.combine then folds in arcRadius,
        // strokeWidth and arrowWidth with 31, and the hash of arrowHeight is added last without a
        // multiply.
        int h = Float.hashCode(this.size) * 31;
        h = FloatHash.combine(h, this.arcRadius, 31);
        h = FloatHash.combine(h, this.strokeWidth, 31);
        h = FloatHash.combine(h, this.arrowWidth, 31);
        return Float.hashCode(this.arrowHeight) + h;
    }

    @Override
    public final String toString() {
        String sizeStr = Dp.format(this.size);
        String arcRadiusStr = Dp.format(this.arcRadius);
        String strokeWidthStr = Dp.format(this.strokeWidth);
        String arrowWidthStr = Dp.format(this.arrowWidth);
        String arrowHeightStr = Dp.format(this.arrowHeight);

        // Each value appears in the text as Dp.format renders it, in declaration order.
        return "SwipeRefreshIndicatorSizes(size=" + sizeStr + ", arcRadius=" + arcRadiusStr +
                ", strokeWidth=" + strokeWidthStr + ", arrowWidth=" + arrowWidthStr +
                ", arrowHeight=" + arrowHeightStr + ")";
    }
}
