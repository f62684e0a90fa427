/*
 * Runs a produce-state producer block against a receiver that pairs the given mutable state with
 * the calling coroutine scope's context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState as MutableState2

class ProduceStateBlock(
    private val producer: suspend ProduceScope<Any?>.() -> Unit,
    private val state: MutableState2<Any?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val receiver = ProduceStateReceiver(state, scope.coroutineContext)
        receiver.producer()
    }
}
