/*
 * Wraps the delegate's fetch result and this provider in a ShortClipsMappingFlow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class FlowProvider(private val delegate: ProductDataSource) : FlowFactory<String> {
    override suspend fun create(): Flow<String> = delegate.fetch().run {
        ShortClipsMappingFlow(this, this@FlowProvider)
    }
}
