/*
 * Logs the scope and delay, waits the given milliseconds, then finalizes the capture session with
 * 0L.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun finalizeSessionCoroutine(coroutineScope: CoroutineScope, delayMillis: Long, captureSessionState: CaptureSessionState) {
    Log.d("", "Finalizing ${coroutineScope}${delayMillis}")
    // delay is cancellable, so cancelling the coroutine while it waits skips finalization.
    delay(delayMillis)
    captureSessionState.finalizeSession(0L)
}
