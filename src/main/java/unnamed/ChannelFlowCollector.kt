package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

// Produces the flow's values into a channel within a new scope and emits all of them, consuming the channel
@OptIn(InternalCoroutinesApi::class)
suspend fun <T> collectChannelFlow(
    collector: FlowCollector<T>,
    channelFlow: ChannelFlow<T>
) {
    // coroutineScope makes this call wait for the producer and cancels it if emitting fails.
    coroutineScope {
        collector.emitAll(channelFlow.produceImpl(this))
    }
}
