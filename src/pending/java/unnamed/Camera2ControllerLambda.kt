/*
 * Suspends while collecting controller.g.n0(), handing each emission to a ControllerStateCollector
 * for this controller.
 */
package unnamed

internal suspend fun camera2ControllerLambda(controller: Camera2CameraController) {
    controller.g.n0().collect(ControllerStateCollector(controller))
}
