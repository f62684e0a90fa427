/*
 * Adapts a CWTData flow into an ApiResult flow by wrapping every emitted value in
 * ApiResult.Success.
 */
package com.misazo.player.domain.usecase.sport

import com.misazo.player.domain.model.CWTData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.misazo.data.network.model.ResultState as ApiResult

class RenewTokenFlow constructor(
    private val source: Flow<CWTData>
) : Flow<ApiResult<CWTData>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<CWTData>>) {
        // Each collect re-collects source, and its exceptions propagate uncaught, so no failure
        // state is emitted here.
        source.collect(
            FlowCollector<CWTData> { value: CWTData ->
                collector.emit(ApiResult.Success(value))
            }
        )
    }
}
