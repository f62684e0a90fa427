package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

// Informa, a cada evento de ponteiro, se a seleção de texto está em modo de toque
class TouchSelectionHandler(
    val selectionState: TouchModeCallback
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Initial)
                selectionState.invoke(!SelectionPointerUtils.isNonTouchEvent(event))
            }
        }
    }
}
