/*
 * Ends the held transition when an animation finishes, then detaches itself from that animator so
 * a later end event does not end it again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final Transition transition;

    public AnimatorEndListener(Transition transition) {
        this.transition = transition;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.transition.end();
        animator.removeListener(this);
    }
}
