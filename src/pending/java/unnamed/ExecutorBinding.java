/*
 * Immutable pairing of a callback target with an executor, both held in public final fields set
 * once by the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBinding {
    public final CallbackTarget delegate;
    public final Executor executor;

    public ExecutorBinding(CallbackTarget delegate, Executor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }
}
