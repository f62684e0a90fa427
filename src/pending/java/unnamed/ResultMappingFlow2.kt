/*
 * Flow that collects source through a ReminderResultCollector wrapping the downstream collector,
 * so values reach it only through that wrapper.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResultMappingFlow2(
    private val source: Flow<Resource<Int>>
) : Flow<Resource<Int>> {

    override suspend fun collect(collector: FlowCollector<Resource<Int>>) {
        source.collect(ReminderResultCollector(collector))
    }
}
