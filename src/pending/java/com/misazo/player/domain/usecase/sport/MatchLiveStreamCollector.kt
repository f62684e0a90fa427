/*
 * Converts upstream stream results into domain results: the use case shapes successful responses,
 * while failures carry over only their error model.
 */
package com.misazo.player.domain.usecase.sport

import com.misazo.player.data.model.sport.matchlive.stream.MatchLiveStreamResponse
import kotlinx.coroutines.flow.FlowCollector
import com.misazo.data.network.model.ResultState as Resource
// Maps each upstream result to the domain result and forwards it to the downstream collector.
class MatchLiveStreamCollector<T>(
    private val unsafeFlow: FlowCollector<Any?>,
    private val owner: GetMatchLiveStreamUseCaseImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every emitted value must be a Resource, or the cast throws. The cast also lets the
        // branches read response and errorModel, and any state other than success or failure
        // becomes Loading.
        val mappedValue = when (value as Resource<*>) {
            is Resource.Success<*> -> owner.handleResultSuccess(value.response as MatchLiveStreamResponse)
            is Resource.Failure -> Resource.Failure(value.errorModel)
            else -> Resource.Loading
        }
        unsafeFlow.emit(mappedValue)
    }
}
