/*
 * Holds the suspend state for DragGestureNode's processDragCancel: the node, the last result and
 * the state label. It resumes by calling back into DragGestureNode.g2 with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@ContinuationDebugInfo(c = "androidx.compose.foundation.gestures.DragGestureNode", f = "Draggable.kt", l = 633, m = "processDragCancel", v = 1)
public final class ProcessDragCancelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DragGestureNode node;

    public ProcessDragCancelContinuation(DragGestureNode node, ContinuationImpl continuation) {
        super(continuation);
        this.node = node;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so any lower bits that g2 stored in
        // label are kept.
        this.label |= Integer.MIN_VALUE;
        return DragGestureNode.g2(this.node, this);
    }
}
