/*
 * Suspending callable that ignores its scope argument and calls i on the session state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class CameraDeviceCollector(
    private val sessionState: CaptureSessionState
) {
    suspend operator fun invoke(it: CoroutineScope) {
        sessionState.i()
    }
}
