package unnamed

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

private suspend fun CoroutineScope.popupPositionContinuation(popupLayout: PopupLayout) {
    while (isActive) {
        // Wait for the next frame, going through the infinite animation policy when one is set.
        val infiniteAnimationPolicy = currentCoroutineContext()[InfiniteAnimationPolicy]
        if (infiniteAnimationPolicy == null) {
            withFrameNanos {}
        } else {
            infiniteAnimationPolicy.onInfiniteOperation { withFrameNanos {} }
        }
        val locationOnScreen = popupLayout.parentLocation

        // Skip the check while the popup is not attached to a window.
        if (!popupLayout.isAttachedToWindow) continue

        val previousX = locationOnScreen[0]
        val previousY = locationOnScreen[1]

        // Retrieve the updated location of the parent view on the screen.
        popupLayout.parentView.getLocationOnScreen(locationOnScreen)

        // If the parent location hasn't changed, skip the position update.
        if (previousX == locationOnScreen[0] && previousY == locationOnScreen[1]) continue

        // If the parent location has changed, update the popup's position to match the new parent position.
        popupLayout.updatePosition()
    }
}
