/*
 * Wraps a flow of untyped ApiResults and re-emits each one as a typed result holding a product
 * list.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TVSeriesMappingFlow(
    private val sourceFlow: Flow<ApiResult<*>>
): Flow<ApiResult<List<ProductData>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<List<ProductData>>>) {
        sourceFlow.collect {
            val result = when (it) {
                is ApiResult.Success -> {
                    // A null response or a null getData() result gives Success with an empty list.
                    val response = it.response as ProductsResponse?
                    val data = response?.getData() ?: emptyList()

                    ApiResult.Success(data)
                }
                is ApiResult.Failure -> {
                    ApiResult.Failure(it.errorModel)
                }
                else -> {
                    ApiResult.Empty
                }
            }

            collector.emit(result)
        }
    }
}
