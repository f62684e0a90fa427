/*
 * Suspends in send until the channel takes the element, then reports success, or a closed result
 * carrying whatever send threw, cancellation included.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

@OptIn(InternalCoroutinesApi::class)
suspend fun <E> trySendBlocking(channel: SendChannel<E>, element: E): ChannelResult<Unit> {
    val result = try {
        channel.send(element)
        Result.success(Unit)
    } catch (e: Throwable) {
        Result.failure<Unit>(e)
    }
    return if (result.isSuccess) ChannelResult.success(Unit) else ChannelResult.closed(result.exceptionOrNull())
}
