/*
 * Wraps block in a TransactionBlock, passes it to database.r and returns its result.
 */
package unnamed

import kotlin.jvm.functions.Function1

internal suspend fun transactionLambda(database: SqlDriver, block: Function1<Any?, Any?>): Any? {
    return database.r(false, TransactionBlock(null, block, database))
}
