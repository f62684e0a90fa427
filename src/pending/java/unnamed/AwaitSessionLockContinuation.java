/*
 * Continuation object used by sequencer.awaitSessionLock. It keeps the value the coroutine resumed
 * with in result and a step counter in label. invokeSuspend stores that value, flags label and
 * calls awaitSessionLock again, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.camera.camera2.pipe.compat.SessionSequencer", f = "ConcurrentSessionSequencers.kt", l = 98, m = "awaitSessionLock", v = 1)
public final class AwaitSessionLockContinuation extends ContinuationImpl {
    public int label;
    public final SessionSequencer sequencer;
    public Object result;

    public AwaitSessionLockContinuation(SessionSequencer sequencer, ContinuationImpl continuation) {
        super(continuation);
        this.sequencer = sequencer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE has only the sign bit set, so the OR sets that bit and leaves the
        // lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.sequencer.awaitSessionLock(this);
    }
}
