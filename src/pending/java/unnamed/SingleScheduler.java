/*
 * Schedules tasks on one single-thread scheduled executor per scheduler instance, shared by every
 * worker the scheduler creates, so all work runs on that one thread. Direct, periodic and worker
 * tasks are wrapped in disposable handles; a rejected submission is reported to the error hooks
 * and answered with a no-op handle instead of an exception. Each worker keeps its tasks in a
 * group, so disposing the worker disposes everything it scheduled.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler
extends TaskScheduler {
    public static final NamedThreadFactory threadFactory;
    public static final ScheduledExecutorService unusedPool;
    public final AtomicReference<ScheduledExecutorService> executorRef = new AtomicReference<>();

    static {
        unusedPool = Executors.newScheduledThreadPool(0);
        unusedPool.shutdown();
        // Priority comes from the rx2.single-priority system property, default 5, clamped to 1
        // through 10: 12 becomes 10 and 0 becomes 1.
        int cappedPriority = Math.min(10, Integer.getInteger("rx2.single-priority", 5));
        threadFactory = new NamedThreadFactory("RxSingleScheduler", true, Math.max(1, cappedPriority));
    }

    public SingleScheduler() {
        boolean purgeFlag = PoolRegistry.purgeEnabled;
        AtomicReference<ScheduledExecutorService> atomicReference = this.executorRef;
        // One thread per scheduler; every worker from createWorker shares it.
        ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1, threadFactory);
        // When purging is enabled, the pool is recorded in the registry's pool map, keyed by
        // itself.
        if (PoolRegistry.purgeEnabled && scheduledExecutorService instanceof ScheduledThreadPoolExecutor) {
            ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor)scheduledExecutorService;
            PoolRegistry.pools.put(executor, scheduledExecutorService);
        }
        // The reference is written only here, once, with lazySet.
        atomicReference.lazySet(scheduledExecutorService);
    }

    @Override
    public final TaskScheduler.Worker createWorker() {
        // Each worker gets the same executor but its own task group and disposed flag.
        return new SingleWorker(this.executorRef.get());
    }

    @Override
    public final TaskHandle scheduleDirect(Runnable runnable) {
        DirectTask task = new DirectTask(runnable);
        AtomicReference<ScheduledExecutorService> executorRef = this.executorRef;
        try {
            task.setFuture(executorRef.get().submit(task));
            return task;
        }
        catch (RejectedExecutionException rejectedExecutionException) {
            // Rejection happens, for example, once the executor is shut down; the error goes to
            // the hooks and a no-op handle is returned.
            ErrorHooks.onError(rejectedExecutionException);
            return NoOpDisposable.INSTANCE;
        }
    }

    @Override
    public final TaskHandle schedulePeriodicDirect(TickSource.Ticker ticker, long initialDelay, long period, TimeUnit timeUnit) {
        NoOpDisposable empty = NoOpDisposable.INSTANCE;
        AtomicReference<ScheduledExecutorService> executorRef = this.executorRef;
        // A non-positive period means no fixed rate: the task gets the executor itself and starts
        // at once when initialDelay is non-positive, otherwise after initialDelay.
        if (period <= 0L) {
            ScheduledExecutorService executor = executorRef.get();
            ImmediatePeriodicTask immediateTask = new ImmediatePeriodicTask(ticker, executor);
            try {
                immediateTask.setFuture(initialDelay <= 0L ? executor.submit(immediateTask) : executor.schedule(immediateTask, initialDelay, timeUnit));
                return immediateTask;
            }
            catch (RejectedExecutionException rejectedExecutionException) {
                ErrorHooks.onError(rejectedExecutionException);
                return empty;
            }
        }
        PeriodicDirectTask periodicTask = new PeriodicDirectTask(ticker);
        try {
            // For example, initialDelay 0 and period 100 ms run the ticker at 0, 100, 200 ms and
            // so on, all on the single thread.
            periodicTask.setFuture(executorRef.get().scheduleAtFixedRate(periodicTask, initialDelay, period, timeUnit));
            return periodicTask;
        }
        catch (RejectedExecutionException rejectedExecutionException) {
            ErrorHooks.onError(rejectedExecutionException);
            return empty;
        }
    }

    public static final class SingleWorker
    extends TaskScheduler.Worker {
        public final ScheduledExecutorService executor;
        /**
         * Volatile, so a dispose on one thread makes later schedule calls on other threads return
         * the no-op handle.
         */
        public volatile boolean disposed;
        public final DisposableGroup tasks;

        public SingleWorker(ScheduledExecutorService scheduledExecutorService) {
            this.executor = scheduledExecutorService;
            this.tasks = new DisposableGroup();
        }

        @Override
        public final TaskHandle schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
            NoOpDisposable empty = NoOpDisposable.INSTANCE;
            if (this.disposed) {
                return empty;
            }
            // The task joins the group before submission, so disposing the worker also covers
            // tasks not yet started.
            ScheduledTask task = new ScheduledTask(runnable, this.tasks);
            this.tasks.add(task);
            ScheduledExecutorService executor = this.executor;
            try {
                task.setFuture(delay <= 0L ? executor.submit((Callable)task) : executor.schedule((Callable)task, delay, timeUnit));
                return task;
            }
            catch (RejectedExecutionException rejectedExecutionException) {
                // A rejection disposes the whole worker, so every later schedule call returns the
                // no-op handle at once.
                this.dispose();
                ErrorHooks.onError(rejectedExecutionException);
                return empty;
            }
        }

        @Override
        public final void dispose() {
            // Checking the flag first makes repeated dispose calls do nothing.
            if (!this.disposed) {
                this.disposed = true;
                this.tasks.dispose();
            }
        }
    }
}
