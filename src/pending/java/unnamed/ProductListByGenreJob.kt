/*
 * Wraps a single call to the service's genre product-list fetch in a cold Flow, so the request
 * runs once for each collection and emits its Result.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class ProductListByGenreJob(
    private val repository: ProductRepositoryImpl,
    private val genre: String,
    private val genreId: String,
) {

    operator fun invoke(): Flow<Result<ProductListDatumResponse?>> =
        flow {
            emit(repository.service.fetchProductListByGenre(genre, genreId))
        }
}
