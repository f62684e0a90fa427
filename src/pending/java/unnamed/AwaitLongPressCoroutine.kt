/*
 * Follows a pointer after its press until the gesture ends, handing results back through the three
 * caller-owned Ref holders rather than a return value. Each loop turn reads one event at the Main
 * pass and then at the Final pass. Every stop condition only sets isTimeout, so the rest of that
 * turn still runs. A deep-press classification marks a long press, while a full lift, a consumed
 * or out-of-bounds change, or Final-pass consumption ends the loop without one.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlin.jvm.internal.Ref

suspend fun AwaitPointerEventScope.awaitLongPressCoroutine(
    isLongPressed: Ref.BooleanRef,
    currentDown: Ref.ObjectRef<PointerInputChange>,
    pointerInputChange: Ref.ObjectRef<PointerInputChange?>,
) {
    var isTimeout = false
    while (!isTimeout) {

        val event = awaitPointerEvent(PointerEventPass.Main)

        // All pointers lifted
        if (event.changes.all { it.changedToUpIgnoreConsumed() }) {
            isTimeout = true
        }

        if (event.changes.any { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
            isTimeout = true
        }

        if (event.classification == MotionEvent.CLASSIFICATION_DEEP_PRESS) {
            isLongPressed.element = true
            isTimeout = true
        }

        // Cancel if any change was consumed in the final pass
        val finalEvent = awaitPointerEvent(PointerEventPass.Final)

        if (finalEvent.changes.any { it.isConsumed } ) {

            isTimeout = true
        }

        // If the tracked pointer lifts while another is still pressed, tracking moves to that
        // pointer; otherwise the loop stops.
        if (event.isPointerUp(currentDown.element.id)) {
            val finalDragEvent = event.changes.find { it.pressed }
            if (finalDragEvent == null) {
                isTimeout = true
            } else {
                currentDown.element = finalDragEvent
                pointerInputChange.element = finalDragEvent
            }
        } else {
            // Refreshes to this event's change for the tracked id, which is null when that id is
            // absent.
            pointerInputChange.element =
                event.changes.find { it.id == currentDown.element.id }
        }

    }
}
