/*
 * Calling an instance pushes Resource.Loading into the view model's selected-matches state,
 * without reading the given collector.
 */
package com.misazo.player.presentation.mobile.screen.live

import com.misazo.player.domain.model.MatchLiveNextUiModel
import kotlinx.coroutines.flow.FlowCollector
import com.misazo.data.network.model.ResultState as Resource

class SelectMatchesCollector(private val viewModel: LiveStreamViewModel) {

    // Publishes the loading state for the selected matches.
    suspend operator fun invoke(collector: FlowCollector<Resource<List<MatchLiveNextUiModel>>>) {
        // Emit is a suspending call, which is why invoke is marked suspend and must run inside a
        // coroutine.
        viewModel._selectMatchesState.emit(Resource.Loading)
    }
}
