/*
 * Flow collector that ignores each emitted value and calls controller.a(ns1.a.b) for it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ControllerStateCollector<T>(private val controller: Camera2CameraController) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        controller.a(ns1.a.b)
    }
}
