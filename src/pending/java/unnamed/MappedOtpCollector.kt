/*
 * Passes each upstream result through mapCountResponse and forwards the mapped ApiResult<Int> to
 * the wrapped collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappedOtpCollector(
    val collector: FlowCollector<ApiResult<Int>>,
    val mapper: GetRegisterUseCaseImpl
) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        collector.emit(mapper.mapCountResponse(value))
    }
}
