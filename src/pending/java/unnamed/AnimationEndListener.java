/*
 * Animator callback that clears the animating flag on its owner's target once an animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final AnimationOwner owner;

    public AnimationEndListener(AnimationOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        AnimationOwner owner = this.owner;
        // Android's Animator also calls onAnimationEnd after a cancel, so a cancelled run clears
        // the flag too.
        owner.target.setAnimating(false);
    }
}
