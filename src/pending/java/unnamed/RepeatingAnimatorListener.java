/*
 * Advances host.g by the length of s62.l on each animation repeat, wrapping modulo
 * host.f.e.length.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RepeatingAnimatorListener extends AnimatorListenerAdapter {
    public final s62 host;

    public RepeatingAnimatorListener(s62 host) {
        this.host = host;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        s62 target = this.host;
        // Example: l length 2, e length 6 and g 4 give (4 + 2) % 6 = 0. A zero-length e throws
        // ArithmeticException.
        target.g = (target.g + s62.l.length) % target.f.e.length;
    }
}
