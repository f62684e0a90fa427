/*
 * Immutable stroke draw style with width, miter limit, cap, join and an optional path effect. It
 * is compared by value and printed with readable cap and join names.
 */
package unnamed;

public final class Stroke extends DrawStyle {
    public final int cap;
    public final int join;
    public final float miter;
    public final PathEffect pathEffect;
    public final float width;

    // Set bits of defaultsMask replace the matching argument with its default value.
    public Stroke(float width, float miter, int cap, int join, PathEffect pathEffect, int defaultsMask) {
        // Bit 2 sets miter to 4.0, bit 4 sets cap to 0, bit 8 sets join to 0, and bit 16 sets
        // pathEffect to null; width has no default bit. For example, mask 6 gives miter 4.0 and
        // cap 0, while join and pathEffect keep their arguments.
        miter = (defaultsMask & 2) != 0 ? 4.0f : miter;
        cap = (defaultsMask & 4) != 0 ? 0 : cap;
        join = (defaultsMask & 8) != 0 ? 0 : join;
        pathEffect = (defaultsMask & 16) != 0 ? null : pathEffect;
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
        this.pathEffect = pathEffect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Stroke)) {
            return false;
        }
        Stroke stroke = (Stroke) obj;
        // The path effects are compared last and null-safely, so two strokes with no effect can
        // still be equal.
        if (this.width == stroke.width && this.miter == stroke.miter && this.cap == stroke.cap && this.join == stroke.join) {
            return Intrinsics.areEqual(this.pathEffect, stroke.pathEffect);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Width's hash seeds the result, then miter, cap and join are folded in with multiplier
        // 31. The path effect's hash, or 0 when null, is added last.
        int hashCode = Float.hashCode(this.width) * 31;
        int withMiter = FloatHashCombiner.combine(this.miter, hashCode, 31);
        int withCap = IntHashCombiner.combine(this.cap, withMiter, 31);
        int withJoin = IntHashCombiner.combine(this.join, withCap, 31);
        PathEffect pathEffect = this.pathEffect;
        return withJoin + (pathEffect != null ? pathEffect.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str;
        String str2;
        // Cap codes 0, 1 and 2 print as Butt, Round and Square, and join codes as Miter, Round and
        // Bevel. Any other code prints Unknown instead of failing.
        switch (this.cap) {
            case 0:
                str = "Butt";
                break;
            case 1:
                str = "Round";
                break;
            case 2:
                str = "Square";
                break;
            default:
                str = "Unknown";
                break;
        }
        switch (this.join) {
            case 0:
                str2 = "Miter";
                break;
            case 1:
                str2 = "Round";
                break;
            case 2:
                str2 = "Bevel";
                break;
            default:
                str2 = "Unknown";
                break;
        }
        StringBuilder sb = FloatLabelBuilder.build("Stroke(width=", this.width, ", miter=", this.miter, ", cap=");
        StringAppender.appendAll(sb, str, ", join=", str2, ", pathEffect=");
        sb.append(this.pathEffect);
        sb.append(")");
        return sb.toString();
    }
}
