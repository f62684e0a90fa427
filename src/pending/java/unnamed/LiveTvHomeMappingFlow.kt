/*
 * Cold flow that turns live-TV home results into channel-item results. Each collect subscribes to
 * upstream once, through a fresh LiveTvHomeMappingCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LiveTvHomeMappingFlow(
    private val upstream: Flow<ApiResult<LiveTVHomeResponse>>,
    private val mapper: SubProfileSourceFetcher
) : Flow<ApiResult<List<LiveTvHomeChannelItem>>> {

    override suspend fun collect(collector: FlowCollector<ApiResult<List<LiveTvHomeChannelItem>>>) {
        upstream.collect(LiveTvHomeMappingCollector(collector, mapper))
    }
}
