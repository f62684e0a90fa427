/*
 * Relays each live TV stream result into the view model's stream state, so whichever flow this
 * collector is attached to drives that state.
 */
package com.misazo.player.presentation.mobile.screen.live

import com.misazo.player.domain.model.PlayerModel
import com.misazo.data.network.model.ResultState as Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every live TV stream result to the view model's stream state.
 */
internal class LiveTvStreamCollector(private val viewModel: LiveStreamViewModel) : FlowCollector<Resource<PlayerModel>> {

    override suspend fun emit(value: Resource<PlayerModel>) {
        // Every result, whatever its kind, is forwarded unchanged, with no filtering or mapping.
        viewModel._streamState.emit(value)
    }
}
