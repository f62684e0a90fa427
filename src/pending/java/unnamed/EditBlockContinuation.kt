package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.Unit

class EditBlockContinuation(
    private val block: (MutablePreferences) -> Unit
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        block(prefs)
    }
}
