/*
 * Runs a periodic task repeatedly on an executor. Each call() runs the task once and then submits
 * itself again, so runs follow one another until disposed. A future given to attachFuture goes to
 * startFuture and each resubmitted one to runFuture. dispose() swaps both references to
 * DISPOSED_TASK and cancels what they held, and any future arriving after that is cancelled at
 * once. runnerThread records the thread inside call(), so a cancel issued from the running task
 * does not interrupt its own thread.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledRunnableTask implements Callable, Disposable2 {

    // Marker stored in both references once the task has been disposed.
    public static final FutureTask<Void> DISPOSED_TASK = new FutureTask<>(NoOpRunnable.INSTANCE, null);
    public final AtomicReference<Future<?>> runFuture;
    public final AtomicReference<Future<?>> startFuture;
    public final ExecutorService executor;
    public Thread runnerThread;
    public final TaskScheduler.PeriodicRunnable task;

    public ScheduledRunnableTask(TaskScheduler.PeriodicRunnable task, ScheduledExecutorService scheduledExecutorService) {
        this.task = task;
        this.startFuture = new AtomicReference<>();
        this.runFuture = new AtomicReference<>();
        this.executor = scheduledExecutorService;
    }

    public final void attachFuture(Future<?> future) {
        Future<?> current;
        AtomicReference reference;
        do {
            reference = this.startFuture;
            current = (Future) reference.get();
            if (current == DISPOSED_TASK) {
                future.cancel(this.runnerThread != Thread.currentThread());
                return;
            }
        } while (!reference.compareAndSet(current, future));
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        this.runnerThread = Thread.currentThread();
        try {
            this.task.run();
            // Resubmission happens only after run() returns normally. If the task throws, the
            // error is reported and no further run is submitted.
            Future<?> futureSubmit = this.executor.submit(this);
            AtomicReference reference = this.runFuture;
            Future current;
            do {
                current = (Future) reference.get();
                if (current == DISPOSED_TASK) {
                    futureSubmit.cancel(this.runnerThread != Thread.currentThread());
                    break;
                }
            } while (!reference.compareAndSet(current, futureSubmit));
            this.runnerThread = null;
            return null;
        } catch (Throwable error) {
            this.runnerThread = null;
            ErrorReporter.report(error);
            return null;
        }
    }

    @Override
    public final void dispose() {
        Future<?> previousStart = this.startFuture.getAndSet(DISPOSED_TASK);
        boolean mayInterrupt = true;
        if (previousStart != null && previousStart != DISPOSED_TASK) {
            previousStart.cancel(this.runnerThread != Thread.currentThread());
        }
        Future<?> previousRun = this.runFuture.getAndSet(DISPOSED_TASK);
        if (previousRun == null || previousRun == DISPOSED_TASK) {
            return;
        }
        if (this.runnerThread == Thread.currentThread()) {
            mayInterrupt = false;
        }
        previousRun.cancel(mayInterrupt);
    }
}
