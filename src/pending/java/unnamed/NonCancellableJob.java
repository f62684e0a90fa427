/*
 * Job that is permanently active and can never be cancelled or completed. Cancel and start do
 * nothing. Completion and child handlers are accepted but get only the no-op handle, and the job
 * reports no children. Calls that wait for or describe completion throw, because the job never
 * ends.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class NonCancellableJob extends ContextElement implements Job {
    /**
     * A single shared instance is keyed as the Job context element, so adding it to a coroutine
     * context replaces any parent job there.
     */
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(Job.Key.INSTANCE);

    public NonCancellableJob(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    @DeprecatedApi
    public final void cancel(CancellationException cancellationException) {
    }

    @Override
    @DeprecatedApi
    public final DisposableHandle invokeOnCompletion(Function1<? super Throwable, Unit> handler) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    @DeprecatedApi
    public final boolean start() {
        // start returns false because there is nothing left to start; the job is already active.
        return false;
    }

    @Override
    public final Sequence<Job> getChildren() {
        return EmptySequence.INSTANCE;
    }

    @Override
    public final SelectClause0 getOnJoin() {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    @DeprecatedApi
    public final DisposableHandle invokeOnCompletionHandler(boolean onCancelling, boolean invokeImmediately, CompletionHandler handler) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    @DeprecatedApi
    public final Object join(Continuation<? super Unit> continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    @DeprecatedApi
    public final CancellationException getCancellationException() {
        // No cancellation cause exists for a job that is never cancelled.
        throw new IllegalStateException("This job is always active");
    }

    @Override
    @DeprecatedApi
    public final ChildHandle attachChild(ChildJob child) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }
}
