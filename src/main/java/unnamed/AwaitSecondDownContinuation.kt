package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

suspend inline fun AwaitPointerEventScope.awaitSecondDown(
    firstDown: PointerInputChange,
): PointerInputChange {
    // The view configuration is read, but the minimum gap after the first down is fixed at 40 ms.
    viewConfiguration
    val minUptime = firstDown.uptimeMillis + 40L
    var change: PointerInputChange
    do {
        // A down that comes sooner than the minimum gap does not count as the second one.
        val down = awaitFirstDown()
        change = down
    } while (change.uptimeMillis < minUptime)
    return change
}
