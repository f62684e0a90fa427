/*
 * Chains a second animation when the first one ends. A ValueAnimator runs from the view's current
 * height down to 1 over the host's duration. It carries an update listener and an end listener
 * that share the view's layout params.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class HeightAnimatorListener extends AnimatorListenerAdapter {
    public final CollapseAnimation host;

    public HeightAnimatorListener(CollapseAnimation animation) {
        super();
        this.host = animation;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int[] iArr = new int[2];
        CollapseAnimation animation = this.host;
        View view = animation.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The height is read at the moment the first animation ends and is also handed to the end
        // listener, so that listener gets the value the collapse started from.
        int height = iArr[0] = view.getHeight();
        iArr[1] = 1;
        ValueAnimator ofInt = ValueAnimator.ofInt(iArr).setDuration(animation.duration);
        ofInt.addListener(new CollapseEndListener(animation, layoutParams, height));
        ofInt.addUpdateListener(new CollapseUpdateListener(animation, layoutParams));
        ofInt.start();
    }
}
