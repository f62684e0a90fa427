/*
 * Connects a Deferred to timeouts and channels: one helper reports whether a non-null result
 * arrives in time, and the other forwards the Deferred's outcome to a SendChannel.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withTimeoutOrNull

suspend fun hasElementWithin(deferred: Deferred<*>, timeout: Long): Boolean =
    withTimeoutOrNull(timeout) { deferred.await() } != null

fun <T> collectTo(deferred: Deferred<T>, channel: SendChannel<T>) {
    deferred.invokeOnCompletion { exception ->
        if (exception != null) {
            // Cancellation leaves the channel open, and so does a null result below.
            if (exception !is CancellationException)
                channel.close(exception)
        } else {
            deferred.getCompleted()?.let {
                channel.trySend(it)
                channel.close()
            }
        }
    }
}
