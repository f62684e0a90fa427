/*
 * Returns the set produced by running the invalidation collector inside an IMMEDIATE database
 * call. It returns an empty set instead when database.a() is true or the call throws SQLException.
 */
package unnamed

import android.database.SQLException

class TableIdsInvalidationCoroutine(
    val database: wph,
    val tracker: TriggerBasedInvalidationTracker,
) {
    suspend fun invoke(): Set<*> {
        val isOpen = database.a()
        if (isOpen) {
            return emptySet<Any?>()
        }
        return try {
            database.d(wph.a.IMMEDIATE) { marker ->
                InvalidatedTableIdsCollector(tracker).invoke(marker)
            } as Set<*>
        } catch (e: SQLException) {
            emptySet<Any?>()
        }
    }
}
