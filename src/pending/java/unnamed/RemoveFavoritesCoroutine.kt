/*
 * Removes each id in list order through the use case's repository, then emits Success(true). Any
 * Exception, including one from that emit, leads to Success(false).
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

class RemoveFavoritesCoroutine(
    private val ids: List<Int>,
    private val useCase: RemoveFavoritesUseCaseImpl,
) {
    suspend operator fun invoke(
        collector: FlowCollector2<ApiResult<Boolean>>,
    ) {
        return try {
            // An empty list emits Success(true) at once.
            for (itemId in ids) {
                val repository = useCase.repository
                val flow = repository.removeFromFavorites(itemId)
                FlowExtensions.collect(flow)
            }
            collector.emit(ApiResult.Success(true))
        } catch (exception: Exception) {
            collector.emit(ApiResult.Success(false))
        }
    }
}
