package unnamed

import kotlinx.coroutines.CoroutineScope as bc3

// Coroutine body that runs the caller's block on the acquired connection.
fun useConnectionBody(
    block: suspend (wph) -> Any?,
    connection: mtc
): suspend bc3.() -> Any? = {
    block(connection)
}
