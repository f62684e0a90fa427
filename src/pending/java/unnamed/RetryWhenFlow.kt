/*
 * Collects the upstream again and again until a pass ends with no caught failure, or the predicate
 * refuses a retry and that cause is rethrown.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RetryWhenFlow<T>(
    private val upstream: Flow<T>,
    private val retryPredicate: suspend FlowCollector<T>.(cause: Throwable, attempt: Long) -> Boolean
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        var attempt = 0L
        while (true) {
            val cause = upstream.catchImpl(collector)
            if (cause == null) return
            // attempt counts only approved retries, so the predicate sees 0 on the first failure,
            // then 1, 2 and so on.
            if (retryPredicate(collector, cause, attempt)) attempt++ else throw cause
        }
    }
}
