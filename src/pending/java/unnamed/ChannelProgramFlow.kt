/*
 * Presents an untyped upstream flow as a flow of program-day resources by handing the downstream
 * collector and the mapper to ChannelProgramCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class ChannelProgramFlow(
    private val upstream: Flow<Any?>,
    private val mapper: ChannelProgramMapper,
) : Flow<Resource<List<ChannelProgramDay>>> {
    /**
     * Each collect call starts a fresh upstream collection, and nothing runs until it is called.
     */
    override suspend fun collect(collector: FlowCollector<Resource<List<ChannelProgramDay>>>) {
        upstream.collect(ChannelProgramCollector(collector, mapper))
    }
}
