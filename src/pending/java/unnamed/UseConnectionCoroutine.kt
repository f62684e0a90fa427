/*
 * Runs a suspending block with the connection as its scope and returns the block's result.
 */
package unnamed

suspend inline fun <R> useConnection(connection: Connection, block: suspend (ConnectionScope) -> R): R =
    block(connection)
