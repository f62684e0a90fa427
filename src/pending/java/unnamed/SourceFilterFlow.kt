/*
 * Wraps SourceFlow as a Flow<Any> that passes only n43.b values to the downstream collector and
 * silently drops all others. Each collect call collects source again through a new
 * FilteredCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SourceFilterFlow(private val source: SourceFlow) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(FilteredCollector(collector = collector))
    }

    private class FilteredCollector(private val collector: FlowCollector<Any>): FlowCollector<Any> {

        override suspend fun emit(value: Any) {
            when(value) {
                is n43.b -> collector.emit(value)
                else -> { /*Do nothing*/ }
            }
        }
    }
}
