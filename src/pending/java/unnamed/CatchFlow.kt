package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catching exceptions in upstream.
 *
 * @param R Source flow value type.
 */
class CatchFlow<R>(
    @JvmField val upstream: Flow<R>,
    @JvmField val onError: suspend (FlowCollector<R>, Throwable) -> Unit,
): Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        upstream.catchUpstream(collector)?.let { error -> onError(collector, error) }
    }
}
