/*
 * Feeds a flow with a list of camera entries. On start it registers an availability callback, then
 * emits either the cached list or a freshly loaded one. It stays suspended until the flow is
 * closed, and then the callback is removed. Each availability change goes to ql1.a with the camera
 * id and a flag: true when the camera is available, false when it is not.
 */
package unnamed

import android.hardware.camera2.CameraManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Producer of the camera id list flow: listens for camera availability changes until the flow is closed.
class CameraIdListFlowContinuation(val deviceCache: ql1) : suspend (ProducerScope<List<xp1>>) -> Unit {

  class CameraAvailabilityCallback(private val deviceCache: ql1, private val producerScope: ProducerScope<List<xp1>>) : CameraManager.AvailabilityCallback() {
    override fun onCameraAvailable(cameraId: String) {
      ql1.a(deviceCache, producerScope, cameraId, true)
    }

    override fun onCameraUnavailable(cameraId: String) {
      ql1.a(deviceCache, producerScope, cameraId, false)
    }
  }

  public override suspend operator fun invoke(producerScope: ProducerScope<List<xp1>>) {
    val callback = CameraAvailabilityCallback(deviceCache, producerScope)
    val manager = deviceCache.a_4.get()
    // The callback is registered before the cache is read, so a change that happens after the read
    // still reaches the producer.
    manager.registerAvailabilityCallback(callback, deviceCache.b.a())
    // Reads g while holding the lock on f.
    val cachedIds = synchronized(deviceCache.f) { deviceCache.g }
    if (cachedIds != null) {
      ql1.e(producerScope, cachedIds)
    } else {
      val ids = deviceCache.d()
      // When loading returns null, nothing is emitted.
      ids?.let { ql1.e(producerScope, it) }
    }
    // Keeps the producer suspended until the flow is cancelled or closed, then unregisters the
    // callback.
    awaitClose { manager.unregisterAvailabilityCallback(callback) }
  }
}
