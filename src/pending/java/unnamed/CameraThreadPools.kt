/*
 * Groups the coroutine scopes, executors and dispatchers used for camera work, and returns a
 * Handler read from handler.value. The one blocking helper lets a synchronous caller wait, up to a
 * time limit, for suspend work that runs on handlerDispatcher.
 */
package unnamed

import android.os.Handler
import android.util.Log
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.functions.Function0 as NoArgFunction

class CameraThreadPools(
    val appScope: CoroutineScope,
    val scope: CoroutineScope,
    val executor: Executor,
    val dispatcher: CoroutineDispatcher,
    val handlerExecutor: Executor,
    val handlerDispatcher: CoroutineDispatcher,
    val timeoutExecutor: Executor,
    val timeoutDispatcher: CoroutineDispatcher,
    handlerFactory: NoArgFunction<Handler>,
    threadSupplier: ThreadSupplier
) {
    private val handler = LazyValue2(handlerFactory)
    private val lazyThread = LazyValue2(threadSupplier)

    fun getHandler(): Handler = handler.value

    fun <T> runBlockingWithTimeoutOrNull(
        timeoutMillis: Long,
        block: suspend () -> T
    ): T? {
        return try {
            runBlocking(dispatcher) {
                // The block starts in scope, not as a child of runBlocking, so a timeout stops
                // only the wait and the deferred keeps running in scope.
                val deferred = scope.async(handlerDispatcher) { block() }
                // Yields null when the wait passes timeoutMillis, e.g. 500 for a block taking 800
                // ms; a null returned by block looks the same as a timeout.
                withTimeoutOrNull(timeoutMillis) { deferred.await() }
            }
        } catch (e: InterruptedException) {
            // An interrupted calling thread makes runBlocking throw InterruptedException, which is
            // logged and returned as null; other exceptions from block propagate.
            Log.i(
                "CXCP",
                "runBlockingCheckedOrNull cancelled by thread interruption",
                e
            )
            null
        }
    }
}
