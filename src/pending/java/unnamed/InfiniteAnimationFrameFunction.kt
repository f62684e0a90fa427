/*
 * Suspends until the next frame of the context's frame clock and returns onFrame's result for that
 * frame.
 */
package unnamed

import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.coroutineContext

class InfiniteAnimationFrameFunction(
    val onFrame: (Long) -> Any?
) {
    suspend fun invoke(): Any? {
        return coroutineContext.monotonicFrameClock.withFrameNanos(onFrame)
    }
}
