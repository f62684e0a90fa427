package com.misazo.player.presentation.mobile.screen.live

import com.misazo.data.network.model.ResultState as Resource

/**
 * Marked suspend because emit is a suspending call, so callers need a coroutine.
 */
internal suspend fun LiveStreamViewModel.emitNextLiveLoading() {
    _nextState.emit(Resource.Loading)
}
