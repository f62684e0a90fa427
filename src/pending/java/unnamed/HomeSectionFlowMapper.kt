/*
 * Wraps an upstream response flow so that each collection passes its values through
 * HomeSectionCollector, which emits the mapped home sections downstream.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeSectionFlowMapper(
    private val upstream: Flow<Resource<HomeSectionResponse>>,
    private val transformer: ServiceWrapper
) : Flow<Resource<HomeSection?>> {
    override suspend fun collect(collector: FlowCollector<Resource<HomeSection?>>) {
        upstream.collect(HomeSectionCollector(collector, transformer))
    }
}
