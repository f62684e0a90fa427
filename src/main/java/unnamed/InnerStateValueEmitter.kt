/*
 * A collector that stores every value emitted into it as the current value of the MutableState.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class InnerStateValueEmitter<T>(
    private val state: MutableState<Any?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        state.value = value
    }
}
