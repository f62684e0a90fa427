/*
 * Wraps a non-null Drawable as a resource that can warm up its bitmap before drawing and hand out
 * drawable instances.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableResource<T extends Drawable> implements ResourceHandle, Preparable {
    public final T drawable;

    public DrawableResource(T t) {
        // Rejects null up front, so every later method can use drawable without checks.
        ChipMeasure.checkNotNull("Argument must not be null", t);
        this.drawable = t;
    }

    @Override
    public void prepareToDraw2() {
        T t = this.drawable;
        if (t instanceof BitmapDrawable) {
            ((BitmapDrawable) t).getBitmap().prepareToDraw();
        } else {
            // For an animated drawable, only the first frame's bitmap is prepared.
            if (t instanceof AnimatedDrawable) {
                ((AnimatedDrawable) t).state.loader.firstFrame.prepareToDraw();
            }
        }
    }

    @Override
    public final Object get() {
        T t = this.drawable;
        Drawable.ConstantState constantState = t.getConstantState();
        // With a constant state, each call returns a new drawable from the shared state. Without
        // one, the same wrapped instance is returned every time, and callers share it.
        return constantState == null ? t : constantState.newDrawable();
    }
}
