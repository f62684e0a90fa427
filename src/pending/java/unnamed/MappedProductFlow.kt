/*
 * Wraps an upstream flow of product detail results. Each collect call collects the upstream again
 * through a new MappedProductCollector, which converts every value before it reaches the caller's
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedProductFlow(
    private val upstream: Flow<Result2<ProductDetailResponse>>,
    private val converter: TVGetHomeBannerProductUseCaseImpl,
    private val fallbackName: String
) : Flow<Result2<out ScreenDataWrapper.Product>> {
    override suspend fun collect(collector: FlowCollector<Result2<out ScreenDataWrapper.Product>>) {
        upstream.collect(
            MappedProductCollector(
                downstream = collector,
                converter = converter,
                fallbackName = fallbackName
            )
        )
    }
}
