/*
 * Runs the block in the given scope and reports the outcome to the completer: b with the result, c
 * on cancellation, d with any other throwable.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope as bc3
import androidx.concurrent.futures.CallbackToFutureAdapter as zi1

class LaunchFutureRunner(
    private val block: suspend bc3.() -> Any?,
    private val completer: zi1.a<Any?>,
) {
    suspend fun run(scope: bc3) {
        try {
            val result = scope.block()
            completer.b(result)
        } catch (e: CancellationException) {
            completer.c()
        } catch (e: Throwable) {
            completer.d(e)
        }
    }
}
