/*
 * A ViewGroup whose layout pass does nothing, so it never positions any children it holds.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class EmptyLayoutGroup extends ViewGroup {
    public EmptyLayoutGroup(Context context) {
        super(context);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
