package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
fun <T> runBlockingUninterruptible(
    block: (suspend CoroutineScope.() -> T),
): T {
    // Clear a pending interrupt so the blocking call below is not cut short; it is set again at the end.
    var interrupted = Thread.interrupted()
    try {
    return runBlocking {
        val dispatcher = coroutineContext[ContinuationInterceptor] as CoroutineDispatcher
        val deferred = CompletableDeferred<T>()
        GlobalScope.launch(dispatcher, CoroutineStart.UNDISPATCHED) {
            val result = runCatching { block() }
            deferred.completeWith(result)
        }
        while (!deferred.isCompleted) {
            try {
                return@runBlocking runBlocking(dispatcher) { deferred.await() }
            } catch (e: InterruptedException) {
                // Interrupted while waiting; keep waiting for the result and set the interrupt again at the end.
                interrupted = true
            }
        }
        deferred.getCompleted()
    }
    } finally {
        if (interrupted) Thread.currentThread().interrupt()
    }
}
