/*
 * Stores a suspended drag-gesture call's state between resumptions: the resumed result, the label,
 * the gesture scope and the block.
 */
package unnamed;

import kotlin.coroutines.Continuation;

@SuspendMetadata(
        c = "androidx.compose.foundation.gestures.DragGestureDetectorKt",
        f = "DragGestureDetector.kt",
        l = {110},
        m = "",
        v = 1
)
public final class DragContinuation extends Continuation {

    public Object result;
    public int label;
    public GestureScope scope;
    public UnaryCallback block;


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells awaitDrag that this is a resumption, so it reuses
        // this object instead of creating a new continuation.
        this.label |= Integer.MIN_VALUE;
        return DragGestureSupport.awaitDrag(null, 0L, null, this);
    }

    public DragContinuation(Resumable continuation) {
        super(continuation);
    }
}
