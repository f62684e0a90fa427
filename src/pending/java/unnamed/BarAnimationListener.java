/*
 * Animator listener whose constructor picks its target and behaviour: kind 0 wraps a
 * BaseTransientBottomBar and kind 1 wraps a FocusRingDrawable. Each callback switches on kind to
 * decide what to do with the target.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.focus.FocusRingDrawable;
import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class BarAnimationListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public BarAnimationListener(FocusRingDrawable focusRingDrawable) {
        this.kind = 1;
        this.target = focusRingDrawable;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                super.onAnimationCancel(animator);
                return;
            default:
                super.onAnimationCancel(animator);
                FocusRingDrawable focusRingDrawable = (FocusRingDrawable) this.target;
                // After a cancel, k is set to 1.0f, and invalidateSelf makes the drawable redraw
                // with that value.
                focusRingDrawable.k = 1.0f;
                focusRingDrawable.invalidateSelf();
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((BaseTransientBottomBar) this.target).d();
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    public BarAnimationListener(BaseTransientBottomBar baseTransientBottomBar, int i) {
        this.kind = 0;
        this.target = baseTransientBottomBar;
    }
}
