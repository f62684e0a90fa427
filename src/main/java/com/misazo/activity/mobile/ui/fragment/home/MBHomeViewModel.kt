/*
 * Exposes live-stream and match-detail results as LiveData for a screen to observe, and sends
 * click tracking data to the event tracker. Each fetch method launches a coroutine in
 * viewModelScope that collects the use case's flow and writes each emitted ResultState to its
 * LiveData. Repeated calls start extra collectors that all write to the same LiveData.
 */
package com.misazo.activity.mobile.ui.fragment.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.misazo.data.eventtracker.Event2Tracker
import com.misazo.data.network.model.ResultState
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.domain.usecase.sport.GetMatchLiveStreamUseCase
import com.misazo.sport.domain.model.MatchDetailUiModel
import com.misazo.sport.domain.usecase.GetMatchDetailUseCase
import com.misazo.ui.model.sport.Event2TrackDataModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class MBHomeViewModel(
    private val getMatchLiveStreamUseCase: GetMatchLiveStreamUseCase,
    private val getMatchDetailUseCase: GetMatchDetailUseCase,
    private val event2Tracker: Event2Tracker
) : ViewModel() {
    private val _streamResult = MutableLiveData<ResultState<PlayerModel>>()
    val streamResult: LiveData<ResultState<PlayerModel>> =
        _streamResult

    private val _detailResult =
        MutableLiveData<ResultState<MatchDetailUiModel>>()
    val detailResult: LiveData<ResultState<MatchDetailUiModel>> =
        _detailResult

    fun getLiveStream(matchId: Int) {
        viewModelScope.launch {
            // onStart sets Loading before the flow's first emission, so observers see Loading
            // before any result; the value setter runs on the main dispatcher that viewModelScope
            // uses.
            getMatchLiveStreamUseCase(matchId)
                .onStart { _streamResult.value = ResultState.Loading }
                .collectLatest { result ->
                    _streamResult.value =
                        result
                }
        }
    }

    fun getMatchDetail(matchId: Int) {
        viewModelScope.launch {
            // Uses the same Loading-then-results sequence as getLiveStream, but writes to
            // detailResult.
            getMatchDetailUseCase(matchId)
                .onStart { _detailResult.value = ResultState.Loading }
                .collectLatest { result ->
                    _detailResult.value =
                        result
                }
        }
    }

    fun trackHomeItemClicked(trackData: Event2TrackDataModel?) {
        // The empty-string fallback applies only when trackData exists but its event is null; a
        // null trackData logs nothing because of the let below.
        val event = trackData?.event ?: ""
        trackData?.let {
            event2Tracker.logHomeItemClicked(event, trackData.params)
        }
    }
}
