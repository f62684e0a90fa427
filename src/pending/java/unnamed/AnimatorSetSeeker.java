/*
 * Positions an AnimatorSet held in the inherited animator field at a fraction of the inherited
 * duration, setting each child ValueAnimator's play time relative to its own start delay.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

public final class AnimatorSetSeeker extends AnimatorHolder {

    @Override
    public final AnimatorHolder seek(float percentage) {
        seekToFraction(percentage);
        return this;
    }

    public final void seekToFraction(float fraction) {
        if (animator != null) {
            // Example: fraction 0.5 and duration 1000 give 500; a child with delay 200 and
            // duration 400 gets play time 300, and one with delay 600 gets 0.
            long seekTime = (long) (fraction * duration);
            final int size = ((AnimatorSet) animator).getChildAnimations().size();
            for (int i = 0; i < size; i++) {
                ValueAnimator anim = ((ValueAnimator) ((AnimatorSet) animator).getChildAnimations().get(i));
                long localSeekTime = seekTime - anim.getStartDelay();
                long dur = anim.getDuration();
                if (localSeekTime > dur) {
                    localSeekTime = dur;
                } else if (localSeekTime < 0) {
                    localSeekTime = 0;
                }
                // A last child whose clamped time is 0 is left alone, as are children with no
                // values.
                if (i != size-1 || localSeekTime > 0) { // Lets not accidentally seek to zero if it's the last or only anim
                    if (anim.getValues() != null && anim.getValues().length > 0) {
                        anim.setCurrentPlayTime(localSeekTime);
                    }
                }
            }
        }
    }

    public AnimatorSetSeeker(AnimationContext context) {
        super(context);
    }

    public AnimatorSetAdapter animatorSet;

}
