/*
 * Holds the WorkDatabase and BackgroundExecutor passed in by the caller, plus a log tag built once
 * at class load by Logger5.tagWithPrefix.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressHolder {
    public static final String TAG = Logger5.tagWithPrefix("WorkProgressUpdater");

    public final WorkDatabase workDatabase;

    public final BackgroundExecutor taskExecutor;

    public WorkProgressHolder(WorkDatabase workDatabase, BackgroundExecutor taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
