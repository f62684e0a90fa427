/*
 * Wraps an upstream result flow so that each collection forwards through SetNewPasswordEmitMapper,
 * exposing it as a flow of Unit results.
 */
package unnamed

import com.misazo.data.network.model.ResultState as ApiResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SetNewPasswordFlowMapper(
    private val upstream: Flow<ApiResult<*>>,
) : Flow<ApiResult<Unit>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<Unit>>) {
        upstream.collect(SetNewPasswordEmitMapper(collector))
    }
}
