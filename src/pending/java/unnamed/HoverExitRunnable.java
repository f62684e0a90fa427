/*
 * Posted to finish a pending hover exit on a RootCoordinator. It clears hoverExitScheduled first,
 * then sends the stored event only if that event is ACTION_HOVER_EXIT (masked action 10);
 * otherwise it logs an error.
 */
package unnamed;

import android.view.MotionEvent;

public final class HoverExitRunnable implements Runnable {
    public final RootCoordinator view;

    public HoverExitRunnable(
        RootCoordinator view) {
        this.view = view;
    }

    public final void run() {
        this.view.hoverExitScheduled = false;
        MotionEvent motionEvent = this.view.lastMotionEvent;
        // Throws NullPointerException if no motion event has been stored.
        motionEvent.getClass();

        if (motionEvent.getActionMasked() == 10) {
            this.view.sendHoverExitEvent(motionEvent);
        } else {
            Logger2.error("The ACTION_HOVER_EXIT event was not cleared.");
        }
    }
}
