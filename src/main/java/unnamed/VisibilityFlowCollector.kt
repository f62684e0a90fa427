/*
 * Sets the flag true whenever an emitted number truncates to 0, such as 0.7f, and never sets it
 * back to false.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class VisibilityFlowCollector<T>(
    private val visible: MutableState<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as Number).toInt() == 0) {
            visible.value = true
        }
    }
}
