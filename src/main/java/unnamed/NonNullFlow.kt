/*
 * Collects upstream through a NonNullCollector, so the given collector receives upstream's values
 * with the nulls removed.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonNullFlow(val upstream: Flow<Any?>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(NonNullCollector(collector))
    }
}
