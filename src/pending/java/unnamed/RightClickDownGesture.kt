/*
 * Handles one right-click press: awaits a down event with awaitRightClickDown, consumes it and
 * passes its position to the callback, then consumes the release unless the gesture was cancelled.
 */
package unnamed

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal class RightClickDownGesture(
    private val key2: (Offset) -> Unit
) {
    suspend fun AwaitPointerEventScope.run() {
        val event = awaitRightClickDown()
        event.consume()
        key2(event.position)
        val pass = waitForUpOrCancellation(PointerEventPass.Main)
        pass?.consume()
    }

}
