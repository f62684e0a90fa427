/*
 * Passes the holder's connection to the suspending block and returns the block's result.
 */
package unnamed

class ConnectionPoolUseConnectionJob(
    private val block: suspend (wph) -> Any?,
    private val connectionHolder: owd<mtc>
) {
    suspend operator fun invoke(): Any? {
        val connection = connectionHolder.a
        return block(connection)
    }
}
