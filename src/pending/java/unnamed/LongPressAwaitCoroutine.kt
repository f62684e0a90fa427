package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * First coroutine of [LongPressDragHandler]: waits for presses and reports them to [dragCallbacks].
 */
internal class LongPressAwaitCoroutine(
    private val pressState: CoroutineScope3,
    private val dragCallbacks: DragCallbacks,
) {
    suspend fun invoke(awaitPointerEventScope: CoroutineScope) {
        val pressAwaiter = PressAwaiter(dragCallbacks)
        pressState.awaitPress(pressAwaiter)
    }
}
