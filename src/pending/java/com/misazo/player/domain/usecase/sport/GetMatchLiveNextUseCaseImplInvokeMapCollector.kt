/*
 * Converts each ApiResult from an upstream flow into one value for a downstream collector, so the
 * use case's result can be reshaped before callers see it.
 */
package com.misazo.player.domain.usecase.sport

import com.misazo.player.data.model.sport.matchlive.next.MatchLiveNextResponse
import unnamed.ApiResult
import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

// Maps each upstream result and passes it on to the downstream collector.
class GetMatchLiveNextUseCaseImplInvokeMapCollector<T>(
    private val unsafeFlow: FlowCollector2<Any?>,
    private val owner: GetMatchLiveNextUseCaseImpl
) : FlowCollector2<ApiResult<MatchLiveNextResponse>> {
    override suspend fun emit(value: ApiResult<MatchLiveNextResponse>) {
        // Success delegates to owner.handleResultSuccess, Error keeps its errorModel, and Empty or
        // any other case becomes Empty.
        val transformedValue = when (value) {
            is ApiResult.Success -> owner.handleResultSuccess(value.response)
            is ApiResult.Error -> ApiResult.Error(value.errorModel)
            is ApiResult.Empty -> ApiResult.Empty
            else -> ApiResult.Empty
        }
        // Emits once per upstream value, in order.
        unsafeFlow.emit(transformedValue)
    }
}
