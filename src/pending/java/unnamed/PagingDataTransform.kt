/*
 * Forwards each paging value from the collected flow downstream. Whenever differ.e holds true, it
 * first runs jr2.b() and then w16.m with an ItemFlagCheck.
 */
package unnamed

import kotlinx.coroutines.flow.Flow as m16
import kotlinx.coroutines.flow.FlowCollector as n16

suspend fun m16<ph2>.DelayJob(downstream: n16<ph2>, differ: wf0) {
    collect(PagingEmitter(downstream, differ))
}

internal class PagingEmitter(
    private val downstream: n16<ph2>,
    private val differ: wf0
) : n16<ph2> {
    override suspend fun emit(value: ph2) {
        val gettingItem = differ.e
        if (gettingItem.value) {
            jr2.b()
            w16.m(gettingItem, ItemFlagCheck(2, null))
        }

        // The value is emitted only after those calls return.
        downstream.emit(value)
    }
}
