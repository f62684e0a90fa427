/*
 * Adapts a plain MutablePreferences block into a suspending call that runs it once per invoke.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

class EditBlockContinuation(
    private val block: (MutablePreferences) -> Unit
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        block(prefs)
    }
}
