/*
 * Runs the stored block inside a transaction on the connection and returns whatever that call
 * returns.
 */
package unnamed

class WithTransactionContinuation(
    private val connection: PassthroughConnection,
    private val transactor: Connection.Transactor,
    private val block: suspend TypedMarker<Any?>.() -> Any?
) {
    suspend fun invokeSuspend(): Any? {
        return connection.transaction(transactor, block)
    }
}
