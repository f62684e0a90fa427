/*
 * Suspend state for the touch-slop wait in DragGestureDetectorKt: its fields keep that function's
 * locals across suspension points, and resuming re-enters awaitTouchSlopOrCancellation with this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.gestures.DragGestureDetectorKt", f = "DragGestureDetector.kt", l = {1148, 1189}, m = "awaitTouchSlopOrCancellation-jO51t88", v = 1)
public final class AwaitTouchSlopContinuation extends ContinuationImpl {
    // label records which suspension point the call had reached.
    public int label;
    public Function2 onSlopReached;
    public PointerScope pointerScope;
    public PointerRef pointerRef;
    public SlopDetector slopDetector;
    public PointerChange pointerChange;
    public float totalSlop;
    public Object result;

    public AwaitTouchSlopContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume, so awaitTouchSlopOrCancellation restores its state
        // from this continuation rather than from the placeholder null and zero arguments.
        this.label |= Integer.MIN_VALUE;
        return DragGestureDetectorKt.awaitTouchSlopOrCancellation(null, 0, null, this);
    }
}
