/*
 * Adapts a flow of product responses into a flow of product data lists, converting each result as
 * the source emits it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TvMovieMapFlow(
    private val source: Flow<ApiResult<ProductResponse>>,
) : Flow<ApiResult<List<ProductData>>> {

    override suspend fun collect(collector: FlowCollector<ApiResult<List<ProductData>>>) {
        // A success whose response or data is null becomes an empty list, an error keeps its error
        // model, and any other result becomes Empty.
        source.collect { result ->
            collector.emit(
                when (result) {
                    is ApiResult.Success -> ApiResult.Success(result.response?.data ?: emptyList())
                    is ApiResult.Error -> ApiResult.Error(result.errorModel)
                    else -> ApiResult.Empty
                },
            )
        }
    }
}
