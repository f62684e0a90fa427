package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Second coroutine of [LongPressDragHandler]: builds the drag detector from the
 * start, end, cancel and move handlers of [dragCallbacks] and runs it.
 */
internal class LongPressDetectCoroutine(
    private val pressState: CoroutineScope3,
    private val dragCallbacks: DragCallbacks,
) {
    suspend fun invoke(awaitPointerEventScope: CoroutineScope) {
        val dragHandler = DragStart(0, dragCallbacks)
        val constraintSet = DragEnd(0, dragCallbacks)
        val cancelHandler = DragCancel(1, dragCallbacks)
        val objectRef = DragMove(0, dragCallbacks)
        val e = DragDefaults.threshold
        val downDispatcher = DownDispatcher(dragHandler)
        val l = UpDispatcher(1, constraintSet)
        val bl = TrueSupplier()
        val n = DetectDragGesturesLambda(bl, downDispatcher, objectRef, cancelHandler, l, null)
        pressState.awaitPress(n)
    }
}
