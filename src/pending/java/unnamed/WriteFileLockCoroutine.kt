/*
 * Runs this DataStoreBlock by invoking it and returns whatever invoke produces.
 */
package unnamed

internal suspend fun DataStoreBlock.writeWithFileLock() = invoke()
