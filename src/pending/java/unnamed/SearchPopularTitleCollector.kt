/*
 * Emits exactly one value into the collector: the result of the repository api's popular-title
 * call.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class SearchPopularTitleCollector(private val repository: SearchRepositoryImpl) {

    suspend fun collect(collector: FlowCollector<ApiResult<SearchPopularTitleResponse?>>) {
        collector.emit(
            repository.api.getSearchPopularTitle()
        )
    }
}
