package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the non-null second value of each pair from the source flow
class MappedEventFlow(
    private val actualFlow: auf<Pair<*, *>>,
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        actualFlow.collect { item ->
            val result = item.second
            if (result != null) {
                collector.emit(result)
            }
        }
    }
}
