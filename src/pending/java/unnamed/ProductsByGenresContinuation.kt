/*
 * Emits one page of products for the given genres from the remote source.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.fetchProductsByGenres(remoteSource: ProductRepositoryImpl, genres: String, page: Int) {
        emit(remoteSource.remoteDataSource.getProductsByGenres(genres, page))
    }
