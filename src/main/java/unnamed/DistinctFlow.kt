/*
 * Wraps an upstream flow and keeps its own last-value state for each collection, so separate
 * collectors filter independently.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that skips every value equal to the one emitted just before it.
 */
class DistinctFlow<T>(
    val upstream: kotlinx.coroutines.flow.Flow<T>
) : kotlinx.coroutines.flow.Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // A private marker object means nothing has been emitted yet, so the first value always
        // passes, even null; for example, 1,1,2,1 emits 1,2,1.
        val sentinel = Any()
        var previous: Any? = sentinel
        upstream.collect { value ->
            if (previous === sentinel || previous != value) {
                previous = value
                collector.emit(value)
            }
        }
    }
}
