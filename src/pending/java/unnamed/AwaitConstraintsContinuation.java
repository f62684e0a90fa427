/*
 * Holds the suspended state of one call to d73.a. When resumed it saves the incoming result, marks
 * label as resumed, and calls d73.a again with itself so that function can continue from where it
 * stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.work.impl.workers.ConstraintTrackingWorkerKt", f = "ConstraintTrackingWorker.kt", l = 160, m = "awaitConstraintsNotMet")
public final class AwaitConstraintsContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public AwaitConstraintsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower state bits, the flag a Kotlin coroutine state
        // machine checks to tell a resumed continuation from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return d73.a(null, null, this);
    }
}
