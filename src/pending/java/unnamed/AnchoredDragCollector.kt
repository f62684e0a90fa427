/*
 * Runs a block for each emitted value, cancelling and awaiting the previous run first so that only
 * the latest value's block is active.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class AnchoredDragCollector(
    private val scope: CoroutineScope,
    private val block: suspend (Any) -> Unit
) : FlowCollector<Any> {
    private var job: Job? = null

    override suspend fun emit(value: Any) {
        // Stop the previous run and wait for it before starting the next one
        job?.let {
            it.cancel(DragFinishedSignal())
            it.join()
        }
        job =
            scope.launch(start = CoroutineStart.UNDISPATCHED) {
                block(value)
                // A run that finishes uncancelled cancels the whole scope, which ends collection.
                scope.cancel(DragFinishedSignal())
            }
    }
}
