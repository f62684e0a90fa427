/*
 * Runnable that, when run, wraps its owner in a new DeliveryTask and enqueues it on the owner's
 * queue; both the owner and its queue must be non-null.
 */
package unnamed;

public final class DeferredNotifier implements Runnable {
    public final TaskSource owner;

    public DeferredNotifier(TaskSource owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        TaskSource owner = this.owner;
        owner.getClass();
        DeliveryTask task = new DeliveryTask(owner);
        TaskQueue queue = owner.queue;
        Checks.checkNotNull(queue);
        queue.enqueue(task);
    }
}
