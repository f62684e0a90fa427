/*
 * Maps each upstream result to a Unit result: success drops its payload, an error keeps its error
 * model, and any other state becomes Empty.
 */
package unnamed

import com.misazo.data.network.model.ResultState as ApiResult

import kotlinx.coroutines.flow.FlowCollector

internal class SetNewPasswordEmitMapper<T>(
    private val downstream: FlowCollector<ApiResult<Unit>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast, so a value that is not an ApiResult throws ClassCastException.
        val response = value as ApiResult<*>
        val mapped = when (response) {
            is ApiResult.Success -> ApiResult.Success(Unit)
            is ApiResult.Error -> ApiResult.Error(response.errorModel)
            else -> ApiResult.Empty
        }
        downstream.emit(mapped)
    }
}
