/*
 * Forwards camera open and close events from the controller's status monitor to the controller,
 * but only after checking that each event belongs to the camera the controller holds. The outer
 * class collects the `cameraState` flow into the nested collector, which reads the controller's
 * current `cameraKey` on every event.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CameraControllerCollector(
    private val controller: CameraPipeController,
) {

    // Forwards the status events of the controller's own camera back to the controller.
    suspend fun collectCameraState() {
        controller.statusMonitor.cameraState.collect(
            CameraEventCollector(controller)
        )
    }

    class CameraEventCollector(
        private val controller: CameraPipeController,
    ) : FlowCollector<CameraStatusSource.CameraEvent> {

        override suspend fun emit(value: CameraStatusSource.CameraEvent) {
            // The key is read again for each event, so a change of `cameraKey` between events is
            // seen by the next check.
            val requestedCameraKey = controller.cameraKey

            when (value) {
                is CameraStatusSource.CameraEvent.CameraOpenedEvent -> {
                    val cameraId = value.cameraId
                    // A failed `check` throws `IllegalStateException`, which ends the collection
                    // in `collectCameraState`. Any event type other than opened or closed is
                    // ignored.
                    check(cameraId == requestedCameraKey.cameraId)

                    controller.onCameraEvent(value)
                }

                is CameraStatusSource.CameraEvent.CameraClosedEvent -> {
                    val cameraId = value.cameraId
                    check(cameraId == requestedCameraKey.cameraId)

                    controller.onCameraEvent(value)
                }

                else -> {

                }
            }
        }
    }
}
