/*
 * Cold flow that asks addFavoriteService for the product list matching origin and category, then
 * emits that one response to each collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductListByOriginFlow(
    private val repository: ProductRepositoryImpl,
    private val origin: String,
    private val category : String
) : Flow<Resource<ProductOriginResponse?>?> {

    override suspend fun collect(
        collector: FlowCollector<Resource<ProductOriginResponse?>?>
    ) {
        // A null response is emitted as is, since the element type allows it.
        collector.emit(
            repository.addFavoriteService.getProductListByOrigin(origin,category)
        )
    }
}
