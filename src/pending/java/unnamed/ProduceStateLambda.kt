/*
 * Runs a produceState block on a receiver that writes into the given state, using the scope's
 * coroutine context.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal suspend fun <T> produceStateLambda(
    scope: CoroutineScopeProvider,
    block: suspend ProduceScope<T>.() -> Unit,
    state: MutableState<T>,
) {
    ProduceStateReceiver(state, scope.coroutineContext).block()
}
