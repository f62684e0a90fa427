package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.Unit

suspend fun showTooltipCancellable(stateHolder: TooltipStateImpl): Unit =
    suspendCancellableCoroutine { continuation ->
        stateHolder.stateFlow.state.value = true
        stateHolder.job = continuation
        Unit
    }
