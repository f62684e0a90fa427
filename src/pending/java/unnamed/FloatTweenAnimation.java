/*
 * Runs a float animation toward a target value using the stored spec, starting from a new
 * animation state with value 0 and the caller's velocity.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FloatTweenAnimation implements AnimationRunner<Float, FloatVector> {
    public final AnimSpec<Float> spec;

    public FloatTweenAnimation(AnimSpec<Float> spec) {
        this.spec = spec;
    }

    @Override
    public final Object animateValue(AnimatableScope scope, Float value, Float velocity, ProgressListener listener,
            ContinuationImpl continuation) {
        // A suspension marker is returned unchanged so the coroutine can resume later; any other
        // result is cast to the finished AnimationResult.
        Object result = Animations.animateTo(scope, value.floatValue(),
                AnimationStates.create(0.0F, velocity.floatValue(), 28), spec, listener, continuation);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return (AnimationResult) result;
    }
}
