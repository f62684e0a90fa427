/*
 * Runs a preferences edit through storage.c's DataStore edit, wrapping block in
 * EditBlockContinuation. While the edit runs, the flag in storage.b is true, so a nested call
 * fails at once. The finally block clears the flag even when the edit throws, so one failed edit
 * doesn't block later ones.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

class EditSyncContinuation(
    private val storage: JavaDataStorage,
    private val block: (MutablePreferences) -> Unit,
) {
    suspend operator fun invoke(): Preferences {
        val syncLock = storage.b
        // Nested edits on the same thread would deadlock.
        if (syncLock.get() == true) {
            error("Don't call JavaDataStorage.edit() from within an existing edit() callback.\n" +
            "This causes deadlocks, and is generally indicative of a code smell.\n" +
            "Instead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
        }
        syncLock.set(true)
        try {
            return storage.c.edit { prefs ->
                EditBlockContinuation(block = block).invoke(prefs)
            }
        } finally {
            syncLock.set(false)
        }
    }
}
