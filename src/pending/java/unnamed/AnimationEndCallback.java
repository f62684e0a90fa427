/*
 * Animator listener that does work only when an animation ends: it logs a debug line and runs the
 * stored end action, while cancel, repeat and start are ignored.
 */
package unnamed;

import android.animation.Animator;

public final class AnimationEndCallback implements Animator.AnimatorListener {

    public final FlashEndAction endAction;

    public AnimationEndCallback(FlashEndAction endAction){
        this.endAction = endAction;
    }
    public void onAnimationCancel(Animator animator){

    }

    public void onAnimationEnd(Animator animator){
        Logger.debug("ScreenFlashView","");
        this.endAction.run();
    }

    public void onAnimationRepeat(Animator animator){

    }

    public void onAnimationStart(Animator animator){

    }
}
