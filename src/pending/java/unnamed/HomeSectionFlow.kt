/*
 * Each collect subscribes to upstream once and routes every item through a
 * HomeSectionMappingCollector that wraps the caller's collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeSectionFlow(
    private val upstream: Flow<Resource<*>>,
    private val mapper: CoroutineFetcher
) : Flow<Resource<HomeSection?>> {

    override suspend fun collect(collector: FlowCollector<Resource<HomeSection?>>) {
        return upstream.collect(HomeSectionMappingCollector(collector, mapper))
    }
}
