package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits the TV product list fetched through the repository's API.
 */
class TvProductListFunction(
    private val repository: ProductRepositoryImpl,
    private val params: ProductParams,
    private val query: String
) {
    suspend operator fun invoke(): Flow<Any?> = flow {
        val result = repository.api.getTvProducts(
            params = params,
            query = query,
            page = 0
        )
        emit(result)
    }
}
