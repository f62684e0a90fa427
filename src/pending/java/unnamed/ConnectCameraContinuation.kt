/*
 * Forwards each camera event to b while holding a lock on e, first swapping an opened camera's
 * reference for a CameraHolder wrapper kept in g.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

internal suspend fun VirtualCameraState.connectCamera(cameraFlow: Flow<CameraEvent>) {
    cameraFlow.collect { event ->
        synchronized(this.e) {
            if (event is CameraOpened) {
                // Throws ClassCastException if an opened event carries any reference other than
                // CameraImpl.
                val originalRef = event.cameraRef as CameraImpl
                val wrappedRef: CameraHolder = CameraHolder(originalRef)
                // Set before forwarding, so g already holds the wrapper when b receives the event.
                this.g = wrappedRef
                this.b(CameraOpened(wrappedRef))
            } else {
                this.b(event)
            }
        }
    }
}
