/*
 * Calls TriggerBasedInvalidationTracker.a with the held tracker and the given marker.
 */
package unnamed

class InvalidatedTableIdsCollector(
    val tracker: TriggerBasedInvalidationTracker,
) {
    suspend fun invoke(marker: pph): Any? {
        return TriggerBasedInvalidationTracker.a(tracker, marker)
    }
}
