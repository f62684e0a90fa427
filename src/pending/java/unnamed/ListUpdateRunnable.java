/*
 * Refreshes the license store from the listener owner's task list; the list is read when run
 * executes, not when the runnable is built, so it reflects the owner's tasks at that moment.
 */
package unnamed;

import java.util.List;

public final class ListUpdateRunnable implements Runnable {
    public final LicenseStore.TaskListener listener;
    public final LicenseStore store;

    public ListUpdateRunnable(LicenseStore.TaskListener taskListener, LicenseStore licenseStore) {
        this.listener = taskListener;
        this.store = licenseStore;
    }

    @Override
    public final void run() {
        List<DownloadTask> taskList = this.listener.owner.tasks;
        LicenseStore downloadHelper = this.store;
        LicenseStore.updateTasks(downloadHelper, taskList);
    }
}
