/*
 * Wraps a Runnable so that ExecutorState.pendingQueue is replaced with a fresh empty ArrayDeque
 * just before the delegate runs.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ResetDequeRunnable implements Runnable {
    public final Runnable delegate;

    public ResetDequeRunnable(Runnable runnable) {
        this.delegate = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ExecutorState.pendingQueue.set(new ArrayDeque());
        this.delegate.run();
    }
}
