/*
 * Runs one animation on an Animatable2 and reports how it ended. It sets the animatable's
 * velocity, target and running flag, then drives a separate copy of its state through
 * AnimationLoop. It calls endAnimation both when the animation completes and when it is cancelled.
 */
package unnamed

import java.util.concurrent.CancellationException
import androidx.compose.animation.core.AnimationSpec

private suspend fun <T, V : AnimationVector> runAnimation(
    animatable: Animatable2<T, V>,
    initialVelocity: T,
    animation: AnimationSpec<T>,
    startTime: Long,
    updateCallback: (Animatable2<T, V>) -> Unit
): AnimationResult<T, V> {
    try {
        animatable.internalState.velocityVector = animatable.typeConverter.convertToVector(initialVelocity)
        animatable.targetValueState.value = animation.targetValue
        animatable.isRunningState.value = true

        val state = animatable.internalState
        // Copy of the current state whose finish time is not set yet
        val endState = AnimationState2(
            state.typeConverter,
            state.valueState.value,
            state.velocityVector.copyVector(),
            state.lastFrameTime,
            Long.MIN_VALUE,
            state.isRunning,
        )
        // Set by the per-frame block once the value hits a bound, and used to choose the end
        // reason.
        var boundReached = false

        AnimationLoop.animate(
            animationState = endState,
            animation = animation,
            startTime = startTime,
            block = {
                if (animatable.isBoundReached(endState.valueState.value)) {
                    boundReached = true
                } else {
                    // The caller's callback runs only on frames whose value is still inside the
                    // bounds.
                    updateCallback.invoke(animatable)
                }
            },
        )

        val endReason = if (boundReached) {
            AnimationEndReason.BoundReached
        } else {
            AnimationEndReason.Finished
        }
        animatable.endAnimation()
        return AnimationResult(endState, endReason)
    } catch (e: CancellationException) {
        animatable.endAnimation()
        // Rethrown after cleanup so the cancellation still reaches the caller.
        throw e
    }
}
