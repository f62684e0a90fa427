/*
 * Keeps a magnifier's animated position following a pointer State, collecting each snapshot change
 * until the scope is cancelled; vertical moves between two specified positions glide, while every
 * other update snaps.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.geometry.isUnspecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.animatedMagnifierPositionCoroutine(
    pointerPositionState: State<Offset>,
    animatedMagnifierPosition: Animatable<Offset, AnimationVector2D>
) {
    snapshotFlow { pointerPositionState.value }
        .collect { newPosition: Offset ->
            // Animate only when the vertical position changes; otherwise jump straight to the new position.
            if (!animatedMagnifierPosition.value.isUnspecified && newPosition.isSpecified &&
                animatedMagnifierPosition.value.y != newPosition.y
            ) {
                // The animation runs in its own child coroutine so collection keeps receiving
                // positions; a later animateTo or snapTo on the same Animatable cancels an
                // animation still running.
                launch {
                    animatedMagnifierPosition.animateTo(newPosition)
                }
            } else {
                animatedMagnifierPosition.snapTo(newPosition)
            }
        }
}
