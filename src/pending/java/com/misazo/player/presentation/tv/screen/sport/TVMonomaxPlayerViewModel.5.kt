package com.misazo.player.presentation.tv.screen.sport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.misazo.player.domain.usecase.sport.GetMatchLiveStreamUseCase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TVMonomaxPlayerViewModel(
    private val getMatchLiveStreamUseCase: GetMatchLiveStreamUseCase
) : ViewModel() {

    // Runs the use case on the view model scope and collects the resulting flow.
    fun getLiveStream(matchId: Int) {
        // Every call starts another collector; earlier ones keep running until the view model is
        // cleared.
        viewModelScope.launch {
            // collectLatest cancels an unfinished handleLiveStream call when a newer value
            // arrives, so only the latest stream value is fully handled.
            getMatchLiveStreamUseCase.invoke(matchId)
                .collectLatest { liveStream -> handleLiveStream(liveStream) }
        }
    }

}
