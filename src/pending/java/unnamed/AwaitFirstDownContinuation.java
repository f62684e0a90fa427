/*
 * Continuation frame for a suspending awaitFirstDown call on TapGestures. Its fields are slots the
 * suspended call keeps state in, and resuming it hands control straight back to awaitFirstDown
 * with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

@ContinuationMetadata(c = "androidx.compose.foundation.gestures.TapGestureDetectorKt", f = "TapGestureDetector.kt", l = 317, m = "awaitFirstDown", v = 1)
public final class AwaitFirstDownContinuation extends Continuation {
    public PointerScope scope;
    public PointerChange pointer;
    public boolean hasPending;
    public Object result;
    public int label;

    public AwaitFirstDownContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is saved and the top bit of label set before re-entry, so awaitFirstDown
        // receives both through this frame; the other three arguments are passed as null and
        // false.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TapGestures.awaitFirstDown(null, false, null, this);
    }
}
