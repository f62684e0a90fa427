/*
 * A base continuation for restricted suspension. Its context is always the empty context, and the
 * constructor rejects a completion whose context is anything else.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class RestrictedContinuationImpl extends BaseContinuationImpl {
    public RestrictedContinuationImpl(Continuation<Object> continuation) {
        super(continuation);
        // A null completion is accepted; only a non-null completion with a different context
        // fails.
        if (continuation != null && continuation.getContext() != EmptyContext.INSTANCE) {
            ErrorLogger2.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineContext3 getContext() {
        return EmptyContext.INSTANCE;
    }
}
