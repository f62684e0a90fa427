package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Lớp cầu nối: chuyển từng giá trị của luồng nguồn qua RelatedProductsCollector
class RelatedProductsFlow(
    private val source: kotlinx.coroutines.flow.Flow<ApiResult<ProductResponse?>>,
    private val mapper: GetRelatedProductsUseCaseImpl
) : Flow<ApiResult<RelatedProducts?>> {

    override suspend fun collect(collector: FlowCollector<ApiResult<RelatedProducts?>>) {
        source.collect(RelatedProductsCollector(collector, mapper))
    }
}
