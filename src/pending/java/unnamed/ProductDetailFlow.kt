/*
 * Exposes the upstream response flow as a ProductDetail flow by collecting it through a fresh
 * ProductDetailCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductDetailFlow(
    val flow: Flow<ApiResult<MovieSeriesResponse>>,
    val useCase: GetProductDetailUseCaseImpl,
) : Flow<ApiResult<ProductDetail?>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<ProductDetail?>>) {
        flow.collect(ProductDetailCollector(collector, useCase))
    }
}
