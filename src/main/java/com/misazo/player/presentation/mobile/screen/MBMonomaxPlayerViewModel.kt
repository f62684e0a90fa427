package com.misazo.player.presentation.mobile.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.misazo.player.data.repository.PlayerRepository
import com.misazo.player.domain.model.FeaturePlayerType
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.domain.tracker.PlayerEventTracker
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/** The phone sport/live-TV player screen: logs what is watched and clears the DRM session when it leaves. */
class MBMonomaxPlayerViewModel(
    private val playerRepository: PlayerRepository,
    private val playerEventTracker: PlayerEventTracker
) : ViewModel() {

    fun logWatched(model: PlayerModel) {
        when (model.type) {
            FeaturePlayerType.SPORT_LIVE -> playerEventTracker.logLiveSportWatched(model.id)
            FeaturePlayerType.SPORT_PLAYBACK -> playerEventTracker.logVodWatched(model.id)
            FeaturePlayerType.LIVE_TV, FeaturePlayerType.LIVE_TV_FULL_SCREEN -> playerEventTracker.logLiveTvWatched(model.id)
        }
    }

    fun clearDrmSession() {
        viewModelScope.launch { playerRepository.clearDrmSession().collect() }
    }
}
