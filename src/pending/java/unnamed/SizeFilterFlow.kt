/*
 * Wraps a draw-size flow so that each collection feeds its values through a new
 * SizeFilterCollector and delivers target sizes to the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SizeFilterFlow(source: DrawSizeFlow) : Flow<TargetSize> {
    val upstream: Flow<DrawSize> = source

    override suspend fun collect(collector: FlowCollector<TargetSize>) {
        upstream.collect(SizeFilterCollector(collector))
    }
}
