package unnamed

import kotlinx.atomicfu.atomic
import kotlinx.coroutines.channels.Channel

class ChannelFlowBuffer<T>(
    private val onEmit: (List<T>) -> Unit,
    private val transform: suspend ArrayDeque<T>.() -> Unit
) {
    private val channel = Channel<T>(
        capacity = Channel.UNLIMITED,
        onUndeliveredElement = { element -> onEmit(listOf(element)) }
    )
    private val buffer = ArrayDeque<T>()
    private val closed = atomic(false)

    // Collects received elements into the buffer and runs transform on it until
    // a pass leaves the buffer size unchanged; on failure the channel is closed and the error rethrown.
    suspend fun consume() {
        try {
            while (true) {
                buffer.addLast(channel.receive())

                while (buffer.isNotEmpty()) {
                    while (true) {
                        val result = channel.tryReceive()
                        if (result.isSuccess) {
                            buffer.addLast(result.getOrThrow())
                        } else {
                            break
                        }
                    }

                    val size = buffer.size
                    transform(buffer)

                    if (size == buffer.size) {
                        break
                    }
                }
            }
        } catch (t: Throwable) {
            close(t)
            throw t
        }
    }

    // Closes the channel and hands any elements still pending to onEmit.
    fun close(cause: Throwable) {
        if (channel.close(cause)) {
            while (true) {
                val result = channel.tryReceive()
                if (result.isSuccess) {
                    buffer.addLast(result.getOrThrow())
                } else {
                    break
                }
            }
            if (buffer.isNotEmpty()) {
                onEmit(buffer.toList())
                buffer.clear()
            }
        }
    }

    fun trySend(element: T): Boolean = channel.trySend(element).isSuccess
}
