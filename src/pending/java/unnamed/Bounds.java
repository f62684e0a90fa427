/*
 * Gives three ways to obtain a Placeholder bounds value from one abstract getter: WindowBounds
 * asks its window on every call, RectBounds returns a fixed rectangle, and ShapeBounds builds a
 * new one from a brush's edges. RectBounds and ShapeBounds compare and hash by their single stored
 * value, while WindowBounds keeps Object identity.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

public abstract class Bounds {
    public abstract Placeholder getBounds();

    public static final class WindowBounds extends Bounds {
        public final Window2 window;

        public WindowBounds(Window2 window2) {
            this.window = window2;
        }

        @Override
        public final Placeholder getBounds() {
            return this.window.getBounds();
        }
    }

    public static final class RectBounds extends Bounds {
        public final Placeholder rect;

        public RectBounds(Placeholder placeholder) {
            this.rect = placeholder;
        }

        @Override
        public final Placeholder getBounds() {
            return this.rect;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof RectBounds)) {
                return false;
            }
            return Intrinsics.areEqual(this.rect, ((RectBounds) object).rect);
        }

        @Override
        public final int hashCode() {
            // Hash depends only on rect, the same field equals compares.
            return this.rect.hashCode();
        }
    }

    public static final class ShapeBounds extends Bounds {
        public final Brush intRect;
        public final Paint path;

        public ShapeBounds(Brush brush) {
            this.intRect = brush;
            // isSolid(...) ^ true negates the check, so a Paint is made only for a brush that is
            // not solid; for a solid brush path stays null and setBrush is skipped.
            Paint paint = BrushFactory.isSolid((Brush) brush) ^ true ? PaintFactory.create() : null;
            this.path = paint;
            if (paint != null) {
                paint.setBrush((Brush) brush);
            }
        }

        @Override
        public final Placeholder getBounds() {
            // Builds a new Placeholder from the brush's left, top, right and bottom on each call.
            return new Placeholder(this.intRect.left, this.intRect.top, this.intRect.right, this.intRect.bottom);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ShapeBounds)) {
                return false;
            }
            // Equality and hash use only intRect, so path, which is derived from it, is left out.
            return Intrinsics.areEqual((Object) this.intRect, (Object) ((ShapeBounds) object).intRect);
        }

        @Override
        public final int hashCode() {
            return this.intRect.hashCode();
        }
    }
}
