package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

/**
 * A [MonotonicFrameClock] wrapper that supports pausing frame emissions.
 *
 * While the gate's paused flag is set, [withFrameNanos] waits on the gate before
 * delegating to the wrapped clock.
 */
internal class PausableMonotonicFrameClock(
    private val wrappedClock: MonotonicFrameClock
) : MonotonicFrameClock {

    private val pauseGate = PauseGate()

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        // The flag is read under the gate lock. The waiter list is changed under the same lock.
        val isPaused = synchronized(pauseGate.lock) { pauseGate.paused }
        if (isPaused) {
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(pauseGate.lock) {
                    pauseGate.waiters.add(continuation)
                }
                // Removing a cancelled waiter keeps the gate from holding continuations that can
                // no longer resume.
                continuation.invokeOnCancellation {
                    synchronized(pauseGate.lock) {
                        pauseGate.waiters.remove(continuation)
                    }
                }
            }
        }
        return wrappedClock.withFrameNanos(onFrame)
    }

    /**
     * Folding visits only this element, so walks over the context see the wrapper and not
     * wrappedClock.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(initial, this)
    }
}
