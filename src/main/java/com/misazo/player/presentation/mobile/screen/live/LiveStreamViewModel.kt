package com.misazo.player.presentation.mobile.screen.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.misazo.data.network.model.ResultState
import com.misazo.player.domain.model.MatchLiveNextUiModel
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.domain.usecase.livetv.GetChannelStreamsUseCase
import com.misazo.player.domain.usecase.sport.GetMatchLiveNextUseCase
import com.misazo.player.domain.usecase.sport.GetMatchLiveStreamUseCase
import com.misazo.player.domain.usecase.sport.GetSelectMatchLiveUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The phone live-stream screen's streams (sport match or TV channel), the next live matches after one
 * ends and the matches to pick from. Each state is null until its first request; every request emits
 * Loading first, then the use case's result.
 */
class LiveStreamViewModel(
    private val getMatchLiveStreamUseCase: GetMatchLiveStreamUseCase,
    private val getChannelStreamsUseCase: GetChannelStreamsUseCase,
    private val getMatchLiveNextUseCase: GetMatchLiveNextUseCase,
    private val getSelectMatchLiveUseCase: GetSelectMatchLiveUseCase
) : ViewModel() {

    internal val _streamState = MutableStateFlow<ResultState<PlayerModel>?>(null)
    val streamState: StateFlow<ResultState<PlayerModel>?> = _streamState.asStateFlow()

    internal val _nextState = MutableStateFlow<ResultState<List<MatchLiveNextUiModel>>?>(null)
    val nextState: StateFlow<ResultState<List<MatchLiveNextUiModel>>?> = _nextState.asStateFlow()

    internal val _selectMatchesState = MutableStateFlow<ResultState<List<MatchLiveNextUiModel>>?>(null)
    val selectMatchesState: StateFlow<ResultState<List<MatchLiveNextUiModel>>?> = _selectMatchesState.asStateFlow()

    /** The live stream of match [matchId]. */
    fun getStream(matchId: Int) {
        viewModelScope.launch {
            getMatchLiveStreamUseCase(matchId)
                .onStart { _streamState.emit(ResultState.Loading) }
                .collect { _streamState.emit(it) }
        }
    }

    /** A sport picked on the screen's error dialog: its live stream. */
    fun getSportStream(matchId: Int) = getStream(matchId)

    fun getLiveTVStream(channelId: Int) {
        viewModelScope.launch {
            getChannelStreamsUseCase(channelId)
                .onStart { _streamState.emit(ResultState.Loading) }
                .collect { _streamState.emit(it) }
        }
    }

    /** The live matches that follow match [matchId] (asked when its stream ends). */
    fun getNextLive(matchId: Int) {
        viewModelScope.launch {
            getMatchLiveNextUseCase(matchId)
                .onStart { _nextState.emit(ResultState.Loading) }
                .collect { _nextState.emit(it) }
        }
    }

    fun getSelectMatchLive(matchId: Int) {
        viewModelScope.launch {
            getSelectMatchLiveUseCase(matchId)
                .onStart { _selectMatchesState.emit(ResultState.Loading) }
                .collect { _selectMatchesState.emit(it) }
        }
    }
}
