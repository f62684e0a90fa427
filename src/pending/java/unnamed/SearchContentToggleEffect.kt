/*
 * Waits 150 ms, then requests the active or inactive Callbacks according to the selection state at
 * that moment, ignoring any exception the request throws.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

private class SearchContentToggleEffect(
    private val activeContent: Callbacks,
    private val inactiveContent: Callbacks,
    private val isSelected: MutableState<Boolean>,
) {

    suspend fun run() {
        val delayDuration = 150.milliseconds
        delay(delayDuration)
        try {
            Callbacks.request(if (isSelected.value) activeContent else inactiveContent)
        } catch (e: Exception) {
        }
    }
}
