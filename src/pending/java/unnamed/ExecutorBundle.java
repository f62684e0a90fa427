/*
 * Immutable holder that groups an executor, a task listener, a state store and a value resolver so
 * they travel together as one object.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBundle {

    public final Executor executor;
    public final TaskListener listener;
    public final StateStore store;

    public final ValueResolver logger;

    public ExecutorBundle(
            Executor executor,
            TaskListener listener,
            StateStore store,
            ValueResolver logger) {
        this.executor = executor;
        this.listener = listener;
        this.store = store;
        this.logger = logger;
    }
}
