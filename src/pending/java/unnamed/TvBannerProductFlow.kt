package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A wrapper for products flow for collecting and converting them into the required format to show tv banner
 */
class TvBannerProductFlow(
    private val upstream: Flow<Resource<ProductDetailResponse>>,
    private val productSource: DataSource<ProductDetailResponse>,
    private val fallbackBannerDescription: String
) : Flow<Resource<TvBanner.Product?>> {
    /**
     * Each collect call subscribes to the upstream anew and maps every emitted resource before
     * passing it to the given collector.
     */
    override suspend fun collect(collector: FlowCollector<Resource<TvBanner.Product?>>) =
        upstream.collect(TvBannerProductCollector(collector, productSource, fallbackBannerDescription))
}
