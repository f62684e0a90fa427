/*
 * Hands finished results to a listener on the given executor until clearListener detaches it; the
 * shared lock guards reads and writes of the listener field.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerDispatcher implements ResultCallback {
    public final Object lock = new Object();
    public final Executor executor;
    public ResultListener listener;

    public ListenerDispatcher(Executor executor, ResultListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onResult(q3i task) {
        // Tasks for which n() is false are dropped without dispatch.
        if (!task.n()) return;

        synchronized (lock) {
            if (listener == null) return;
        }

        this.executor.execute(new DispatchRunnable(1, this, task));
    }

    @Override
    public final void clearListener() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
