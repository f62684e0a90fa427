package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A provider that wraps the flow supplied by [flowSource] each time [provide] is called.
 * @param flowSource a suspending source that returns a flow object to be collected.
 */
class DeferredFlowProvider(private val flowSource: FlowSupplier) : FlowProvider {
    override suspend fun provide(): Flow<*> {
        // supply runs on every provide call, so each call wraps a newly supplied flow together
        // with this provider.
        val liveSectionsFlow = flowSource.supply()
        return LiveTvHomeFlow(liveSectionsFlow, this)
    }
}
