/*
 * Lets callers suspend until one camera id is reported by the monitor's availableCameras flow. A
 * collector launched at construction completes every registered deferred on a match.
 * awaitAvailable registers a deferred, waits on it with a timeout, then unregisters it. close
 * cancels the collector.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Keeps track of the availability of a specific camera id from [cameraAvailabilityMonitor].
 *
 * When open by [cameraAvailabilityMonitor],
 * [awaitAvailable] should wait until that specific camera id becomes available,
 * then return if desired.
 */
class CameraAvailabilityMonitor2(cameraAvailabilityMonitor: CameraAvailabilityMonitor, cameraId: CameraId) :
    AvailabilityAwaiter {
    private val scope = CoroutineScope(
        cameraAvailabilityMonitor.config.context + SupervisorJob(cameraAvailabilityMonitor.dispatcher)
    )
    /**
     * Copy-on-write lets the collector iterate while awaitAvailable adds or removes entries from
     * other coroutines.
     */
    private val listeners = CopyOnWriteArrayList<CompletableDeferred<Unit>>()

    init {
        scope.launch {
            cameraAvailabilityMonitor.availableCameras.collect { availableCameraId ->
                if (availableCameraId == cameraId) {
                    Log.d("CXCP", "$availableCameraId has become available! Notifying listeners...")
                    // Only deferreds registered before the matching emission are completed here;
                    // completing one that is already complete has no effect.
                    listeners.forEach { it.complete(Unit) }
                }
            }
        }
    }

    override fun close() {
        scope.cancel()
    }

    override suspend fun awaitAvailable(timeMillis: Long): Boolean {
        val listener = CompletableDeferred<Unit>()
        listeners.add(listener)
        // Yields null on timeout, so 500 ms without a match makes the method return false.
        val result = withTimeoutOrNull(timeMillis) { listener.await() }
        listeners.remove(listener)
        return result != null
    }
}
