/*
 * Supplies a coroutine context that is built lazily on first request and cancelled when the
 * success or error callback fires. The volatile context field has three states: null before
 * anything happens, the UNSET marker when cancellation came before any context was built, and the
 * built context. Both building and cancelling change it while holding a lock on self. A context
 * built after cancellation gets a SupervisorJob that is attached to a new CancellationCause before
 * it is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class LazyCoroutineHolder implements CoroutineScopeProvider, CoroutineStateListener {
    /**
     * Records that cancellation ran before the context was first built.
     */
    public static final UnsetMarker UNSET = new UnsetMarker();
    public final CoroutineContext initialContext;
    public volatile CoroutineContext context;
    /**
     * The lock object shared by cancelInternal and getCoroutineContext.
     */
    public final LazyCoroutineHolder self;

    public LazyCoroutineHolder(CoroutineContext initialContext) {
        this.initialContext = initialContext;
        this.self = this;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess() {
        cancelInternal();
    }

    /**
     * If no context exists yet, it stores UNSET so the later build sees the cancellation;
     * otherwise it cancels the stored context with a new CancellationCause.
     */
    public final void cancelInternal() {
        synchronized (this.self) {
            if (this.context == null) {
                this.context = UNSET;
            } else {
                IndexMath.cancel(this.context, new CancellationCause());
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void onError() {
        cancelInternal();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineContext updated;
        CoroutineContext exceptionHandler;
        // The volatile field is read without locking, and a build happens only while it is null or
        // UNSET.
        CoroutineContext current = this.context;
        if (current == null || current == UNSET) {
            // With an ExceptionCallback in the initial context, a handled exception is first
            // reported to it along with this holder, then passed to the initial context's
            // ExceptionHandler, or rethrown if there is none. Without a callback, the Unconfined
            // dispatcher fills that slot.
            final ExceptionCallback exceptionCallback = this.initialContext.get(ExceptionCallback.KEY);
            if (exceptionCallback != null) {
                final class ForwardingExceptionHandler extends AbstractContextElement implements ExceptionHandler {
                    ForwardingExceptionHandler() {
                        super(ExceptionHandler.Key.INSTANCE);
                    }

                    @Override
                    public final void handleException(CoroutineContext ctx, Throwable th) {
                        ExceptionHandler handler;
                        exceptionCallback.onException(LazyCoroutineHolder.this, th);
                        handler = LazyCoroutineHolder.this.initialContext.get(ExceptionHandler.Key.INSTANCE);
                        if (handler == null) {
                            throw rethrow(th);
                        }
                        handler.handleException(ctx, th);
                    }
                }
                exceptionHandler = new ForwardingExceptionHandler();
            } else {
                exceptionHandler = Dispatchers.Unconfined;
            }
            synchronized (this.self) {
                // The field is read again under the lock, so a context another thread built in the
                // meantime is kept as is rather than replaced.
                updated = this.context;
                if (updated == null) {
                    CoroutineContext initial = this.initialContext;
                    // The SupervisorJob is created from the initial context's Job, if it has one,
                    // and the dispatcher is Unconfined.
                    updated = initial.plus(new SupervisorJob(initial.get(Job.Key.INSTANCE))).plus(Dispatchers.Unconfined).plus(exceptionHandler);
                } else if (updated == UNSET) {
                    CoroutineContext initial = this.initialContext;
                    SupervisorJob supervisorJob = new SupervisorJob(initial.get(Job.Key.INSTANCE));
                    supervisorJob.attach(new CancellationCause());
                    updated = initial.plus(supervisorJob).plus(Dispatchers.Unconfined).plus(exceptionHandler);
                }
                this.context = updated;
                Unit unit = Unit.INSTANCE;
            }
            current = updated;
        }
        return current;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets a checked exception leave handleException without being
        // wrapped.
        throw (T) thrown;
    }
}
