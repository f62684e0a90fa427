/*
 * Animates the given value to 0f with the default spec, suspending until the animation ends or is
 * cancelled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun ModalSheetShowAnimation(modalSheetShowAnimate: Animatable<Float, AnimationVector1D>) {
    modalSheetShowAnimate.animateTo(
        targetValue =
            0f,
    )
}
