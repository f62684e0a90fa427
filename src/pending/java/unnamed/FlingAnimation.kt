/*
 * Animates a scroll state toward distanceTo(0) as a suspending series of animation cycles. fling
 * first converts fixed distances through density. If the state is at rest, it animates once across
 * the remaining distance. Otherwise it repeats cycles whose FlingAction shares the mutable boxes
 * that steer the loop. Helpers test whether motion is at rest or past its target, and scale a
 * packed duration by a factor.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.max

class FlingAnimation : ComponentMarker, FragmentAttachable {
    companion object {
        @JvmField
        val SlowSpringBody = KeyedLambda(752191051, SlowSpringLambda(0), false)

        @JvmField
        val MediumSpringBody = KeyedLambda(-1856876310, MediumSpringLambda(0), false)

        @JvmField
        val FastSpringBody = KeyedLambda(-170976375, FastSpringLambda(0), false)

        @JvmStatic
        suspend fun fling(state: ScrollMotionState, index: Int, density: ScreenDensity) {
            val targetDistance = density.toPixels(2500.0f)
            val boundDistance = density.toPixels(1500.0f)
            val minDistance = density.toPixels(50.0f)
            val loop = BooleanBox()
            loop.value = true
            val ref = ObjectBox<MotionSnapshot>()
            ref.value = MotionSnapshots.create(0.0f, 0.0f, 30)
            val forward: Boolean
            try {
                // When the state is at rest, the FlingSignal skips the loop, and the catch block
                // animates once across the whole remaining distance.
                if (isAtRest(state)) {
                    throw FlingSignal(state.distanceTo(0), ref.value)
                }
                // forward is fixed for the whole fling by the sign of the current delta, and a
                // negative delta means forward.
                forward = state.scrollState.delta() < 0
                val animationCycle = IntBox()
                animationCycle.value = 1

                // loop, ref and animationCycle are boxes shared with FlingAction, so each cycle
                // can read and change them. The loop also stops as soon as the state has no items.
                while (loop.value) {
                    if (state.itemCount() <= 0) break

                    val distance = state.distanceTo(0)
                    // Take targetDistance 2500 and minDistance 50 as an example. A distance of 30
                    // gives speed 50, 800 gives 800, and 3000 is capped to 2500, each negated when
                    // not forward.
                    val velocity = when {
                        abs(distance) < targetDistance -> {
                            val adaptiveSpeed = max(abs(distance.toFloat()), minDistance)
                            if (forward) adaptiveSpeed else -adaptiveSpeed
                        }

                        else -> if (forward) targetDistance else -targetDistance
                    }

                    ref.value = MotionSnapshots.copy(ref.value, 0.0f, 0.0f, 30)
                    val previous = FloatBox()
                    val initialValue = ref.value
                    val isNonZeroInitialValue = (ref.value.value() as Number).toFloat() != 0.0f
                    val runnerAction = FlingAction(
                        state,
                        velocity,
                        previous,
                        loop,
                        forward,
                        boundDistance,
                        animationCycle,
                        index,
                        ref
                    )

                    AnimationRunner.animate(
                        initialValue,
                        velocity,
                        null,
                        isNonZeroInitialValue,
                        runnerAction,
                        2
                    )
                    // animationCycle counts from 1 and advances only after animate returns.
                    animationCycle.value++
                }
            } catch (e: FlingSignal) {
                val exitMotionData = MotionSnapshots.copy(e.snapshot, 0.0f, 0.0f, 30)
                val target = e.distance
                val previous = FloatBox()
                AnimationRunner.animate(
                    exitMotionData,
                    target,
                    null,
                    (exitMotionData.value() as Number).toFloat() != 0.0f,
                    FlingEndAction(target, previous, state),
                    2
                )
            }
            // finish(0) runs after either the loop or the catch path, but not when another
            // exception escapes.
            state.finish(0)
        }

        @JvmStatic
        fun isPastTarget(
            flingDirection: Boolean, state: MotionState
        ): Boolean {
            return if (flingDirection) {
                // Forward motion is past target when the index delta is positive, or when it is
                // zero and the offset delta is positive. The backward case mirrors this with
                // negative signs.
                state.indexDelta() > 0 || state.indexDelta() == 0 && state.offsetDelta() > 0
            } else {
                state.indexDelta() < 0 || state.indexDelta() == 0 && state.offsetDelta() < 0
            }
        }

        @JvmStatic
        fun isAtRest(layoutInfo: MotionState): Boolean {
            val indexDelta = layoutInfo.indexDelta()
            // At rest requires both a non-negative visible delta and a non-positive index delta.
            return layoutInfo.visibleDelta() >= 0 && indexDelta <= 0
        }

        @JvmStatic
        fun scaleDuration(
            density: Float,
            duration: Long,
        ): Long = when {
            density.isNaN() -> duration
            density >= 1 -> duration
            else -> PackedValue.withScalar(PackedValue.scalar(duration) * density, duration)
        }
    }

    override fun create(container: DependencyContainer): Any {
        // The returned handle wraps the ComponentDependency fetched from the container.
        val dependency = container.get(ComponentDependency::class.java)
        return DependencyHandle(dependency)
    }

    override fun attach(host: androidx.fragment.app.g) {
    }
}
