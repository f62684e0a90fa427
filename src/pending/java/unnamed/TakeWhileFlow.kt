/*
 * Passes upstream values to collector through a TakeWhileCollector built with predicate. An
 * AbortFlowException whose owner is that same collector ends collect normally, while any other
 * abort is rethrown.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

internal class TakeWhileFlow<T>(
    val upstream: Flow<T>,
    val predicate: suspend (T) -> Boolean,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val downstream = TakeWhileCollector(collector, predicate)
        try {
            upstream.collect(downstream)
        } catch (e: AbortFlowException) {
            // Only an abort raised by this collector ends the flow normally.
            if (e.owner !== downstream) throw e
            // ensureActive still throws if the coroutine was cancelled, so a cancelled caller
            // doesn't get a normal return.
            currentCoroutineContext().ensureActive()
        }
    }
}
