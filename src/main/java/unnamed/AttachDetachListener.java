/*
 * Cancels a ValueAnimator when the watched view is detached from its window. Attaching only
 * rejects a null view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AttachDetachListener implements View.OnAttachStateChangeListener {
    public final ValueAnimator animator;

    public AttachDetachListener(ValueAnimator valueAnimator) {
        this.animator = valueAnimator;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        view.getClass();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        view.getClass();
        // The animator is only cancelled here. Nothing in this listener starts it again on
        // reattach.
        this.animator.cancel();
    }
}
