package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Animator listener that, when the animation starts, calls onStart on every listener of the owning
 * transition.
 */
public final class AnimationStartNotifier extends AnimatorListenerAdapter {
    public final AnimatedTransition owner;

    public AnimationStartNotifier(AnimatedTransition transition) {
        this.owner = transition;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        AnimatedTransition transition = this.owner;
        ArrayList<TransitionListener> listeners = transition.listeners;
        // No listener is called when the list is null or the transition has already ended; the
        // live list is iterated, so onStart must not change it.
        if (listeners != null && !transition.ended) {
            Iterator<TransitionListener> it = listeners.iterator();
            while (it.hasNext()) {
                it.next().onStart(transition);
            }
        }
    }
}
