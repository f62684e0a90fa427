/*
 * Collecting this Flow collects source through a MappingCollector, which turns each upstream value
 * into an fsc for the caller's collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CachedPagingFlow(
    private val source: wxe,
) : Flow<fsc<Any>> {
    override suspend fun collect(collector: FlowCollector<fsc<Any>>) {
        val mappingCollector = MappingCollector<Any>(collector)
        source.collect(mappingCollector)
    }
}
