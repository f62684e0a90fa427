/*
 * Loops over pointer events until the press ends and stores the outcome in result. It is Success
 * with the first change when every pointer is up, and Canceled in the other exit cases.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlin.jvm.internal.Ref

private suspend fun AwaitPointerEventScope.waitForLongPress(
    pass: PointerEventPass,
    result: Ref.ObjectRef<PressResult>
) {
    while (true) {
        var event = awaitPointerEvent(pass)
        if (event.changes.all { it.changedToUp() }) {
            result.element =
                PressResult.Success(event.changes[0])
            return
        }

        // Classification 2 ends the wait as Canceled.
        if (event.classification == 2) {
            result.element = PressResult.Canceled
            return
        }

        for (i in event.changes.indices) {

            // Any change that is consumed, or outside size plus extendedTouchPadding, cancels the
            // press.
            if (event.changes[i].isConsumed ||
                event.changes[i].isOutOfBounds(size, extendedTouchPadding)
            ) {
                result.element = PressResult.Canceled
                return
            }
        }

        // Reads the next event on the Final pass. A consumed change there cancels, and otherwise
        // the loop starts again.
        event = awaitPointerEvent(PointerEventPass.Final)
        for (k in event.changes.indices) {
            if (event.changes[k].isConsumed) {
                result.element =
                    PressResult.Canceled
                return
            }
        }
    }
}
