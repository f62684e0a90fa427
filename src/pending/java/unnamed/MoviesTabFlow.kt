/*
 * Turns a stream of product-tab responses into a stream of home product lists, emitting one
 * converted value for each upstream value and in the same order: successes are mapped, failures
 * keep their error model, and any other kind becomes Loading.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MoviesTabFlow(
    private val upstream: Flow<Resource<ProductsTabResponse?>>,
    private val useCase: GetHomeProductsTabUseCaseImpl
) : Flow<Resource<List<HomeProduct>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<HomeProduct>>>) {
        upstream.collect { result ->
            val converted = when (result) {
                is Resource.Success -> {
                    val list = result.response?.data
                    // A null response or null data still reaches mapItems, as null.
                    val mapped = useCase.mapItems(list)
                    Resource.Success(mapped)
                }
                is Resource.Failure -> Resource.Failure(result.errorModel)
                else -> Resource.Loading
            }
            collector.emit(converted)
        }
    }
}
