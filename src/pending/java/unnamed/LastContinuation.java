/*
 * Continuation for the suspending FlowKt.last. On resume it stores the result, sets the sign bit
 * of label and re-enters last with itself, passing null for the flow argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

@DebugInfo(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = {151}, m = "last", v = 1)
public final class LastContinuation<T> extends ContinuationImpl {
    public Object result;
    public int label;
    public ObjectRef ref;

    public LastContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowKt.last(null, this);
    }
}
