/*
 * Forwards each animation frame's current value to a target's progress callback.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationTarget target;

    public AnimationUpdateListener(AnimationTarget target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values; any other type fails this cast with a
        // ClassCastException.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        this.target.onProgress(floatValue);
    }
}
