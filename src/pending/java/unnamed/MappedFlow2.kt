/*
 * Collecting wraps the downstream collector in a MappingCollector, so each upstream result is
 * converted by ProductRemoteSourceImpl.mapCountResponse before it is emitted.
 */
package unnamed

import kotlinx.coroutines.flow.Flow as m16
import kotlinx.coroutines.flow.FlowCollector as n16

/** Flow that passes every result of [upstream] through [mapper]. */
class MappedFlow2(
    @JvmField val upstream: m16<ApiResult<Any>>,
    @JvmField val mapper: ProductRemoteSourceImpl
) : m16<ApiResult<Int>> {
    override suspend fun collect(collector: n16<ApiResult<Int>>) {
        val mapping = MappingCollector<ApiResult<Any>>(collector, mapper)
        upstream.collect(mapping)
    }
}
