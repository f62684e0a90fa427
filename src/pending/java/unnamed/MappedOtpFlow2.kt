/*
 * Maps the upstream flow lazily: each collect wraps the downstream collector in
 * MappedOtpCollector, then collects upstream through it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedOtpFlow2(
    val upstream: Flow<ApiResult<*>>,
    val mapper: GetRegisterUseCaseImpl
) : Flow<ApiResult<Int>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<Int>>) {
        upstream.collect(MappedOtpCollector(collector, mapper))
    }
}
