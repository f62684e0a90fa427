package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PointerTimeoutJob(
    private val timeoutTimeMillis: Long,
    private val coroutine: SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Delay in two steps: all but the last 8 ms first, then the remaining 8 ms.
        delay(timeoutTimeMillis - 8L)
        delay(8L)
        coroutine.c?.resumeWith(Result.failure(bsc(timeoutTimeMillis)))
    }
}
