/*
 * Keeps a caller-owned list in step with the interactions an InteractionSource emits. Start-style
 * interactions are appended, and the matching end, release, closed or bounded events remove the
 * start they carry.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.flow.FlowCollector

class ElevationInteractionCollector(
    private val interactionSource: InteractionSource,
    private val interactions: MutableList<Interaction>
) {

    suspend fun collectInteractions() {
        // Suspends for as long as the flow is collected. The list belongs to the caller, so the
        // caller sees each add and remove as it happens.
        interactionSource.interactions.collect(InteractionEmitter(interactions))
    }

    class InteractionEmitter<T>(private val interactions: MutableList<Interaction>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Each value is cast to Interaction, which throws ClassCastException for anything
            // else. A type matched by no branch leaves the list unchanged. Removing an item that
            // is not in the list just returns false.
            when (val interaction = value as Interaction) {
                is NoOpCallback -> interactions.add(interaction)
                is NoOpCallbackRelease -> interactions.remove(interaction.callback)
                is StartInteraction -> interactions.add(interaction)
                is EndInteraction -> interactions.remove(interaction.start)
                is InteractionState.TickState -> interactions.add(interaction)
                is InteractionState.ClosedState -> interactions.remove(interaction.tick)
                is InteractionState.BoundedState -> interactions.remove(interaction.tick)
            }
        }
    }
}
