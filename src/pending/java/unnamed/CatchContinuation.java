/*
 * Continuation frame for a suspending call: invokeSuspend stores the resumed result, sets the top
 * bit of label and calls FlowKt.e again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ErrorsKt", f = "Errors.kt", l = {152}, m = "catchImpl", v = 1)
public final class CatchContinuation<T> extends ContinuationImpl {
    public ObjectRef objectRef;
    public int label;
    public Object result;

    public CatchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 0x80000000 is the sign bit; OR-ing it leaves the lower bits of label intact.
        this.label |= 0x80000000;
        return FlowKt.e(null, null, this);
    }
}
