/*
 * Runs a one-step suspendable action that passes the stored parameters and config to
 * UseCaseCameraRequestControlImpl.k in DEFAULT mode. The label field tracks whether that call has
 * started: 0 before it, 1 once it may have suspended.
 */
package unnamed

import android.hardware.camera2.CaptureRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function1
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendLambdaBase

class SetParametersSuspendLambda(
    val requestControl: UseCaseCameraRequestControlImpl,
    val parameters: Map<CaptureRequest.Key<*>, Any?>,
    val config: CameraConfig,
    continuation: Continuation<Any?>?
) : SuspendLambdaBase(1, continuation), Function1<Continuation<*>, Any?> {
    var label: Int = 0

    /**
     * Returns a fresh instance bound to the given continuation, so its label starts again at 0.
     */
    override fun create(continuation: Continuation<*>): Continuation<Unit> {
        return SetParametersSuspendLambda(
            requestControl, parameters, config, continuation as Continuation<Any?>?
        )
    }

    /**
     * Starts a new copy rather than this one, with Unit as the first result.
     */
    override operator fun invoke(p1: Continuation<*>): Any? {
        return (create(p1) as SetParametersSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        val suspendResult = `$result`
        when (label) {
            0 -> ResultKt.throwOnFailure(suspendResult)
            // This is a resume after k suspended: the delivered value, unless it holds a failure,
            // is the final result.
            1 -> {
                ResultKt.throwOnFailure(suspendResult)
                return suspendResult
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Set before the call so that a resume triggered by k finds label 1.
        label = 1
        val setResult = UseCaseCameraRequestControlImpl.k(
            requestControl, RequestControlMode.DEFAULT, parameters, config, this
        )
        if (setResult === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return setResult
    }
}
