/*
 * Replays an array as a cold flow, emitting each element in index order to every collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArrayFlow<T>(private val values: Array<T>) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        values.forEach { value ->
            collector.emit(value)
        }
    }

}
