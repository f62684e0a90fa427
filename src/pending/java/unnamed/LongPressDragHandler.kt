package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts the press observer and the drag detector that report to [dragCallbacks].
 */
internal class LongPressDragHandler(
    private val pressState: CoroutineScope3,
    private val dragCallbacks: DragCallbacks,
) {
    /**
     * Launches both coroutines undispatched in [awaitPointerEventScope] and
     * returns the job of the drag detector.
     */
    suspend fun invoke(awaitPointerEventScope: CoroutineScope): Job {
        awaitPointerEventScope.launch(start = CoroutineStart.UNDISPATCHED) {
            LongPressAwaitCoroutine(pressState, dragCallbacks).invoke(this)
        }
        return awaitPointerEventScope.launch(start = CoroutineStart.UNDISPATCHED) {
            LongPressDetectCoroutine(pressState, dragCallbacks).invoke(this)
        }
    }
}
