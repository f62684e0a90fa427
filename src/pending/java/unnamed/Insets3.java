/*
 * Holds an immutable four-edge inset value with per-edge max and min, and converts to and from
 * android.graphics.Insets. Every static factory path goes through of, which returns the shared
 * NONE when all edges are zero.
 */
package unnamed;

import android.graphics.Insets;

public final class Insets3 {
    public static final Insets3 NONE = new Insets3(0, 0, 0, 0);

    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public Insets3(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value per edge. For example, max((1,0,3,0),(2,0,1,0)) gives (2,0,3,0).
     */
    public static final Insets3 max(Insets3 vp1, Insets3 vp2) {
        return of(
                Math.max(vp1.left, vp2.left),
                Math.max(vp1.top, vp2.top),
                Math.max(vp1.right, vp2.right),
                Math.max(vp1.bottom, vp2.bottom)
        );
    }

    /**
     * Takes the smaller value per edge. If every result is zero, as with min against NONE for
     * non-negative insets, NONE itself is returned.
     */
    public static final Insets3 min(Insets3 vp1, Insets3 vp2) {
        return of(
                Math.min(vp1.left, vp2.left),
                Math.min(vp1.top, vp2.top),
                Math.min(vp1.right, vp2.right),
                Math.min(vp1.bottom, vp2.bottom)
        );
    }

    /**
     * Reusing NONE avoids an allocation in the empty case. Callers must still compare with equals,
     * because the public constructor can create other all-zero instances.
     */
    public static final Insets3 of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }

        return new Insets3(left, top, right, bottom);
    }

    /**
     * Left, top and bottom are read through accessor helpers, while right is read directly from
     * the field.
     */
    public static final Insets3 toCompose(Insets insets) {
        return of(
                InsetsLeftAccessor.get(insets),
                InsetsTopAccessor.get(insets),
                insets.right,
                InsetsBottomAccessor.get(insets)
        );
    }

    public final Insets toPlatformInsets() {
        return PlatformInsets.of(
                this.left,
                this.top,
                this.right,
                this.bottom
        );
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Equality needs exactly this class and all four edges to match; any differing edge
        // returns false.
        if (obj != null && Insets3.class == obj.getClass()) {
            Insets3 insets = (Insets3) obj;
            if (this.bottom != insets.bottom) {
                return false;
            }
            else if (this.left != insets.left) {
                return false;
            }
            else if (this.right != insets.right) {
                return false;
            }
            else if (this.top != insets.top) {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Folds the edges in left, top, right, bottom order with multiplier 31. For example, (1,2,3,4)
     * gives ((1*31+2)*31+3)*31+4 = 31810, so equal insets always hash alike.
     */
    public int hashCode() {
        int result = this.left;
        return (((((result * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Insets{left=");

        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append('}');

        return sb.toString();
    }

    public static final class PlatformInsets {
        public static Insets of(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }
}
