package com.misazo.player.presentation.mobile.screen.live

import com.misazo.data.network.model.ResultState as Resource

/**
 * Emits Resource.Loading to the stream state.
 * Must be called from within a coroutine.
 */
internal suspend fun LiveStreamViewModel.emitLoadingState() {
    _streamState.emit(Resource.Loading)
}
