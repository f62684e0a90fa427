/*
 * Forwards an invalidation of the given view to its parent, passing the view as both child and
 * target; with no parent it does nothing.
 */
package unnamed;

import android.view.ViewParent;

public final class DescendantInvalidator {
    public static void invalidate(HoverTargetView view) {
        ViewParent parent = view.getParent();

        if (parent != null) {
            parent.onDescendantInvalidated(view, view);
        }
    }
}
