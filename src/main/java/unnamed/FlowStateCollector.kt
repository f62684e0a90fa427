/*
 * Collects the flow into the given MutableState, writing each emitted value. A non-empty context
 * runs the collection inside withContext; an empty one collects in the caller's context.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

suspend fun FlowStateCollector(
    state: MutableState<Any?>,
    context: CoroutineContext,
    flow: Flow<Any?>
) {
    if (context == EmptyCoroutineContext) {
        flow.collect(StateValueEmitter(state))
    } else {
        withContext(context) {
            StateFlowForwarder(flow, state)
        }
    }
}
