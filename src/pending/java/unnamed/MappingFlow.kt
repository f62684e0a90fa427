/*
 * Turns a stream of product responses into a stream of genre lists by wrapping each downstream
 * collector in one that maps every value. Successes become lists of genres, while errors and Empty
 * pass through as new values of the target type. The flow is cold, so each collect starts a new
 * collection of the upstream.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(
    private val upstream: Flow<ApiResult<ProductResponse>>
) : Flow<ApiResult<List<ProductGenre>?>> {
    override suspend fun collect(downstream: FlowCollector<ApiResult<List<ProductGenre>?>>) {
        upstream.collect(MappingCollector(downstream))
    }

    private class MappingCollector(
        private val downstream: FlowCollector<ApiResult<List<ProductGenre>?>>
    ) : FlowCollector<ApiResult<ProductResponse>> {
        override suspend fun emit(value: ApiResult<ProductResponse>) {
            val mapped = when (value) {
                is ApiResult.Success -> {
                    // A null response or null data yields Success(null) rather than an empty list;
                    // null items become an empty list, and each null product becomes id 0 with an
                    // empty name.
                    val genres = value.response?.data?.map { genreData ->
                        ProductGenre(
                            code = genreData.title.orEmpty(),
                            type = ItemType.RouteFactory.create(
                                route = genreData.more,
                                code = genreData.title
                            ),
                            products = genreData.items?.map { product ->
                                GenreItem(
                                    id = product?.id ?: 0,
                                    name = product?.name.orEmpty()
                                )
                            }.orEmpty()
                        )
                    }
                    ApiResult.Success(genres)
                }

                is ApiResult.Error -> ApiResult.Error(value.errorModel)
                is ApiResult.Empty -> ApiResult.Empty
            }
            // Emits exactly one mapped value per upstream value, keeping the upstream's order.
            downstream.emit(mapped)
        }
    }
}
