/*
 * Holds the suspended state of retrofit's KotlinExtensions.suspendAndThrow, as named in its
 * DebugMetadata, between suspension and resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "retrofit2.KotlinExtensions", f = "KotlinExtensions.kt", l = 119, m = "suspendAndThrow")
public final class SuspendAndThrowContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public SuspendAndThrowContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells suspendAndThrow that this frame is being resumed,
        // not newly created.
        this.label |= Integer.MIN_VALUE;
        KotlinExtensions.suspendAndThrow(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
