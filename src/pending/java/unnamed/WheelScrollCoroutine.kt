/*
 * Moves a mouse-wheel scroll toward targetOffset in passes. Each pass measures the gap between the
 * target and the animated value, then either passes the whole gap to logic directly or jumps by
 * threshold and animates the rest. The loop repeats while d or the animation callback sets cont.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope

private suspend fun wheelScrollCoroutine(
    scope: CoroutineScope,
    targetOffset: Ref.FloatRef,
    animatedValue: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
    scrollState: Ref.ObjectRef<MouseWheelScrollingLogic.a>,
    threshold: Float,
    logic: MouseWheelScrollingLogic,
    pixelsPerStep: Float,
    motionPriority: MutatePriority,
) {
    // Set again whenever another pass over the remaining delta is needed.
    val cont = Ref.BooleanRef()
    cont.element = true

    while (cont.element) {
        // Cleared at the start of each pass, so the loop ends unless d or the callback asks for
        // another pass.
        cont.element = false

        val delta =
            targetOffset.element - animatedValue.element.value

        // Gaps under threshold, or a set c flag, skip the animation; d with 50 then decides
        // whether to loop again.
        if (abs(delta) < threshold || scrollState.element.c) {
            logic.e(scope, delta)
            cont.element = MouseWheelScrollingLogic.d(logic, scrollState, targetOffset, motionPriority, animatedValue, 50L)
        } else {
            // Example: with threshold 10 and delta 35, clamped is 10, the value advances by 10,
            // and xDiff becomes -25.
            val clamped = threshold * sign(delta)

            logic.e(scope, clamped)

            animatedValue.element = animatedValue.element.copy(animatedValue.element.value + clamped)

            val xDiff = animatedValue.element.value - targetOffset.element

            // Duration is the remaining distance divided by pixelsPerStep, capped at 100; a
            // distance of 25 at pixelsPerStep 5 gives 5.
            val step = (abs(xDiff) / pixelsPerStep).roundToInt().coerceAtMost(100)
            val state = animatedValue.element
            val lastValue = Ref.FloatRef()
            lastValue.element = state.value
            state.animateTo(
                targetOffset.element,
                tween(durationMillis = step, easing = wv4.c),
                true,
                ScrollAnimationBlock(
                    lastValue,
                    logic,
                    scope,
                    ScrollAnimationCallback(
                        logic,
                        scrollState,
                        targetOffset,
                        motionPriority,
                        cont
                    )
                )
            )

            // Only when the callback did not ask for another pass, d runs with 50 minus the
            // duration, for example 45.
            if (!cont.element) {
                cont.element =
                    MouseWheelScrollingLogic.d(
                        logic,
                        scrollState,
                        targetOffset,
                        motionPriority,
                        animatedValue,
                        50 - step.toLong()
                    )
            }
        }
    }
}
