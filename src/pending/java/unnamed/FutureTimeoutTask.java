/*
 * Timeout watchdog: when run and the future has neither finished nor been cancelled, it cancels
 * the future, logs a warning and then runs the optional onTimeout callback.
 */
package unnamed;

import java.util.concurrent.Future;

public final class FutureTimeoutTask implements Runnable {
    public final Future future;
    public final Runnable onTimeout;

    public FutureTimeoutTask(Future future, Runnable runnable) {
        this.future = future;
        this.onTimeout = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Future future = this.future;
        if (future.isDone() || future.isCancelled()) {
            return;
        }
        // Passing true lets cancel interrupt a thread that is already running the task.
        future.cancel(true);
        BillingLog.warn("BillingClient", "Async task is taking too long, cancel it!");
        Runnable runnable = this.onTimeout;
        if (runnable != null) {
            runnable.run();
        }
    }
}
