package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Loads a product list for the given genre and emits the result to the collector. */
class GenreProductListEmitter(
    private val repository: ProductRepositoryImpl,
    private val genre: String,
    private val page: String
) {
    suspend fun emitTo(collector: FlowCollector<Any>) {
        val response = repository.api.fetchProductList(genre, page)
        collector.emit(response)
    }
}
