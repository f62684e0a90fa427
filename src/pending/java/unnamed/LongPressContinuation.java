/*
 * Continuation object for a suspending call: it holds the values kept across suspension, the
 * result it is resumed with, and a state label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "androidx.compose.foundation.gestures.DragGestureDetectorKt",
        f = "DragGestureDetector.kt",
        l = {1055},
        m = "awaitLongPressOrCancellation-rnUCldI",
        v = 1
)
public final class LongPressContinuation extends ContinuationImpl {
    public jsc pointerInput;
    public owd owner;
    public kwd detector;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit before re-entering op4.b with this object keeps the resumed state
        // distinct from the initial label of 0.
        this.label |= 0x80000000;
        return op4.b(null, 0L, this);
    }

    public LongPressContinuation(Continuation continuation) {
        super(continuation);
    }
}
