/*
 * Per-frame callback that advances every item in animationState from a single frame time. It
 * rescales the elapsed time by the coroutine context's duration scale and writes each item's
 * current value to its output state. It then records in finished whether any item is still
 * running. A scale of 0 jumps items straight to their end values.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressAnimator implements Function1 {
    public final MutableState valueHolder;
    public final AnimationState animationState;
    public final FloatRef frameState;
    public final CoroutineScopeProvider scope;

    public ProgressAnimator(MutableState valueHolder, AnimationState animationState, FloatRef frameState, CoroutineScopeProvider scope) {
        this.valueHolder = valueHolder;
        this.animationState = animationState;
        this.frameState = frameState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object object) {
        long frameTime = (Long) object;
        State overrideState = (State) valueHolder.getValue();
        // A non-null State in valueHolder overrides the frame time used for value computation,
        // though the reset below still records the raw frame time.
        long nanoTime = overrideState != null ? ((Number) overrideState.getValue()).longValue() : frameTime;
        // Restarts timing on the first frame, when playTime is still Long.MIN_VALUE, or when the
        // duration scale changed, marking every item to take a new start time.
        if (this.animationState.playTime == Long.MIN_VALUE || this.frameState.value != CaptureSessionHelper.getDurationScale(this.scope.getCoroutineContext())) {
            this.animationState.playTime = frameTime;
            Object[] items = this.animationState.items.content;
            int count = this.animationState.items.count;
            for (int k = 0; k < count; ++k) {
                ((AnimationState.Item) items[k]).startPending = true;
            }
            this.frameState.value = CaptureSessionHelper.getDurationScale(this.scope.getCoroutineContext());
        }
        // A scale of 0 means animations are off: each item gets its end value at once and stays
        // pending, while done and finished are left as they were.
        if (this.frameState.value == 0.0f) {
            Object[] items2 = this.animationState.items.content;
            int count2 = this.animationState.items.count;
            for (int l = 0; l < count2; ++l) {
                AnimationState.Item item4 = (AnimationState.Item) items2[l];
                Object endValue = item4.animation.endValue;
                item4.outputState.setValue(endValue);
                item4.startPending = true;
            }
        } else {
            // Elapsed time is divided by the scale: with scale 2, an elapsed 1000 gives 500, so
            // animations run at half speed.
            long finishedAt = (long) ((nanoTime - this.animationState.playTime) / this.frameState.value);
            boolean allDone = true;
            Object[] items3 = this.animationState.items.content;
            int count4 = this.animationState.items.count;
            for (int n = 0; n < count4; ++n) {
                AnimationState.Item item5 = (AnimationState.Item) items3[n];
                if (!item5.done) {
                    item5.owner.running.setValue(false);
                    // An item's first frame after a reset pins its start, so its own time counts
                    // from 0.
                    if (item5.startPending) {
                        item5.startPending = false;
                        item5.startTime = finishedAt;
                    }
                    long startTime = finishedAt - item5.startTime;
                    Object value = item5.animation.valueAt(startTime);
                    item5.outputState.setValue(value);
                    item5.done = item5.animation.isFinishedAt(startTime);
                }
                if (!item5.done) {
                    allDone = false;
                }
            }
            // Set to true while at least one item is unfinished.
            this.animationState.finished.setValue(!allDone);
        }
        return Unit.INSTANCE;
    }
}
