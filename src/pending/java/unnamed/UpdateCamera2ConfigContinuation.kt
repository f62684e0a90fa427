package unnamed

import android.hardware.camera2.CaptureResult

/**
 * Gets a control through requestControl, starts updateConfigAsync, and suspends until awaitResult
 * yields.
 */
public suspend fun DeferredUseCaseControl.updateCamera2Config(
    requestParams: ConfigOptions,
    config: Map<CaptureResult.Key<*>, Any>
): Any? {
    return DeferredUseCaseControl.requestControl(this).updateConfigAsync(requestParams, config).awaitResult()
}
