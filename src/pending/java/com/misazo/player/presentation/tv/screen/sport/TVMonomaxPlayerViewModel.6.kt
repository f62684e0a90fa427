package com.misazo.player.presentation.tv.screen.sport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.misazo.player.domain.usecase.sport.GetVODPlaybackUseCase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TVMonomaxPlayerViewModel(
    private val getSportVODPlaybackUseCase: GetVODPlaybackUseCase
) : ViewModel() {

    // Starts loading the VOD playback for a match and collects the resulting flow
    // on the view model's scope.
    fun getVODPayback(matchId: Int) {
        // Each call starts a separate collection; earlier ones keep running until the view model
        // is cleared.
        viewModelScope.launch {
            // collectLatest cancels any unfinished handling of an older result when a newer one
            // arrives, so only the latest playback state is acted on.
            getSportVODPlaybackUseCase(matchId).collectLatest { result ->
                handleVODPlayback(result)
            }
        }
    }
}
