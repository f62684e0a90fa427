/*
 * Feeds an InteractionSource's interactions into a PressStateEmitter with a fresh press list, so
 * isPressedState tracks held presses while collection runs.
 */
package unnamed

import androidx.compose.runtime.MutableState

class PressedStateCollector(
    private val interactionSource: InteractionSource,
    private val isPressedState: MutableState<Boolean>
) {

    suspend fun collect() {
        val pressInteractions = ArrayList<PressInteraction.Press>()
        interactionSource.interactions.collect(PressStateEmitter(isPressedState, pressInteractions))
    }
}
