/*
 * When a work result is reported for a key, queues a cleanup task for that key on the executor.
 * The task carries the work spec list, the configuration and the database given at construction.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkExecutorScheduler implements WorkResultCallback {
    public final Executor executor;
    public final androidx.work.a configuration;
    public final List workSpecs;
    public final WorkDatabase workDatabase;

    public WorkExecutorScheduler(final TaskQueueExecutor executor, final List workSpecs, final androidx.work.a configuration, final WorkDatabase workDatabase) {
        this.executor = executor;
        this.workSpecs = workSpecs;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void onResult(final WorkKey key, final boolean cancelled) {
        // The cleanup runs on the executor, not on the thread that reports the result, and it is
        // scheduled the same way whether or not the work was cancelled.
        final WorkCleanupTask workCleanupTask = new WorkCleanupTask(this.workSpecs, key, this.configuration, this.workDatabase);
        this.executor.execute(workCleanupTask);
    }
}
