/*
 * Performs a snapping fling: the fling runs a SnapApproachBlock under motionScale, and tryApproach
 * picks a decay or a spring animation toward an offset. Equality and hashing use the three
 * constructor values.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.withContext
import androidx.compose.foundation.gestures.ScrollScope

class SnapFlingBehavior(
    val scrollScope: SnapLayoutInfoProvider,
    val decayAnimationSpec: FloatTweenAnimation<Float>,
    val springAnimationSpec: AnimationSpec2<Float>
) : OverscrollFlingBehavior {

    val motionScale = UnitFontScale

    override suspend fun ScrollScope.performFling(
        initialVelocity: Float,
        onRemainingDistanceUpdated: (Float) -> Unit
    ): Float {
        val result = fling(initialVelocity, onRemainingDistanceUpdated)
        // The end velocity is only reported when some offset was left over.
        return if (result.remainingOffset != 0f) result.animationState.velocity else 0f
    }

    /**
     * Runs the approach block with motionScale in the context; after it returns normally, the
     * callback gets 0f so listeners see no distance left.
     */
    suspend fun ScrollScope.fling(
        initialVelocity: Float,
        onRemainingDistanceUpdated: (Float) -> Unit
    ) = withContext(
        motionScale,
        SnapApproachBlock(this@SnapFlingBehavior, initialVelocity, onRemainingDistanceUpdated, this, null)
    ).also { onRemainingDistanceUpdated(0f) }

    suspend fun ScrollScope.tryApproach(
        offset: Float,
        velocity: Float,
        onAnimationStep: ApproachStepCallback
    ) = if (abs(offset) == 0f || abs(velocity) == 0f) {
        // With a zero offset or zero velocity there is nothing to animate, so a state holding the
        // inputs is returned directly.
        AnimationState(offset, velocity)
    } else {
        // Decay when its natural target reaches the offset, otherwise animate towards the offset.
        val approach: ApproachAnimation =
            if (abs(decayAnimationSpec.calculateTargetValue(0f, velocity)) >= abs(offset)) {
                // For example, with a decay target of 300 and an offset of 200 decay is chosen,
                // while an offset of 400 takes the spring branch.
                DecayApproachAnimation(decayAnimationSpec)
            } else {
                val targetApproach = TargetApproachAnimation()
                targetApproach.animationSpec = springAnimationSpec
                targetApproach
            }
        approach.approachAnimation(this, offset, velocity, onAnimationStep).animationState
    }

    override fun equals(other: Any?): Boolean {
        if (other is SnapFlingBehavior) {
            return other.springAnimationSpec == springAnimationSpec &&
                    other.decayAnimationSpec == decayAnimationSpec &&
                    other.scrollScope == scrollScope
        }
        return false
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, so equal instances hash alike.
        return (((springAnimationSpec.hashCode() * 31) + decayAnimationSpec.hashCode()) * 31) +
                scrollScope.hashCode()
    }
}
