package com.misazo.player.data.repository

import com.misazo.data.network.model.ResultState as ApiResult
import kotlinx.coroutines.flow.FlowCollector

// Re-emits each upstream result downstream as a fresh ApiResult of the same kind.
internal class ProductStreamCollector<T : Any>(
    private val unsafeFlow: FlowCollector<ApiResult<T>?>
) : FlowCollector<ApiResult<T>?> {

    /**
     * Downstream never receives null, and each call emits exactly one result.
     */
    override suspend fun emit(value: ApiResult<T>?) {
        // Null, or any result other than Success or Error, is sent on as ApiResult.Empty.
        when (value) {
            is ApiResult.Success -> unsafeFlow.emit(ApiResult.Success(value.response))
            is ApiResult.Error -> unsafeFlow.emit(ApiResult.Error(value.errorModel))
            else -> unsafeFlow.emit(ApiResult.Empty)
        }
    }
}
