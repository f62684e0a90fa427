/*
 * Runnable that dispatches its ReportTask through EventDispatcher, unless EventDispatcher is
 * already listed in ButtonRegistry.crashedObjects. Any Throwable from dispatch is recorded against
 * EventDispatcher instead of propagating.
 */
package unnamed;

public final class ReportingTask implements Runnable {
    public final ReportTask task;

    public ReportingTask(ReportTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ReportTask task0 = this.task;

        if (ButtonRegistry.crashedObjects.contains(EventDispatcher.class)) {
            return;
        }

        try {
            EventDispatcher.dispatch(task0);
        } catch (Throwable t) {
            ButtonRegistry.recordCrash(EventDispatcher.class, t);
        }
    }
}
