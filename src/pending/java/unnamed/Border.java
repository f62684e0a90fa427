/*
 * Value type pairing a u71 border with a Shape, with structural equals, a matching hashCode and a
 * readable toString; a shared Default instance is exposed directly and through Companion. The
 * inset used in all three methods is the constant 0.0f, not a field.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;

public final class Border {
    public static final Border Default = new Border(h34.a(0.0f, Color.h), fce.a);

    public final u71 border;
    public final Shape shape;

    /**
     * Bit 4 of mask swaps the given shape for wnf.a: mask 4 or 6 ignores the shape argument, while
     * mask 3 keeps it.
     */
    public Border(u71 border, Shape shape, int mask) {
        this(border, (mask & 4) != 0 ? wnf.a : shape);
    }

    public Border(u71 border, Shape shape) {
        this.border = border;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null) {
            return false;
        }
        // Exact class comparison, so only another Border can be equal.
        Class<?> cls = (Class<?>) other.getClass();
        if (Border.class != cls) {
            return false;
        }

        Border that = (Border) other;
        boolean borderEq = o48.b(border, that.border);
        if (!borderEq) {
            return false;
        }
        float thisWidth = 0.0f;
        float thatWidth = 0.0f;
        if (!ur4.g(thisWidth, thatWidth)) {
            return false;
        }
        Shape shape = this.shape;
        Shape other1 = that.shape;
        if (!o48.b(shape, other1)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the border hash, the constant inset and the shape hash, the same three parts
        // equals compares, so equal Borders give equal hashes.
        int bh = r5k.a(0.0f, this.border.hashCode() * 31, 31);
        return this.shape.hashCode() + bh;
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder("Border(border=");
        str.append(this.border);
        str.append(", inset=");
        str.append(ur4.h(0.0f));
        str.append(", shape=");
        str.append(this.shape);
        str.append(")");
        return str.toString();
    }

    public static final class Companion {
        public static Border getDefault() {
            return Border.Default;
        }
    }
}
