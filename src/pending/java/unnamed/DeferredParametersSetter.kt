/*
 * Passes the parameters and options to the owner's request control and suspends until that async
 * result completes, then returns its value.
 */
package unnamed

class DeferredParametersSetter {
    suspend fun set(
        owner: DeferredUseCaseRequestControl,
        parameters: Map<String, @JvmSuppressWildcards Any?>,
        requestOptions: CameraConfig
    ): Any? {
        return owner.requestControl.setParametersAsync(parameters, requestOptions).await()
    }
}
