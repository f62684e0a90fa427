/*
 * Runs a block on a connection, either directly or inside a transaction; in immediate mode it also
 * syncs invalidation triggers before the outermost transaction and notifies observers after it
 * ends.
 */
package unnamed

internal suspend fun <R> Connection.runTransaction(
    transactional: Boolean,
    deferred: Boolean,
    database: SqlDriver,
    block: Append.() -> R
): R {
    // Non-transactional calls skip both the transaction and all tracker work.
    return if (!transactional) {
        block((this as DatabaseAccess).unwrap())
    } else {
        val transactionBlock: suspend TypedMarker.() -> R = {
            block((this as DatabaseAccess).unwrap())
        }
        val tracker = if(deferred) Connection.TransactionMode.DEFERRED else Connection.TransactionMode.IMMEDIATE
        // Writes outside an open transaction sync the invalidation triggers first
        if(!deferred) {
            if (!isTransactionOpen()) {
                database.invalidationTracker.syncTriggers()
            }
        }
        val ret = this.withTransaction(tracker, transactionBlock)
        // Deferred transactions return the result with no observer notification.
        if(deferred) {
            ret
        }else {
            // Notify observers once the outermost transaction has finished
            if (!isTransactionOpen()) {
                with(database.invalidationTracker) {
                    observer.notifyChanged(tableIds, tableNames)
                }
            }
            ret
        }
    }
}
