/*
 * Runs an HTTP request with up to four retries and waits a random delay, growing with each retry,
 * before every retry. invokeWithRetry calls itself with the retry count raised by one when no
 * connection is active, when the status is in the 500s, or when the call throws. It returns a
 * CallResult with whatever response or exception the last attempt produced.
 */
package unnamed

import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Counts retries, not attempts: calls with retries 0 through 4 give at most five attempts.
 */
private const val MAX_RETRIES = 4

class RetryingExecutor(val delegate: ViewModelHolder) {

    data class CallResult(
        val response: HttpResponse? = null,
        val exception: Exception? = null,
        val offlineForCall: Boolean = false,
        val retries: Int = 0
    )

    suspend fun invokeWithRetry(request: HttpRequest, retries: Int): CallResult {
        if (retries > 0) {
            // The delay in milliseconds is (random * 2^(retries - 1) + 1) * 5000, so retry 1 waits
            // 5000 to 10000 and retry 3 waits 5000 to 25000.
            val max = 2.0.pow(retries.toDouble() - 1)
            val jitter = ((Math.random() * max + 1.0) * 5000.0).toLong()
            delay(jitter)
        }

        /**
         * A missing connection counts as a failed attempt, so it uses up a retry and waits the
         * next delay.
         */
        val isOfflineForCall = delegate.viewModelProvider.activeConnection() == null
        if (isOfflineForCall) {
            val result = CallResult(
                response = null,
                exception = null,
                offlineForCall = true,
                retries = retries
            )

            return if (result.retries < MAX_RETRIES) {
                invokeWithRetry(request, result.retries + 1)
            } else {
                result
            }
        }

        try {
            // The blocking call runs on the IO dispatcher and not on the caller's dispatcher.
            val result = withContext(Dispatchers.IO) {
                HttpCallOnceCoroutine(request)
            }

            val code = result.status.code
            // Only 5xx codes are retried; other codes, 4xx included, return at once with the
            // response.
            if ((code in 500..599)) {
                val result = CallResult(
                    response = result,
                    exception = null,
                    offlineForCall = false,
                    retries = retries
                )

                return if (result.retries < MAX_RETRIES) {
                    invokeWithRetry(request, result.retries + 1)
                } else {
                    result
                }
            }

            return CallResult(
                response = result,
                exception = null,
                offlineForCall = false,
                retries = retries
            )

        } catch (e: Exception) {
            // Once the retries run out, the exception from the last attempt is returned in the
            // result and is not rethrown.
            val result = CallResult(
                response = null,
                exception = e,
                offlineForCall = false,
                retries = retries
            )

            return if (result.retries < MAX_RETRIES) {
                invokeWithRetry(request, result.retries + 1)
            } else {
                result
            }
        }
    }
}
