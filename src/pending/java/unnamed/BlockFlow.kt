/*
 * Runs the block against a wrapper bound to the current coroutine context and releases the wrapper
 * whether or not the block throws. If the upstream is itself a BlockFlow, it then repeats the same
 * work on that upstream.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

class BlockFlow<T>(val upstream: FlowCollector<T>, val block: suspend (FlowCollector<T>) -> Unit) : FlowCollector<T> {
    suspend fun collectSafely() {
        val safeFlow: SafeFlowContinuation<T> = SafeFlowContinuation(upstream, coroutineContext)
        try {
            block.invoke(safeFlow)
        } catch (e: Throwable) {
            safeFlow.releaseIntercepted()
            throw e
        }
        safeFlow.releaseIntercepted()
        val upstream = upstream
        if (upstream !is BlockFlow<*>) {
            return
        }
        upstream.collectSafely()
    }

    override suspend fun emit(value: T) = upstream.emit(value)
}
