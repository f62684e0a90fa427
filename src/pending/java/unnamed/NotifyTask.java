/*
 * Runs an operation's completion step: it attaches a completion callback for the operation's spec
 * unless that spec is already done. It then queues one task on the registry's executor for every
 * registered listener. The owner supplies both the tracker and the spec, and the tracker supplies
 * the executors and the registry.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Executor;

public final class NotifyTask implements Action {
    public final OperationState owner;
    public final Callbacks.Listener listener;

    public NotifyTask(OperationState owner, Callbacks.Listener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        Tracker tracker = this.owner.tracker;
        WorkSpecRef workSpecId = this.owner.spec;
        tracker.getClass();
        // A spec already in a done state gets no completion callback; the listener tasks below are
        // queued in either case.
        if (!workSpecId.state.done) {
            tracker.source.getId().addListener(tracker.callbackExecutor, new CompletionCallback(tracker, workSpecId, this.listener));
        }
        ListenerRegistry registry = tracker.registry;
        for (ListenerRegistry.Registration registration : (Collection<ListenerRegistry.Registration>) registry.listeners.values()) {
            Executor executor = registry.executor;
            registration.getClass();
            executor.execute(new ThrowingRunnable());
        }
    }
}
