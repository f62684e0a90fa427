/*
 * A Runnable that cancels one id on each scheduler in the list. It then passes the same list to
 * Schedulers.schedule, together with the stored androidx.work.a object and the WorkDatabase.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkCleanupTask implements Runnable {

    public final List workSpecs;
    public final Key3 workManagerConfig;
    public final androidx.work.a configuration;
    public final WorkDatabase workDatabase;

    public WorkCleanupTask(List list, Key3 key3, androidx.work.a a, WorkDatabase workDatabase) {
        this.workSpecs = list;
        this.workManagerConfig = key3;
        this.configuration = a;
        this.workDatabase = workDatabase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The raw list is read as Scheduler elements, so any other element type makes the loop
        // throw ClassCastException.
        List<Scheduler> list = workSpecs;
        for (Scheduler scheduler : list) {
            scheduler.cancel(workManagerConfig.id);
        }
        Schedulers.schedule(configuration, workDatabase, list);
    }
}
