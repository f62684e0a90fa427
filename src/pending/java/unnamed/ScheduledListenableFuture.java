/*
 * Joins two futures into one: result, completion and listeners come from abstractFuture, while
 * delay and ordering come from scheduledFuture. cancel keeps them in step by cancelling the
 * scheduled task only after the result future has accepted the cancel.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ScheduledListenableFuture
        extends ContextUtils
        implements ScheduledFuture, ListenableFuture, Future {
    public final AbstractFutureImpl abstractFuture;
    public final ScheduledFuture scheduledFuture;

    public ScheduledListenableFuture(AbstractFutureImpl abstractFuture, ScheduledFuture scheduledFuture) {
        super(20);
        this.abstractFuture = abstractFuture;
        this.scheduledFuture = scheduledFuture;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.abstractFuture.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptRunning) {
        ScheduledFuture scheduledFuture = this.scheduledFuture;
        // The result future is cancelled first and its answer is returned; when it refuses, the
        // scheduled task is left running.
        boolean cancelled = this.abstractFuture.cancel(mayInterruptRunning);
        if (cancelled) {
            scheduledFuture.cancel(mayInterruptRunning);
        }

        return cancelled;
    }

    @Override
    public final int compareTo(Object other) {
        // other must be a Delayed, or the cast throws ClassCastException.
        return this.scheduledFuture.compareTo((Delayed)other);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.abstractFuture.get();
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return this.scheduledFuture.getDelay(unit);
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is read from the stored value instead of through a call, and is true only
        // when that value is a CancellationValue.
        Object value = this.abstractFuture.value;
        return value instanceof CancellationValue;
    }

    @Override
    public final boolean isDone() {
        return this.abstractFuture.isDone();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.abstractFuture.get(timeout, unit);
    }
}
