/*
 * Asks the repository's favorite service to remove one product, then emits the service's result to
 * the given flow collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class RemoveFavoriteContinuation(
    private val repository: ProductRepositoryImpl,
    private val productId: Int
) {
    suspend fun invokeSuspend(collector: FlowCollector<Any?>) {
        val result = repository.favoriteService.removeFavorite(productId)
        collector.emit(result)
    }
}
