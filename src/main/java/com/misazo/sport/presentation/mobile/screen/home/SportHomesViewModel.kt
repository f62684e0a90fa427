/*
 * Holds the sport home screen's state and starts loading it as soon as the view model is created.
 * The home result is exposed as a StateFlow, and the stream and match-detail results as LiveData.
 * Each load method launches a coroutine in viewModelScope that collects a use-case flow, setting
 * Loading first and then every state the flow emits. Error text and click tracking are derived on
 * demand, not stored.
 */
package com.misazo.sport.presentation.mobile.screen.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.misazo.data.eventtracker.Event2Tracker
import com.misazo.data.network.model.ResultState
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.domain.usecase.sport.GetMatchLiveStreamUseCase
import com.misazo.player.domain.usecase.sport.GetVODPlaybackUseCase
import com.misazo.sport.domain.model.MatchDetailUiModel
import com.misazo.sport.domain.model.SportHomeUiDataModel
import com.misazo.sport.domain.usecase.GetMatchDetailUseCase
import com.misazo.sport.domain.usecase.GetSportsHomeUseCase
import com.misazo.ui.compose.component.error.ErrorDisplayModel
import com.misazo.ui.model.sport.Event2TrackDataModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SportHomesViewModel(
    private val getSportsHomeUseCase: GetSportsHomeUseCase,
    private val getVODPlaybackUseCase: GetVODPlaybackUseCase,
    private val getMatchLiveStreamUseCase: GetMatchLiveStreamUseCase,
    private val getMatchDetailUseCase: GetMatchDetailUseCase,
    private val event2Tracker: Event2Tracker,
) : ViewModel() {
    /**
     * Starts as Loading, so the first collector sees a loading state before the load started in
     * init emits anything.
     */
    private val _homeState = MutableStateFlow<ResultState<SportHomeUiDataModel>>(ResultState.Loading)
    val homeState: StateFlow<ResultState<SportHomeUiDataModel>> = _homeState.asStateFlow()

    private val _streamResult = MutableLiveData<ResultState<PlayerModel>>()
    val streamResult: LiveData<ResultState<PlayerModel>> get() = _streamResult

    private val _detailResult = MutableLiveData<ResultState<MatchDetailUiModel>>()
    val detailResult: LiveData<ResultState<MatchDetailUiModel>> get() = _detailResult

    init {
        loadSportHome()
    }

    /**
     * Also works as a retry, because onStart resets the state to Loading before the new flow's
     * results replace the old error or data.
     */
    fun loadSportHome() {
        viewModelScope.launch {
            getSportsHomeUseCase()
                .onStart { _homeState.emit(ResultState.Loading) }
                .collectLatest { state ->
                    _homeState.emit(state)
                }
        }
    }

    /**
     * Reads only the current home state. A Failed state whose body carries an error gives its
     * title and message, with nulls turned into empty strings. Any other state, or a Failed one
     * without that error, gives the default ErrorDisplayModel.
     */
    fun getErrorDisplayModel(): ErrorDisplayModel {
        return (_homeState.value as? ResultState.Failed)?.errorModel?.body?.error?.let {
            ErrorDisplayModel(
                title = it.title.orEmpty(),
                description = it.message.orEmpty(),
            )
        } ?: ErrorDisplayModel()
    }

    /**
     * With null trackData, the event name becomes an empty string and params is null.
     */
    fun trackLogSportHomeItemClicked(trackData: Event2TrackDataModel?) {
        event2Tracker.logSportHomeItemClicked(
            trackData?.event.orEmpty(),
            trackData?.params,
        )
    }

    /**
     * Shares _streamResult with getLiveStream, so whichever call emits last decides what observers
     * see.
     */
    fun getVODPlayback(matchId: Int) {
        viewModelScope.launch {
            getVODPlaybackUseCase(matchId)
                .onStart { _streamResult.value = ResultState.Loading }
                .collectLatest {
                    // Setting value needs the main thread, and viewModelScope runs on the main
                    // dispatcher.
                    _streamResult.value = it
                }
        }
    }

    fun getLiveStream(matchId: Int) {
        viewModelScope.launch {
            getMatchLiveStreamUseCase(matchId)
                .onStart { _streamResult.value = ResultState.Loading }
                .collectLatest {
                    _streamResult.value = it
                }
        }
    }

    /**
     * Kept apart from the stream result, so detail and playback loads don't overwrite each other.
     */
    fun getMatchDetail(matchId: Int) {
        viewModelScope.launch {
            getMatchDetailUseCase(matchId)
                .onStart { _detailResult.value = ResultState.Loading }
                .collectLatest {
                    _detailResult.value = it
                }
        }
    }
}
