/*
 * Gates each frame request behind a latch. If the latch is closed, the caller suspends as a
 * registered awaiter and asks upstream for a frame only after it is resumed.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Frame clock that waits until its awaiter latch is open before delegating to [upstream].
 */
class PausableFrameClock(val upstream: FrameClock) : FrameClock {
    val frameAwaiters = FrameAwaiters()

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        val latch = frameAwaiters
        // The open check and both awaiter-list changes are made while holding the latch's lock.
        val open = synchronized(latch.lock) { latch.isOpen }
        if (!open) {
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(latch.lock) { latch.awaiters.add(continuation) }
                // Removing the continuation on cancellation keeps cancelled callers out of the
                // awaiter list.
                continuation.invokeOnCancellation {
                    synchronized(latch.lock) { latch.awaiters.remove(continuation) }
                }
            }
        }
        return upstream.withFrameNanos(onFrame)
    }
}
