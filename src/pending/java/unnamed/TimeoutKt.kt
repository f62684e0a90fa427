/*
 * Runs a block under a time limit. A TimeoutCoroutine schedules its own cancellation on the delay
 * of the caller's context and then starts the block undispatched on the calling thread.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

fun <U, T : U> TimeoutCoroutine<U, T>.executeWithTimeout(block: Function2<CoroutineScope, Continuation<T>, Any?>): Any? {
    val timeMillis = time
    val handle = getDelay(uCont.context).scheduleTimeout(timeMillis, this, context)
    a30.h(this, true, Callback(handle))
    return CoroutineStarter.startUndispatched(this, false, this, block)
}

suspend fun <T> withTimeout(
    timeoutMillis: Long,
    block: Function2<CoroutineScope, Continuation<T>, Any?>
): Any? {
    // A zero or negative limit throws at once, without starting the block.
    if (timeoutMillis <= 0L) throw TimeoutCancellationException("Timed out immediately", null)
    return suspendCoroutineUninterceptedOrReturn<T> { uCont ->
        TimeoutCoroutine<T, T>(timeoutMillis, uCont).executeWithTimeout(block)
    }
}

suspend fun <T> withTimeoutDuration(
    timeout: Long,
    block: Function2<CoroutineScope, Continuation<T>, Any?>
): Any? = withTimeout(timeout.toDelayNanos(), block)

suspend fun <T> withTimeoutOrNull(
    timeMillis: Long,
    block: Function2<CoroutineScope, Continuation<T>, Any?>
): Any? {
    // A zero or negative limit returns null without running the block.
    if (timeMillis <= 0L) return null
    var coroutine: TimeoutCoroutine<T?, T>? = null
    try {
        return suspendCoroutineUninterceptedOrReturn<T?> { uCont ->
            val timeoutCoroutine = TimeoutCoroutine<T?, T>(timeMillis, uCont)
            coroutine = timeoutCoroutine
            timeoutCoroutine.executeWithTimeout(block)
        }
    } catch (e: TimeoutCancellationException) {
        // Only a timeout raised by this call's own coroutine becomes null; one from any other
        // timeout is rethrown.
        if (e.coroutine === coroutine) return null
        throw e
    }
}
