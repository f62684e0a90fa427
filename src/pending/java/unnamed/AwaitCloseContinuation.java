/*
 * Continuation frame for the suspending awaitClose function. It keeps the block, channel, result
 * and label across a suspension and re-enters awaitClose when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "kotlinx.coroutines.channels.ProduceKt", f = "Produce.kt", l = 361, m = "awaitClose", v = 1)
public final class AwaitCloseContinuation extends ContinuationImpl {
    public Function0 block;
    public ProducerScope channel;
    public Object result;
    public int label;

    public AwaitCloseContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is stored before re-entering, so awaitClose can read it from this
        // frame.
        this.result = obj;
        // flags the call as resumed so awaitClose continues where it suspended
        this.label |= Integer.MIN_VALUE;
        return ProduceKt.awaitClose(null, null, this);
    }
}
