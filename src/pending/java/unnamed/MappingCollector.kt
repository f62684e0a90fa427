/*
 * Each value is passed through ProductRemoteSourceImpl.mapCountResponse and then emitted
 * downstream; the unchecked cast assumes every value is an ApiResult<Int>.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as n16

class MappingCollector<T>(
    @JvmField val downstream: n16<ApiResult<Int>>,
    @JvmField val mapper: ProductRemoteSourceImpl
) : n16<T> {
    override suspend fun emit(value: T) {
        downstream.emit(ProductRemoteSourceImpl.mapCountResponse(mapper, value as ApiResult<Int>))
    }
}
