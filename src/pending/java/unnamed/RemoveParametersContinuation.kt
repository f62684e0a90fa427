/*
 * When invoked, passes items through owner's k result to h and suspends until await returns.
 */
package unnamed

internal class RemoveParametersContinuation(
    private val owner: DeferredUseCaseCameraRequestControl,
    private val items: List<*>
) {
    suspend fun invoke() =
        DeferredUseCaseCameraRequestControl.k(owner)
            .h(items)
            .await()
}
