/*
 * Holds the paused state of dispatchMouseWheelScroll between its suspension points: delta, the
 * velocity ref, the scroll node, the last result and the step label live here while the call
 * waits.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.gestures.MouseWheelScrollingLogic", f = "MouseWheelScrollingLogic.kt", l = {219, 273}, m = "dispatchMouseWheelScroll", v = 1)
public final class MouseWheelScrollContinuation extends ContinuationImpl {
    public float delta;
    public FloatRef velocityTracker;
    public ScrollableNode scrollLogic;
    public Object result;
    public final MouseWheelScrollingLogic owner;
    public int label;

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumption, so dispatchMouseWheelScroll
        // reloads its state from this object rather than from its arguments, which is why nulls
        // and zeros are passed.
        this.label |= Integer.MIN_VALUE;
        return MouseWheelScrollingLogic.dispatchMouseWheelScroll(this.owner, null, null, 0.0f, 0.0f, this);
    }

    public MouseWheelScrollContinuation(MouseWheelScrollingLogic owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
