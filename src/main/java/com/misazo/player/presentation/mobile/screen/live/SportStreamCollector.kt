package com.misazo.player.presentation.mobile.screen.live

import com.misazo.player.domain.model.PlayerModel
import kotlinx.coroutines.flow.FlowCollector
import com.misazo.data.network.model.ResultState as ApiResult

/**
 * Holds the view model so it can write its stream state directly.
 */
internal class SportStreamCollector(private val viewModel: LiveStreamViewModel) {

    // Start action of the sport stream flow: publishes the loading state before any result arrives.
    suspend operator fun invoke(streamCollector: FlowCollector<ApiResult<PlayerModel>>) {
        // Observers of _streamState see Loading before any result arrives.
        viewModel._streamState.emit(ApiResult.Loading)
    }
}
