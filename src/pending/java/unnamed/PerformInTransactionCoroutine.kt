/*
 * Runs a suspending block as a write transaction, taking the driver's transaction lock only for
 * the outermost transaction on a connection.
 */
package unnamed

/**
 * 在写连接上以 IMMEDIATE 模式执行 [block]；连接不在事务中时，执行前先等待 [SqlDriver.transactionLock]，执行后再释放。
 */
suspend fun <TResult> performInTransactionCoroutine(
  database: SqlDriver,
  block: suspend () -> TResult,
): TResult {
  return database.runInTransaction(readOnly = false) {
    transactionBodyCoroutine(this, database, block)
  }
}

private suspend fun <TResult> transactionBodyCoroutine(
  connection: Connection,
  database: SqlDriver,
  block: suspend () -> TResult,
): TResult {
  val mode = Connection.Mode.IMMEDIATE
  if (!connection.isInTransaction()) {
    database.transactionLock().await()
  }
  val result = try {
    connection.transaction(mode) { block() }
  } finally {
    if (!connection.isInTransaction()) {
      val lock = database.transactionLock()
      lock.delegate.release(lock.beforeRelease, lock.afterRelease)
    }
  }
  return result
}
