/*
 * Forwards capture work to a CameraSession that is created lazily on first use. processRequests
 * first scans the batch for a request whose flash mode resolves to 2. If one exists and
 * torchStateHolder's current torch state is 1, it launches a TorchCoroutine on the dispatcher's
 * scope with the session's results. The quirk flag used in that scan is also computed lazily from
 * cameraContext.
 */
package unnamed

import androidx.camera.camera2.compat.quirk.TorchIsClosedAfterImageCapturingQuirk

class CameraTorchController(cameraContext: CameraContext, private val cameraSessionProvider: Provider3<CameraSession>, private val dispatcher: CameraThreads, private val torchStateHolder: CameraInfoHolder) : ComposeContent {
    private val cameraSession: SynchronizedLazyState<CameraSession>
    private val torchQuirkEnabled: SynchronizedLazyState<Boolean> = SynchronizedLazyState(CameraSessionInitializer(cameraContext))

    init {
        this.cameraSession = SynchronizedLazyState(TorchStateInitializer(0, this))
    }

    override fun createRequest(templateType: Int, requestType: Int): CaptureRequest4 {
        return CaptureRequest4(this.cameraSession.value, templateType, requestType)
    }

    override fun setTorchMode(torchMode: Int) {
        this.cameraSession.value.torchMode = torchMode
    }

    override suspend fun processRequests(list: List<CaptureRequest3>, mode: Int, cameraConfig: CameraConfigHolder, requestId: Int, frameCount: Int, timeoutMs: Int): List<*> {
        // Decide whether the torch state has to be corrected once these requests are done.
        var correctTorch = false
        if (!list.isEmpty()) {
            for (request in list) {
                val quirkEnabled = torchQuirkEnabled.value
                var flashMode = request.flashMode
                // Mode 3 with the quirk flag false gives 4, which replaces flashMode. Otherwise a
                // flashMode of -1 or 5 becomes 2, and any other flashMode keeps its value because
                // the resolved -1 is ignored.
                val resolvedMode = if (mode == 3 && !quirkEnabled) 4 else if (flashMode != -1 && flashMode != 5) -1 else 2
                if (resolvedMode != -1) {
                    flashMode = resolvedMode
                }
                if (flashMode == 2) {
                    correctTorch = torchStateHolder.torchState.current() == 1
                    // Only the first request that resolves to 2 decides the outcome.
                    break
                }
            }
        }
        val list2 = cameraSession.value.processRequests(list, mode, cameraConfig, requestId, frameCount, timeoutMs)
        if (correctTorch) {
            CoroutineLauncher.launchWithDefaults(dispatcher.scope, null, null, TorchCoroutine(list2, this, null), 3)
        }
        return list2
    }

    companion object {
        private val torchClosedAfterCaptureQuirk = CameraDeviceQuirks.all().get(TorchIsClosedAfterImageCapturingQuirk::class.java) != null
    }
}
