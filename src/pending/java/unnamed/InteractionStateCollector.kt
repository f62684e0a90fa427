/*
 * Keeps the elevations collection in step with incoming interactions. Each ze7, t56 or scd.b value
 * is added, while af7, u56, scd.c and scd.a remove the value held in their a property, and any
 * other type is ignored.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as n16

internal class InteractionStateCollector(
  private val elevations: o0g<n18>,
) : n16<n18> {

    override suspend fun emit(interaction: n18) {
        val interaction = interaction
        // The checks run in this order, so a value that matches more than one type takes only the
        // first matching branch.
        if (interaction is ze7) {
            elevations.add(interaction)
        } else if (interaction is af7) {
            elevations.remove(interaction.a)
        } else if (interaction is t56) {
            elevations.add(interaction)
        } else if (interaction is u56) {
            elevations.remove(interaction.a)
        } else if (interaction is scd.b) {
            elevations.add(interaction)
        } else if (interaction is scd.c) {
            elevations.remove(interaction.a)
        } else if (interaction is scd.a) {
            elevations.remove(interaction.a)
        }
    }
}
