package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

// Body of JavaDataStorage.getSync: the first stored value for key, or defaultValue when absent.
fun getSyncBlock(
    storage: JavaDataStorage,
    key: Preferences.Key<Any>,
    defaultValue: Any?,
): suspend CoroutineScope.() -> Any? = {
    storage.c.data.firstOrNull()?.get(key) ?: defaultValue
}
