/*
 * Marks the view model's next-live state as loading each time it is invoked, ahead of upcoming
 * match results.
 */
package com.misazo.player.presentation.mobile.screen.live

import com.misazo.player.domain.model.MatchLiveNextUiModel
import com.misazo.data.network.model.ResultState as Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Puts the next-live state into loading before the upcoming matches are collected.
 */
internal class NextLiveCollector(private val viewModel: LiveStreamViewModel) {

    suspend fun invoke(collector: FlowCollector<Resource<List<MatchLiveNextUiModel>>>) {
        // Observers receive Resource.Loading again on every call, even if a result was already
        // shown.
        viewModel._nextState.emit(Resource.Loading)
    }
}
