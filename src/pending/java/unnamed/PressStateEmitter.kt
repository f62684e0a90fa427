/*
 * Adds each Press to the shared list and removes the press referred to by a Release or Cancel.
 * After every interaction, isPressedState is set to whether any press remains.
 */
package unnamed

import androidx.compose.runtime.MutableState

class PressStateEmitter(
    private val isPressedState: MutableState<Boolean>,
    private val list: ArrayList<PressInteraction.Press>
) : FlowCollector<Interaction> {

    override suspend fun emit(value: Interaction) {
        when (value) {
            is PressInteraction.Press -> list.add(value)
            is PressInteraction.Release -> list.remove(value.press)
            is PressInteraction.Cancel -> list.remove(value.press)
        }
        isPressedState.value = !list.isEmpty()
    }
}
