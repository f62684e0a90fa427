/*
 * Runs a Runnable once, just before a view's next draw, then unregisters itself. add registers one
 * instance as both a pre-draw listener and an attach-state listener; the stored ViewTreeObserver
 * is refreshed on each attach because a view's observer can change, and detaching removes both
 * registrations without running the task.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OncePreDrawRunner implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final Runnable runnable;
    public ViewTreeObserver viewTreeObserver;
    public final View view;

    public OncePreDrawRunner(View view, Runnable runnable) {
        this.view = view;
        this.viewTreeObserver = view.getViewTreeObserver();
        this.runnable = runnable;
    }

    /**
     * A null view is reported through ModifierHelper.fail and nothing is registered.
     */
    public static void add(View view, Runnable runnable) {
        if (view == null) {
            ModifierHelper.fail("view == null");
            return;
        }
        OncePreDrawRunner oncePreDrawRunner = new OncePreDrawRunner(view, runnable);
        view.getViewTreeObserver().addOnPreDrawListener(oncePreDrawRunner);
        view.addOnAttachStateChangeListener(oncePreDrawRunner);
    }

    @Override
    public final boolean onPreDraw() {
        ViewTreeObserver viewTreeObserver = this.viewTreeObserver;
        View view = this.view;
        // Methods of a ViewTreeObserver that is no longer alive throw IllegalStateException, so
        // removal falls back to the view's current observer.
        if (viewTreeObserver.isAlive()) {
            this.viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        // Both listeners are removed before the runnable runs, so the instance is fully
        // unregistered even if the runnable throws.
        view.removeOnAttachStateChangeListener(this);
        this.runnable.run();
        // Returning true lets the pending draw go ahead.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Reattachment can give the view a different observer; keeping the latest one lets
        // onPreDraw and onViewDetachedFromWindow unregister from the right place.
        this.viewTreeObserver = view.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        ViewTreeObserver viewTreeObserver = this.viewTreeObserver;
        View ownView = this.view;
        if (viewTreeObserver.isAlive()) {
            this.viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            ownView.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        ownView.removeOnAttachStateChangeListener(this);
    }
}
