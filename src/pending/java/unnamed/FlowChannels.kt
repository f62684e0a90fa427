/*
 * Forwards each element received from a channel to a flow collector and, when consume is true,
 * cancels the channel once the loop ends for any reason.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> emitAllImpl(
    collector: FlowCollector<T>,
    channel: ReceiveChannel<T>,
    consume: Boolean
) {
    // A collector that carries a failure rethrows its cause before any element is received.
    if (collector is FailureSignal) throw collector.cause
    var cause: Throwable? = null
    try {
        for (i in channel) collector.emit(i)
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        // With consume set, the channel is cancelled even on normal completion, where the cause is
        // null; a failure that is not a cancellation is wrapped so the channel always sees one.
        if (consume) channel.cancel(
            cause?.let {
                it as? CancellationException ?: CoroutineExceptions.cancellationException(
                    "Channel was consumed, consumer had failed",
                    it
                )
            }
        )
    }
}
