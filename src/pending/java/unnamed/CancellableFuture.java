/*
 * A RunnableFuture that runs compute() once on the thread calling run() and lets other threads
 * wait, time out or cancel. Two condition variables mark progress. startSync opens when
 * computation starts or when a task that never started is cancelled. doneSync opens once a result,
 * failure or cancellation is final. The lock guards cancelled and runner so that cancel() does not
 * interleave with the start or end of run().
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class CancellableFuture<R, E extends Exception> implements RunnableFuture<R> {
    public boolean cancelled;
    public R result;
    public Thread runner;
    public Exception failure;
    public final ConditionVariable startSync = new ConditionVariable();
    public final ConditionVariable doneSync = new ConditionVariable();
    public final Object lock = new Object();

    /**
     * Subclasses supply the work here; a thrown exception is stored as the failure, and get()
     * rethrows it wrapped in ExecutionException.
     */
    public abstract R compute() throws E;

    public void onCancel() {
    }

    public final void waitDone() {
        this.doneSync.blockUninterruptible();
    }

    @Override
    public final boolean cancel(boolean z) {
        synchronized (this.lock) {
            if (!this.cancelled) {
                boolean done;
                synchronized (this.doneSync) {
                    done = this.doneSync.isOpen;
                }
                if (!done) {
                    this.cancelled = true;
                    onCancel();
                    Thread thread = this.runner;
                    if (thread != null) {
                        if (z) {
                            thread.interrupt();
                        }
                    } else {
                        this.startSync.open();
                        this.doneSync.open();
                    }
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final R get(long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        boolean z;
        // Example: a 2-second timeout becomes 2000 ms; starting at clock time 1000 the deadline is
        // 3000, and wait() repeats until doneSync opens or the clock reaches 3000.
        long millis = TimeUnit.MILLISECONDS.convert(timeout, unit);
        ConditionVariable condition = this.doneSync;
        synchronized (condition) {
            if (millis <= 0) {
                z = condition.isOpen;
            } else {
                long d = condition.clock.elapsedRealtime();
                long j = d + millis;
                // A deadline that overflows past Long.MAX_VALUE wraps below the start time, so the
                // wait falls back to an unbounded block().
                if (j < d) {
                    condition.block();
                } else {
                    while (!condition.isOpen && d < j) {
                        condition.clock.getClass();
                        condition.wait(j - d);
                        d = condition.clock.elapsedRealtime();
                    }
                }
                z = condition.isOpen;
            }
        }
        // Cancellation is reported before a stored failure, and a failure before the result.
        if (z) {
            if (this.cancelled) {
                throw new CancellationException();
            }
            Exception exc = this.failure;
            if (exc != null) {
                throw new ExecutionException(exc);
            }
            return this.result;
        }
        throw new TimeoutException();
    }

    @Override
    public final boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public final boolean isDone() {
        boolean z;
        ConditionVariable condition = this.doneSync;
        synchronized (condition) {
            z = condition.isOpen;
        }
        return z;
    }

    @Override
    public final void run() {
        synchronized (this.lock) {
            if (this.cancelled) {
                return;
            }
            this.runner = Thread.currentThread();
        }
        this.startSync.open();
        try {
            this.result = compute();
        } catch (Exception e) {
            this.failure = e;
            return;
        } finally {
            synchronized (this.lock) {
                this.doneSync.open();
                this.runner = null;
                // Clears any interrupt left by cancel(true) so it does not carry over into
                // whatever the runner thread does next.
                Thread.interrupted();
            }
        }
    }

    @Override
    public final R get() throws ExecutionException, InterruptedException {
        this.doneSync.block();
        if (this.cancelled) {
            throw new CancellationException();
        }
        Exception exc = this.failure;
        if (exc != null) {
            throw new ExecutionException(exc);
        }
        return this.result;
    }
}
