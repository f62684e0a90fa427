/*
 * Suspends a producer coroutine and runs a cleanup block once that suspension ends, normally or by
 * cancellation. It must be called from the producer's own job.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    check(kotlin.coroutines.coroutineContext[Job.Key] === this@awaitClose) {
        "awaitClose() can only be invoked from the producer context"
    }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose(ChannelDisposeHandler(cont))
        }
    } finally {
        block()
    }
}
