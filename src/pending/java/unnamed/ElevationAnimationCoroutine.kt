/*
 * When invoked, suspends while collecting whatever interactionSource.b() returns into an
 * InteractionStateCollector that shares the elevations collection.
 */
package unnamed

internal class ElevationAnimationCoroutine(
  private val interactionSource: sqb,
  private val elevations: o0g<n18>,
) {
    suspend operator fun invoke() {
        val interactions = interactionSource.b()
        interactions.collect(InteractionStateCollector(elevations))
    }
}
