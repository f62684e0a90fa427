/*
 * A coroutine whose body is built once in the constructor from a two-argument suspend lambda, with
 * this object passed as both receiver and completion. doResume starts that body after passing it
 * through CoroutineIntrinsics.intercept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BuilderCoroutine<T> extends AbstractCoroutine<T> {
    public final Continuation<Unit> body;

    public BuilderCoroutine(CoroutineContext3 coroutineContext, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> function2) {
        super(coroutineContext, false);
        this.body = CoroutineIntrinsics.createBody(this, this, function2);
    }

    @Override
    public final void doResume() {
        try {
            Continuation<Unit> continuation = this.body;
            try {
                CoroutineSupport.startCoroutine(CoroutineIntrinsics.intercept(continuation), Unit.INSTANCE);
                return;
            } catch (Throwable th) {
                // If starting fails, a WrappedException is unwrapped to its original cause. The
                // coroutine is then completed with that failure before the cause is rethrown to
                // the caller.
                Throwable cause = th;
                if (cause instanceof WrappedException) {
                    cause = ((WrappedException) cause).original;
                }
                resumeWith(Results.failure(cause));
                throw cause;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable, checked ones included, without declaring it, because the cast to E
     * is erased.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
