package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CompletionFlow<T>(
    val upstream: Flow<T>,
    val action: FailureHandler
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // On failure the action runs on a collector built from the error, then the error is rethrown
            invokeCompletionAction(ErrorCollector(e), action, e)
            throw e
        }
        val sc = CheckedCollector(collector, coroutineContext)
        try {
            action.invoke(sc, null)
        } finally {
            sc.releaseIntercepted()
        }
    }
}
