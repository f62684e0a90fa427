/*
 * A Runnable whose kind selects a deferred action on target. Kind 0 replays a pending hover-exit
 * event on a HoverTargetView; any other kind calls release on a Releasable.
 */
package unnamed;

import android.view.MotionEvent;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable4(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                HoverTargetView view = (HoverTargetView) this.target;
                // The pending flag is cleared before the event is checked, so it is reset even
                // when the check fails.
                view.hoverExitPending = false;
                MotionEvent lastEvent = view.lastMotionEvent;
                // 10 is MotionEvent.ACTION_HOVER_EXIT
                if (lastEvent.getActionMasked() == 10) {
                    view.dispatchMotionEvent(lastEvent);
                } else {
                    StateErrors.fail("The ACTION_HOVER_EXIT event was not cleared.");
                }
                return;
            }
            default:
                ((Releasable) this.target).release();
                return;
        }
    }
}
