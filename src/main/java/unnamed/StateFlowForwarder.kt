/*
 * Collects the flow until it ends, copying each value into state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow

suspend fun StateFlowForwarder(flow: Flow<Any?>, state: MutableState<Any?>) {
    flow.collect(InnerStateValueEmitter(state))
}
