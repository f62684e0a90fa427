/*
 * Runnable that checks the owner's readiness first, then holds the owner's section lock while it
 * calls enter on the section and runs the task.
 */
package unnamed;

public final class LockedTaskRunnable implements Runnable {
    public final TaskGate owner;
    public final TaskRunnable5 task;

    public LockedTaskRunnable(
            TaskGate owner,
            TaskRunnable5 task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        this.owner.readiness.check();
        GuardedSection section = this.owner.section;
        synchronized (section.lock) {
            section.enter();
            this.task.run();
        }
    }
}
