/*
 * Runs submitted tasks one at a time, each on the executor given with it. execute starts a task at
 * once when none is active and otherwise queues it. scheduleNext takes the next queued task or
 * clears the active flag. The active flag stays set until scheduleNext finds the queue empty, so
 * scheduleNext must be called after each task for queued tasks to run.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialExecutor {
    // Task sequentially scheduled to run.
    public final ArrayDeque tasks
            = new ArrayDeque<>();

    public final AtomicReference lastException = new AtomicReference<>();

    public final Object lock = new Object();

    /**
     * Guarded by lock; true from the start of a task until scheduleNext finds nothing left to run.
     */
    public boolean active;

    public SerialExecutor() {
    }

    public final void execute(final Runnable runnable, Executor executor) {
        synchronized (lock) {
            // Queued tasks keep their own executor, so successive tasks may run on different
            // executors while order is still kept.
            if (active) {
                tasks.add(
                        new QueuedTask(runnable, executor));
                return;
            } else {
                active = true;
            }
        }
        // The task is handed off outside the lock, so executor.execute never runs while the lock
        // is held.
        executeNow(runnable, executor);
    }

    public final void scheduleNext() {
        final QueuedTask entry;
        synchronized (lock) {
            // An empty queue ends the run; the next execute call starts a new one.
            if (tasks.isEmpty()) {
                active = false;
                return;
            }
            entry = (QueuedTask) tasks.remove();
        }
        executeNow(entry.runnable, entry.executor);
    }

    public final void executeNow(Runnable r, Executor executor) {
        final SerialTask wrapper;
        wrapper = new SerialTask(
                this, r);

        // A rejected submission is dropped and the next queued task is tried, so one refusal does
        // not leave active set with nothing running.
        try {
            executor.execute(wrapper);
        } catch (RejectedExecutionException e) {
            // reject the task submit by execute
            scheduleNext();
        }
    }
}
