/*
 * Builds a cold Flow in which the block runs in a child coroutine and sends through a rendezvous
 * channel, the collector re-emits each value, and a default buffer follows.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

public fun <T> simpleChannelFlow(block: suspend FlowCollectorScope<T>.() -> Unit): Flow<T> = flow {
    coroutineScope {
        val channel = Channel<T>()
        val producer = launch {
            try {
                // The inner scope waits for any coroutines the block launches before the channel
                // is closed.
                coroutineScope { FlowCollectorScopeImpl(this, channel).block() }
                channel.close()
            } catch (e: Throwable) {
                channel.close(e)
            }
        }
        for (i in channel) {
            emit(i)
        }
        producer.cancel()
    }
}.buffer(Channel.BUFFERED)
