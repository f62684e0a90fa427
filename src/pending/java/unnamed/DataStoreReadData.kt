/*
 * Wraps a ReadScope and forwards readData to it, returning whatever it reads.
 */
package unnamed

class DataStoreReadData<T>(private val connection: ReadScope<T>) {

    suspend fun readData(): T {
        return connection.readData()
    }
}
