package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A thin wrapper around an upstream [Flow] that maps each emitted
 * VOD detail response into a [SessionInfo] resource.
 */
class VodDetailFlow(
    private val upstream: Flow<Resource<*>>,
    private val mapper: VodDetailMapper
) : Flow<Resource<SessionInfo?>> {

    /**
     * Mapping happens inside upstream collection, so cancellation and exceptions propagate
     * unchanged.
     */
    override suspend fun collect(collector: FlowCollector<Resource<SessionInfo?>>) {
        // Delegate upstream collection to a custom collector that performs mapping.
        return upstream.collect(VodDetailMappingCollector(collector, mapper))
    }
}
