/*
 * Runs a produceState producer block as a coroutine, giving it a ProduceStateScopeImpl built from
 * the given state and this scope's coroutine context.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope

suspend fun <T : Any?> CoroutineScope.produceStateCoroutine(
    stateRef: MutableState<T>,
    producer: suspend ProduceStateScope<T>.() -> Unit
) {
    ProduceStateScopeImpl(stateRef, coroutineContext).producer()
}
