/*
 * Adapts a flow of favorites results into a flow of product-list UI models. Collecting the mapper
 * collects upstream through a wrapping collector, which converts each result and emits it
 * downstream. Success maps each entry, errors keep their errorModel and anything else becomes
 * Empty.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavoritesFlowMapper(
    private val upstream: Flow<ApiResult<FavoriteResponse>>
) : Flow<ApiResult<List<ProductListUiModel>>> {

    override suspend fun collect(collector: FlowCollector<ApiResult<List<ProductListUiModel>>>) {
        upstream.collect(FavoritesFlowCollector(collector))
    }

    class FavoritesFlowCollector<T>(
        private val collector: FlowCollector<ApiResult<List<ProductListUiModel>>>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Unchecked cast; the collector is only created for an upstream of
            // ApiResult<FavoriteResponse>.
            val favorites = value as ApiResult<FavoriteResponse>

            val products = when (favorites) {
                is ApiResult.Success -> {
                    // A null response or data list yields an empty list; an entry without a
                    // product gets id -1 and an empty poster.
                    ApiResult.Success(favorites.response?.data?.map {
                        ProductListUiModel(
                            id = it.product?.id ?: -1,
                            poster = it.product?.poster.orEmpty()
                        )
                    }.orEmpty())
                }
                is ApiResult.Error -> ApiResult.Error(favorites.errorModel)
                else -> ApiResult.Empty
            }

            collector.emit(products)
        }
    }
}
