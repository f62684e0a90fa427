/*
 * Wraps the upstream response flow so that each collection passes values through a new
 * ChannelProgramCollector, which emits the converted program lists.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChannelProgramFlowMapper(
    private val upstream: Flow<ApiResult<ChannelProgramResponse>>,
    private val mapper: ProgramMapper
) : Flow<ApiResult<List<ChannelProgram>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<List<ChannelProgram>>>) {
        upstream.collect(ChannelProgramCollector(collector, mapper))
    }
}
