/*
 * Immutable tab geometry holding the left edge, the tab width and the content width. equals
 * compares the three in order through Dp.equalsValue, hashCode mixes their float hashes, and
 * toString also prints a right edge derived as left plus width.
 */
package unnamed;

public final class TabPosition {
    /** Left edge of the tab. */
    public final float left;
    /** Width of the tab. */
    public final float width;
    /** Width of the tab's content. */
    public final float contentWidth;

    public TabPosition(float left, float width, float contentWidth) {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TabPosition)) {
            return false;
        } else {
            TabPosition position = (TabPosition)other;
            // Stops at the first field that differs, checking left, then width, then contentWidth.
            if (!Dp.equalsValue(this.left, position.left)) {
                return false;
            } else if (!Dp.equalsValue(this.width, position.width)) {
                return false;
            } else {
                return Dp.equalsValue(this.contentWidth, position.contentWidth);
            }
        }
    }

    @Override
    public final int hashCode() {
        int leftHash = Float.hashCode(this.left);
        // Hashes left, scales it by 31, lets FloatHashUtils.combine fold in width, then adds
        // contentWidth's hash.
        return Float.hashCode(this.contentWidth) + FloatHashUtils.combine(leftHash * 31, this.width, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TabPosition(left=")
                .append(String.valueOf(Dp.dpToString(this.left)))
                .append(", right=");
        // The right edge is not stored; e.g. left 16 and width 90 print as right 106 through
        // dpToString.
        builder.append(Dp.dpToString(this.left + this.width))
                .append(", width=")
                .append(Dp.dpToString(this.width))
                .append(", contentWidth=")
                .append(Dp.dpToString(this.contentWidth))
                .append(')');
        return builder.toString();
    }
}
