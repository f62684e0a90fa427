package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that runs the press handler in [pressScope] at the position of [downEvent].
 */
fun TapGestureContinuation(
    block: suspend PressGestureScope.(Offset) -> Unit,
    pressScope: PressGestureScope,
    downEvent: PointerInputChange
): suspend CoroutineScope.() -> Unit = {
    block(pressScope, downEvent.position)
}
