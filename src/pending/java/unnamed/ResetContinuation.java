/*
 * Continuation object for the suspending reset call of PressGestureScopeImpl, holding the resumed
 * result and a label. Resuming stores the result, sets the top bit of label while keeping its
 * other bits, and calls owner.reset again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "androidx.compose.foundation.gestures.PressGestureScopeImpl",
        f = "TapGestureDetector.kt",
        l = {502},
        m = "reset",
        v = {1}
)
public final class ResetContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PressGestureScopeImpl owner;

    public ResetContinuation(PressGestureScopeImpl owner, ContinuationImpl completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.reset(this);
    }

}
