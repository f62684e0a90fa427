/*
 * Scroll-hide behavior that moves a view vertically. The hide distance is the measured height plus
 * the bottom margin, and the move is animated through translationY; a 120 px view with a 16 px
 * margin gives 136.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final
class BottomOffsetAnimator extends ScrollHideDelegate {

    @Override
    public final <V extends View> int getMarginHeight(V view, ViewGroup.MarginLayoutParams params) {
        return view.getMeasuredHeight() + params.bottomMargin;
    }

    @Override
    public final int getOrientation() {
        return 1;
    }

    @Override
    public final <V extends View> ViewPropertyAnimator animateTranslation(V view, int i) {
        return view.animate().translationY((float) i);
    }


}
