/*
 * Sets the bottom app bar's W field to null when an animation ends, so the bar no longer holds
 * that reference; the start callback does nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = BottomAppBar.h0;
        bottomAppBar.W = null;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
