/*
 * Suspension state for the drag-gesture processing function in DragGestureDetectorKt. The L$, Z$
 * and F$ fields keep object, boolean and float values across suspension points. result receives
 * the resumed value and label records progress.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.gestures.DragGestureDetectorKt", f = "DragGestureDetector.kt", l = {282, 1148, 1189, 305, 1228, 1270, 1282}, m = "processDragGesture", v = 1)
public final class ProcessDragGestureContinuation extends ContinuationImpl {
    public Object L$7;
    public Object L$8;
    public nwd L$9;
    public qmh L$10;
    public jsc L$11;
    public boolean Z$0;
    public float F$0;
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public ac6 L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;

    public ProcessDragGestureContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit before re-entering, and leaves the lower progress bits intact.
        this.label |= Integer.MIN_VALUE;
        // Re-enters DragGestureDetectorKt.g with null for all seven other arguments and this
        // continuation last.
        return DragGestureDetectorKt.g(null, null, null, null, null, null, null, this);
    }
}
