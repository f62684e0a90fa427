/*
 * Drains the owner's pending action queue outside a frame, inside a trace section.
 */
package unnamed;

import android.os.Trace;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OutOfFrameRunnable implements Runnable {
    public final RootCoordinator owner;

    public OutOfFrameRunnable(RootCoordinator owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ActionQueue<Function0<Unit>> pending = this.owner.pendingActions;
        Trace.beginSection("AndroidOwner:outOfFrameExecutor");

        try {
            // The emptiness check is repeated on every pass, so actions added while draining also
            // run before this returns.
            while (!pending.isEmpty()) {
                pending.removeLast().invoke();
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            // finally ends the trace section even when an action throws, keeping begin and end
            // paired.
            Trace.endSection();
        }
    }
}
