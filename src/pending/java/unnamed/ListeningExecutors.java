/*
 * Wraps executors so that submitted work is tracked by listenable futures. wrapExecutor routes
 * tasks through a propagating executor unless it is given the direct executor.
 * ScheduledDelegatingExecutor wraps each scheduled task in a future-aware task and hands that task
 * to the underlying scheduler. It then pairs the task with the scheduler's future in a
 * ListenableScheduledFuture: the result comes from the task, while delay, ordering and
 * cancellation follow the scheduler. DelegatingExecutorService forwards execution and lifecycle
 * calls to one executor service.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ListeningExecutors {

    public static Executor wrapExecutor(Executor executor, ServiceFuture.TaskExecutor taskExecutor) {
        Objects.requireNonNull(executor);
        // The direct executor is returned unchanged. Any other executor gets a new
        // PropagatingExecutor on each call, so wrapping an already wrapped executor adds another
        // layer.
        return executor == DirectExecutor.INSTANCE ? executor : new PropagatingExecutor(executor, taskExecutor);
    }

    public static final class ScheduledDelegatingExecutor extends DelegatingExecutorService implements ListeningScheduledExecutor {
        public final ScheduledExecutorService scheduledDelegate;

        public ScheduledDelegatingExecutor(ScheduledExecutorService scheduledExecutorService) {
            super(scheduledExecutorService);
            // Keeps the same service typed as a scheduler for the schedule methods, while the
            // superclass uses it for execute and shutdown.
            this.scheduledDelegate = (ScheduledExecutorService) scheduledExecutorService;
        }

        @Override
        public final ListenableScheduledFuture<?> schedule(Runnable runnable, long j, TimeUnit timeUnit) {
            // The Runnable is adapted to a Callable that returns null, so both schedule overloads
            // use CallableTask.
            CallableTask<Object> callableTask = new CallableTask<>(Executors.callable(runnable, null));
            return new ListenableScheduledFuture<>(callableTask, this.scheduledDelegate.schedule(callableTask, j, timeUnit));
        }

        @Override
        public final <V> ListenableScheduledFuture<V> schedule(Callable<V> callable, long j, TimeUnit timeUnit) {
            CallableTask<V> callableTask = new CallableTask<>(callable);
            return new ListenableScheduledFuture<>(callableTask, this.scheduledDelegate.schedule(callableTask, j, timeUnit));
        }

        @Override
        public final ListenableScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
            // Periodic work uses RunnableTask, which rethrows failures. A ScheduledExecutorService
            // suppresses further runs after a run throws, so a failing periodic task stops
            // repeating.
            RunnableTask runnableTask = new RunnableTask(runnable);
            return new ListenableScheduledFuture<>(runnableTask, this.scheduledDelegate.scheduleAtFixedRate(runnableTask, j, j2, timeUnit));
        }

        @Override
        public final ListenableScheduledFuture<?> scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
            RunnableTask runnableTask = new RunnableTask(runnable);
            return new ListenableScheduledFuture<>(runnableTask, this.scheduledDelegate.scheduleWithFixedDelay(runnableTask, j, j2, timeUnit));
        }

        /**
         * Future handed to callers: its result state comes from the wrapped task, while its delay
         * and ordering come from the scheduler's future.
         */
        public static final class ListenableScheduledFuture<V> extends AbstractFutureBase.Impl<V> implements ScheduledFuture<V> {
            public final ScheduledFuture<?> delegate;

            @Override // java.util.concurrent.Delayed
            public final long getDelay(TimeUnit unit) {
                return this.delegate.getDelay(unit);
            }

            @Override
            public final boolean cancel(boolean mayInterruptIfRunning) {
                // The scheduler's future is cancelled only if this future's own cancel succeeded,
                // so a task that has already completed leaves the scheduler untouched.
                boolean cancel = super.cancel(mayInterruptIfRunning);
                if (cancel) {
                    this.delegate.cancel(mayInterruptIfRunning);
                }
                return cancel;
            }

            public ListenableScheduledFuture(ConnectionStateHolder<V> connectionStateHolder, ScheduledFuture<?> scheduledFuture) {
                super(connectionStateHolder);
                this.delegate = scheduledFuture;
            }

            @Override // java.lang.Comparable
            public final int compareTo(Delayed delayed) {
                return this.delegate.compareTo(delayed);
            }
        }

        /**
         * Task wrapper for periodic runs: it records a failure in its own state and then rethrows
         * so the scheduler sees the failure too.
         */
        public static final class RunnableTask extends ConnectionStateHolder.Trusted<Void> implements Runnable {
            public final Runnable task;

            public RunnableTask(Runnable runnable) {
                // A null runnable is rejected at construction.
                this.task = Objects.requireNonNull(runnable);
            }

            @Override // java.lang.Runnable
            public final void run() {
                try {
                    this.task.run();
                } catch (Throwable th) {
                    // The failure is stored before it is rethrown, so listeners see the exception
                    // even though the run ends abnormally.
                    setException(th);
                    throw th;
                }
            }

            @Override
            public final String pendingToString() {
                // Describes the pending task in this future's string form.
                return "task=[" + this.task + "]";
            }
        }
    }

    /**
     * Forwards execution and lifecycle methods to one executor service given at construction.
     */
    public static class DelegatingExecutorService extends ForwardingExecutorBase {
        public final ExecutorService delegate;

        @Override // java.util.concurrent.ExecutorService
        public final boolean awaitTermination(long j, TimeUnit unit) throws InterruptedException {
            return this.delegate.awaitTermination(j, unit);
        }

        @Override // java.util.concurrent.Executor
        public final void execute(Runnable command) {
            this.delegate.execute(command);
        }

        @Override // java.util.concurrent.ExecutorService
        public final boolean isShutdown() {
            return this.delegate.isShutdown();
        }

        @Override // java.util.concurrent.ExecutorService
        public final boolean isTerminated() {
            return this.delegate.isTerminated();
        }

        @Override // java.util.concurrent.ExecutorService
        public final void shutdown() {
            this.delegate.shutdown();
        }

        @Override // java.util.concurrent.ExecutorService
        public final List<Runnable> shutdownNow() {
            return this.delegate.shutdownNow();
        }

        @Override
        public final String toString() {
            // Appends the delegate, so the string shows which service is wrapped.
            return super.toString() + "[" + this.delegate + "]";
        }

        public DelegatingExecutorService(ExecutorService executorService) {
            // Rejects null before storing the service.
            Objects.requireNonNull(executorService);
            this.delegate = (ExecutorService) executorService;
        }
    }
}
