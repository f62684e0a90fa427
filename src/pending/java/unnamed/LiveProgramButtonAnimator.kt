/*
 * Rotates a button in two steps: a 100 ms tween adds 180 to the current value, then the value
 * snaps to 180 if expanded or to 0 if not.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class LiveProgramButtonAnimator(private val animatable: Animatable<Float, AnimationVector1D>, private val expanded: Boolean) {
    suspend fun animate() {
        animatable.animateTo(
            animatable.value + 180f,
            animationSpec = tween(durationMillis = 100, easing = EasingCurves.tweenEasing)
        )

        // The snap runs only after animateTo returns, so it replaces whatever value the tween
        // ended on.
        if (expanded) {
            animatable.snapTo(180f)
        } else {
            animatable.snapTo(0f)
        }
    }
}
