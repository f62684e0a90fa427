/*
 * Reads once and returns the value's hash (0 for null), the handler's result or defaultValue, and
 * the value itself.
 */
package unnamed

class ReadDataOrHandleCorruptionCoroutine(
    private val dataStore: DataStoreImpl<Any?>,
    private val defaultValue: Int,
) {

    suspend fun run(shouldReset: Boolean): ReadResult<Any?> {
        val result = dataStore.readData()
        return ReadResult((result?.hashCode() ?: 0), if (shouldReset) dataStore.corruptionHandler.handle() else defaultValue, result)
    }
}
