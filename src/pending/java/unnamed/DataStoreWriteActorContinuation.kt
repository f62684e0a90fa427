/*
 * Hands the store and message straight to DataStoreImpl.c, suspending until it returns.
 */
package unnamed

internal suspend fun writeActor(dataStore: DataStoreImpl<Any?>, message: bbb.a) {
    DataStoreImpl.c(dataStore, message)
}
