/*
 * Forwards animation events to its c82 owner: start calls owner.a() and end calls owner.b(), and
 * the listener keeps no other state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCallbackListener extends AnimatorListenerAdapter {
    public final c82 owner;

    public AnimatorCallbackListener(c82 owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        owner.b();
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        owner.a();
    }
}
