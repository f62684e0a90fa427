/*
 * Forwards animator start and end events to each AnimatorHostListener registered in the owning
 * AnimatorHost, passing the host instead of the Animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class AnimatorNotifier extends AnimatorListenerAdapter {
    public final AnimatorHost owner;

    public AnimatorNotifier(AnimatorHost animatorHost) {
        super();
        this.owner = animatorHost;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        AnimatorHost host = this.owner;
        // The loop runs over a copy, so a listener can add or remove entries in host.listeners
        // during its callback without disturbing the iteration.
        ArrayList list = new ArrayList<>(host.listeners);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((AnimatorHostListener) list.get(i)).onEnd(host);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        AnimatorHost host = this.owner;
        ArrayList list = new ArrayList<>(host.listeners);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((AnimatorHostListener) list.get(i)).onStart(host);
        }
    }
}
