package com.misazo.player.presentation.tv.match.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.misazo.player.domain.model.MatchLiveNextUiModel
import com.misazo.player.domain.tracker.PlayerEventTracker
import com.misazo.player.domain.usecase.sport.GetMatchLiveNextUseCase
import com.misazo.player.domain.usecase.sport.GetSelectMatchLiveUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.misazo.data.network.model.ResultState as Resource

class TVMatchViewModel(
    private val getSelectMatchLiveUseCase: GetSelectMatchLiveUseCase,
    private val matchLiveNextUseCase: GetMatchLiveNextUseCase,
    private val eventTracker: PlayerEventTracker
) : ViewModel() {

    // the TV match list (TVMatchView hands the same MatchLiveNextUiModel entries to its click action)
    private val _matchList = MutableStateFlow<List<MatchLiveNextUiModel>>(emptyList())
    val matchList = _matchList.asStateFlow()

    /**
     * Null until the first emission arrives; after that it holds the use case's latest result.
     */
    private val _nextState = MutableStateFlow<Resource<List<MatchLiveNextUiModel>>?>(null)
    val nextState = _nextState.asStateFlow()

    private val _state = MutableStateFlow<Resource<List<MatchLiveNextUiModel>>?>(null)
    val state = _state.asStateFlow()

    private var selectMatchJob: Job? = null

    fun getNextLive(matchId: Int) {
        viewModelScope.launch {
            // Each call starts another collector without cancelling earlier ones, so repeated
            // calls can overlap and the last emission wins. An upstream error ends this collection
            // and leaves nextState unchanged.
            matchLiveNextUseCase(matchId).catch {
            }.collect { matches ->
                _nextState.update { matches }
            }
        }
    }

    fun getSelectMatchLive(matchId: Int) {
        selectMatchJob?.cancel()
        selectMatchJob = viewModelScope.launch {
            // Like getNextLive, but it writes to state and cancels the previous collector first.
            getSelectMatchLiveUseCase(matchId).catch {
            }.collect { matches ->
                _state.update { matches }
            }
        }
    }

    fun logLiveSportWatched(id: Int) {
        eventTracker.logLiveSportWatched(id)
    }
}
