/*
 * Continuation frame for a suspending call. invokeSuspend stores the resumed result, marks label,
 * and re-enters n5h.c with this frame, so saved locals such as change can be read back.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Continuation state for the suspending consumeUntilUp call
@DebugMetadata(c = "androidx.compose.foundation.gestures.TapGestureDetectorKt", f = "TapGestureDetector.kt", l = 236, m = "consumeUntilUp", v = 1)
public final class ConsumeUntilUpContinuation extends ContinuationImpl {
    /**
     * Kept across a suspension so the resumed call continues with the same value.
     */
    public ut0 change;
    public Object result;
    public int label;

    public ConsumeUntilUpContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the re-entered code that this frame is being resumed rather
        // than created fresh. The lower bits still carry the state number.
        this.label |= Integer.MIN_VALUE;
        return n5h.c(null, this);
    }
}
