/*
 * Wraps a downstream collector so that each result state from a flow is translated before it is
 * forwarded, with successful responses rewritten by the use case.
 */
package com.misazo.player.domain.usecase.sport

import com.misazo.data.network.model.ResultState as Resource
import com.misazo.player.data.model.sport.matchlive.next.MatchLiveNextResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream result through [GetMatchLiveNextUseCaseImpl.handleResultSuccess]
 * and forwards it to [upstream].
 */
internal class MatchLiveNextMapCollector<T>(
    private val upstream: FlowCollector<T>,
    private val useCase: GetMatchLiveNextUseCaseImpl,
) : FlowCollector<Resource<MatchLiveNextResponse>> {

    override suspend fun emit(responseSuccess: Resource<MatchLiveNextResponse>) {
        upstream.emit(
            when (responseSuccess) {
                is Resource.Success -> {
                    // Only the success payload goes through the use case.
                    useCase.handleResultSuccess(responseSuccess.response)
                }
                is Resource.Failure -> {
                    // A new Failure is built that carries only the original error model.
                    Resource.Failure(errorModel = responseSuccess.errorModel)
                }
                else -> {
                    // Every state that is neither success nor failure reaches the downstream
                    // collector as Loading.
                    Resource.Loading
                }
            } as T
        )
    }
}
