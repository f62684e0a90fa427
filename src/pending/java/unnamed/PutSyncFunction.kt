package unnamed

import kotlinx.coroutines.CoroutineScope as bc3

/**
 * Stores [value] under [key] in the storage's data store and returns the update result.
 */
internal fun putSyncBlock(storage: pz7, key: iwc.a<Any>, value: Long?): suspend bc3.() -> Any? = {
    val edit: suspend (ffb) -> Unit = { prefs ->
        prefs.d(key, value)
    }
    storage.c.a(kwc(edit, null))
}
