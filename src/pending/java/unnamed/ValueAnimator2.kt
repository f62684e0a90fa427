package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ValueAnimator2(spec: AnimationSpec2<Float>) {
    val valueState: VectorizedSpec2<FloatVector>

    init {
        valueState = spec.vectorize(FloatConverter)
    }

    var value = 0f
        get() {
            return field
        }

    var velocityVector: FloatVector = ZERO
    var lastFrameTime = Long.MIN_VALUE
    var animating = false

    // Takes frame steps while the value is at least 0.01, then one final step if it is
    // not yet zero; [sync] runs after every step.
    suspend fun animateToZero(action: (Float) -> Unit, sync: () -> Unit) {
        if (animating) {
            checkFailed("animateToZero called while previous animation is running")
        }
        val dispatcher = coroutineContext[DurationScale.Key]
        var durationNanos = dispatcher?.scaleFactor ?: 1f
        animating = true

        try {
            while (abs(this.value) >= 0.01f) {
                frameClockOf(coroutineContext).withFrame(FrameStep(this, durationNanos, action))
                sync()

                // With a zero scale only a single step is taken.
                if (durationNanos == 0f) break
            }
            if (abs(this.value) != 0f) {
                frameClockOf(coroutineContext).withFrame(SettleStep(this, action))
                sync()
            }
        } finally {
            // Reset the animation state, also when the steps fail or are cancelled.
            lastFrameTime = Long.MIN_VALUE
            velocityVector = ZERO
            animating = false
        }
    }

    companion object {
        val ZERO: FloatVector = FloatVector(0f)
    }
}
