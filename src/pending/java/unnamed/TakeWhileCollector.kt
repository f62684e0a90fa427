/*
 * Forwards each value to downstream while predicate returns true, and throws
 * CollectionAbortedException holding this collector at the first value that fails.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

class TakeWhileCollector(

    val downstream: FlowCollector2<Any?>,

    val predicate: suspend (Any?) -> Boolean

) : FlowCollector2<Any?> {

    override suspend fun emit(value: Any?) {

        if (!predicate(value)) {

            throw CollectionAbortedException(this)

        }

        downstream.emit(value)

    }

}
