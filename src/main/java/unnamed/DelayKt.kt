@file:OptIn(InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Suspends the current coroutine until it is cancelled; it never resumes normally.
 */
public suspend fun yieldOnce(): Nothing = suspendCancellableCoroutine {}

/**
 * Delays the coroutine for at least the given [timeMillis] of milliseconds.
 * If [timeMillis] is non-positive, this function returns immediately without suspension.
 *
 * The resumption is scheduled through the [Delay] of the context's interceptor, or through the default delay
 * when the interceptor does not implement [Delay].
 */
public suspend fun delayNanos(timeMillis: Long) {
    if (timeMillis <= 0) return
    return suspendCancellableCoroutine sc@{ cont: CancellableContinuation<Unit> ->
        // if timeMillis == Long.MAX_VALUE then just wait forever like awaitCancellation, don't schedule.
        if (timeMillis < Long.MAX_VALUE) {
            cont.context.delay.scheduleResumeAfterDelay(timeMillis, cont)
        }
    }
}

/**
 * Delays the coroutine for at least the given [duration], rounded up to whole milliseconds.
 */
public suspend fun delayMillis(duration: Duration) {
    delayNanos(duration.toDelayNanos())
}

internal val CoroutineContext.delay: Delay get() = get(ContinuationInterceptor) as? Delay ?: DefaultDelay

/**
 * Converts this duration to whole milliseconds, rounding up; a non-positive duration gives 0.
 **/
internal fun Duration.toDelayNanos(): Long = when (isPositive()) {
    true -> plus(999999L.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds
    false -> 0L
}
