/*
 * Runs a fling as a decay animation on the dispatcher context, feeding each frame's change in
 * value into the scroll target, and returns the velocity left over. The animation stops early when
 * the target consumes less than it is given.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import androidx.compose.animation.core.AnimationSpec

/**
 * Absolutely basic ScrollableState performFling decay implementation.
 *
 * @param decaySpec [AnimationSpec] to describe fling decay.
 */
class PerformFlingBehavior(
    var decaySpec: AnimationSpec<Float>
) : FlingBehavior {

    val dispatcher: CoroutineContext = DensityDefaults.UnitFontScale

    override suspend fun performFling(
        animatable: FloatAnimatable,
        initialVelocity: Float
    ): Float = withContext(dispatcher) {
        var velocityLeft = initialVelocity
        // A velocity of magnitude 1 or less is returned unchanged without animating.
        if (abs(velocityLeft) > 1f) {
            var lastValue = 0f
            val animationState = AnimationStates.create(
                initialValue = 0f,
                initialVelocity = velocityLeft
            )
            try {
                animationState.continueAnimation(decaySpec, false) {
                    // The animation starts at 0, so delta is the distance moved since the previous
                    // frame; values 0, 12, 20 give deltas 12 then 8.
                    val delta = this.value - lastValue
                    val consumed = animatable.scrollBy(delta)
                    lastValue = this.value
                    velocityLeft = this.velocity
                    // More than half a unit left unconsumed, such as delta 8 with 5 consumed,
                    // means the scroll hit its bound, so the animation is cancelled.
                    if (abs(delta - consumed) > 0.5f) this.cancelAnimation()
                }
            } catch (exception: CancellationException) {
                // A cancelled fling reports the velocity it had reached
                velocityLeft = animationState.velocity
            }
        }
        velocityLeft
    }
}
