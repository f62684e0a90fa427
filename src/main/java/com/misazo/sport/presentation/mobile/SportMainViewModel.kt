/*
 * Loads a match's playback stream for the sport screen: each of the two loaders starts a coroutine
 * in viewModelScope that collects a use-case flow into one shared LiveData, posting Loading first
 * and then every ResultState the flow emits.
 */
package com.misazo.sport.presentation.mobile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.misazo.data.network.model.ResultState
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.domain.usecase.sport.GetMatchLiveStreamUseCase
import com.misazo.player.domain.usecase.sport.GetVODPlaybackUseCase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SportMainViewModel(
    private val getVODPlaybackUseCase: GetVODPlaybackUseCase,
    private val getMatchLiveStreamUseCase: GetMatchLiveStreamUseCase
) : ViewModel() {

    /**
     * Both loaders write here, and earlier launches are never cancelled, so whichever flow emits
     * last decides what observers see.
     */
    private val _streamResult = MutableLiveData<ResultState<PlayerModel>>()
    val streamResult: LiveData<ResultState<PlayerModel>> = _streamResult

    fun getVODPlayback(matchId: Int) {
         viewModelScope.launch {
            // Assigning value directly requires the main thread, which viewModelScope uses by
            // default.
            getVODPlaybackUseCase(matchId)
                .onStart { _streamResult.value = ResultState.Loading }
                .collectLatest {
                _streamResult.value = it
            }
         }
    }

    fun getLiveStream(matchId: Int){
        viewModelScope.launch {

            getMatchLiveStreamUseCase(matchId)
                .onStart { _streamResult.value = ResultState.Loading }
                .collectLatest {
                _streamResult.value = it
            }

        }
    }
}
