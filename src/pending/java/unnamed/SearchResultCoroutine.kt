/*
 * Flow builder body that runs one search for the query through the repository's api and emits that
 * single result to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SearchResultCoroutine(
    val repository : SearchRepositoryImpl,
    val query : String,
) : suspend (FlowCollector<ApiResult>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<ApiResult>) {
        val response: ApiResult = repository.api.search(query)

        flowCollector.emit(response)
    }
}
