/*
 * Dispatches each event payload by wrapping it, together with this dispatcher, in a DispatchTask
 * that runs on the given executor. The error handler and retry policy are kept as fields alongside
 * the executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher implements CallbackTask {
    public final Executor executor;
    public final ResultTransformer errorHandler;
    public final RetryPolicy retryPolicy;

    public ExecutorDispatcher(Executor executor, ResultTransformer resultTransformer, RetryPolicy retryPolicy) {
        this.executor = executor;
        this.errorHandler = resultTransformer;
        this.retryPolicy = retryPolicy;
    }

    @Override
    public final void dispatch(EventPayload payload) {
        DispatchTask dispatchTask = new DispatchTask(this, payload);
        Executor executor2 = this.executor;
        executor2.execute(dispatchTask);
    }

    @Override
    public final void shutdown() {
        // Shutdown is not supported and always throws.
        throw new UnsupportedOperationException();
    }
}
