/*
 * A callback for a ready Drawable; its default body ignores the call.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    default void onDrawableReady(Drawable drawable) {
    }
}
