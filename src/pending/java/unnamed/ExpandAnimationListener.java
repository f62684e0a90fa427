/*
 * When an earlier animation finishes, starts a second ValueAnimator that runs from the shared
 * ExpandState view's current height down to 1 over the state's duration. A LayoutUpdateListener
 * gets the state and the view's layout params for each frame. A RestoreViewAnimatorListener gets
 * the same params plus the starting height, which is captured before the animator starts.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class ExpandAnimationListener extends AnimatorListenerAdapter {
    public final ExpandState state;

    public ExpandAnimationListener(ExpandState state) {
        this.state = state;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int[] iArr = new int[2];
        ExpandState expandState = this.state;
        View view = expandState.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        iArr[0] = view.getHeight();
        iArr[1] = 1;
        ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(iArr).setDuration(expandState.duration);
        valueAnimatorOfInt.addListener(new RestoreViewAnimatorListener(expandState, layoutParams, iArr[0]));
        valueAnimatorOfInt.addUpdateListener(new LayoutUpdateListener(expandState, layoutParams));
        valueAnimatorOfInt.start();
    }
}
