/*
 * Holds the suspended state of the anchoredDrag call on the owning state object: result is the
 * resume value and label the step, and invokeSuspend re-enters this$0.b with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.material3.internal.AnchoredDraggableState", f = "AnchoredDraggable.kt", l = {564}, m = "anchoredDrag")
public final class AnchoredDragContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final wk<Object> this$0;

    public AnchoredDragContinuation(wk anchoredDraggableState, ContinuationImpl completion) {
        super(completion);
        this.this$0 = anchoredDraggableState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the re-entry as a resume of this continuation, which
        // is the usual Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.b(null, null, null, this);
    }
}
