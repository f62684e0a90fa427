/*
 * Continuation for a suspending mouse wheel scroll helper. Its fields keep the helper's locals
 * across suspension, and label records where to resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.gestures.MouseWheelScrollingLogic", f = "MouseWheelScrollingLogic.kt", l = 201, m = "dispatchMouseWheelScroll$waitNextScrollDelta", v = 1)
public final class WaitNextScrollDeltaContinuation extends ContinuationImpl {
    public MouseWheelScrollingLogic scope;
    public ObjectHolder handleEvent;
    public LongHolder timeout;
    public EventScope pointer;
    public ObjectHolder delta;
    public Object result;
    public int label;

    public WaitNextScrollDeltaContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resumed. The helper, called
        // here with null arguments, then restores its state from these fields instead of starting
        // a new call.
        this.label |= 0x80000000;
        return MouseWheelScrollingLogic.dispatchMouseWheelScroll(null, null, null, null, null, 0L, this);
    }
}
