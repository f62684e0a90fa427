/*
 * Converts each VOD playback response state into a playback-info state and passes it on to the
 * wrapped collector, one output per input.
 */
package com.misazo.player.domain.usecase.sport

import com.misazo.data.network.model.ResultState as Resource
import com.misazo.player.data.model.sport.playback.VODPlaybackResponse
import kotlinx.coroutines.flow.FlowCollector

class VodPlaybackCollector<T>(
    private val unsafeFlow: FlowCollector<Resource<VODPlayInfo>>,
    private val owner: GetVODPlaybackUseCaseImpl,
    private val resumeTime: Long,
) : FlowCollector<Resource<VODPlaybackResponse>> {
    override suspend fun emit(value: Resource<VODPlaybackResponse>) {
        // The owning use case converts a Success using the resume time; a Failure keeps only its
        // error model; any other state becomes Loading.
        val result: Resource<VODPlayInfo> = when (value) {
            is Resource.Failure -> Resource.Failure(value.errorModel)
            is Resource.Success -> owner.handleResultSuccess(value.response, resumeTime)
            else -> Resource.Loading
        }

        unsafeFlow.emit(result)
    }
}
