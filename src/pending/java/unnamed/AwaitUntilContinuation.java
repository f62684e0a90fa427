/*
 * Continuation state for the suspending awaitUntil function: it stores the value it is resumed
 * with, sets the sign bit of label, and calls awaitUntil again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.camera.camera2.adapter.CoroutineAdaptersKt", f = "CoroutineAdapters.kt", l = {199}, m = "awaitUntil", v = 1)
public final class AwaitUntilContinuation<T> extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return CoroutineAdaptersKt.awaitUntil(null, 0L, this);
    }

    public AwaitUntilContinuation(Continuation continuation) {
        super(continuation);
    }
}
