/*
 * Collects by wrapping the collector with the current coroutine context, running the flow's block
 * on that wrapper, then releasing it.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow

abstract class AbstractFlow<T> : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            // Runs the block of the concrete flow directly.
            (this as ahe<T>).a.invoke(safeCollector)
        } finally {
            // Sits in finally so the wrapper is released even when the block throws.
            safeCollector.releaseIntercepted()
        }
    }
}
