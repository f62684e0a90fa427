/*
 * Continuation frame for a suspending step. On resume it stores the result, marks the label and
 * calls pki.c again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.gestures.TrackpadScrollingLogic", f = "TrackpadScrollingLogic.kt", l = {166, 183}, m = "dispatchTrackpadScroll", v = 1)
public final class DispatchTrackpadScrollContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final pki owner;

    public DispatchTrackpadScrollContinuation(pki owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the frame as resumed. pki.c can then tell a re-entry
        // from a fresh call and clear the bit before it reads the state number.
        this.label |= Integer.MIN_VALUE;
        return pki.c(this.owner, null, null, this);
    }
}
