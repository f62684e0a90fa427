/*
 * Passes the card layout's focusData to its onFocused callback whenever the watched view gains
 * focus.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final SkeletonCardLayout holder;

    public FocusChangeHandler(SkeletonCardLayout skeletonCardLayout) {
        this.holder = skeletonCardLayout;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Losing focus does nothing, and so does gaining focus while either focusData or onFocused
        // is null.
        if (hasFocus) {
            SkeletonCardLayout skeletonCardLayout = this.holder;
            Object focusData = skeletonCardLayout.focusData;
            if (focusData != null) {
                Function1<Object, Unit> onFocused = skeletonCardLayout.onFocused;
                if (onFocused != null) {
                    onFocused.invoke(focusData);
                }
            }
        }
    }
}
