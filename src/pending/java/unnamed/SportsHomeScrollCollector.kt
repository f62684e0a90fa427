/*
 * Turns each (index, offset) scroll position into a visibility flag, then stores the position so
 * the next emission can be compared with it.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class SportsHomeScrollCollector(
    private val visibleState: MutableState<Boolean>,
    private val listState: MutableIntState,
    private val offsetState: MutableIntState,
) : FlowCollector<StringPair<Int, Int>> {
    override suspend fun emit(value: StringPair<Int, Int>) {
        val index = value.a
        val offset = value.b
        // At the very top the flag is true; a higher index than the stored one sets it false, a
        // lower index sets it true, and the same index leaves it unchanged.
        if (index == 0 && offset == 0) {
            visibleState.value = true
        } else if (index > listState.intValue) {
            visibleState.value = false
        } else if (index < listState.intValue) {
            visibleState.value = true
        }
        listState.intValue = index
        offsetState.intValue = offset
    }
}
