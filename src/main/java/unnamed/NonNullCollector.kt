/*
 * Passes each non-null emitted value on to downstream and silently drops every null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class NonNullCollector(val downstream: FlowCollector<Any>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null)
            downstream.emit(value)
    }
}
