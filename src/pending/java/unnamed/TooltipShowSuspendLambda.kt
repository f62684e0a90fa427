/*
 * Sets the tooltip state to true, then suspends, storing the continuation in the holder's job
 * field.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun showTooltipCancellable(stateHolder: TooltipStateImpl): Unit =
    suspendCancellableCoroutine { continuation ->
        stateHolder.stateFlow.state.value = true
        stateHolder.job = continuation
        Unit
    }
