/*
 * Animator listener that, when an animation ends, calls kv4.a on the held holder. It then notifies
 * each xz listener in holder.g, unless g is null or holder.h is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
    public final kv4 holder;

    public TransitionAnimatorListener(kv4 holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        kv4 holder = this.holder;
        // This runs before any listener is called, so whatever kv4.a updates on the holder is
        // already in place when the listeners receive it.
        kv4.a(holder);
        ArrayList listeners = holder.g;
        if (listeners != null && !holder.h) {
            for (xz listener : (ArrayList<xz>) listeners) {
                listener.a(holder);
            }
        }
    }
}
