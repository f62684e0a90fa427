/*
 * Fetches once from the repository's source and emits that single ApiResult into the given
 * collector, suspending until emit returns.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SeriesTabCollector(
    val repository: HomeRepositoryImpl
) {
    suspend fun collect(collector: FlowCollector<ApiResult>) {
        val result = repository.source.fetch()
        collector.emit(result)
    }
}
