/*
 * Fetches a playable stream for a match, either live or video on demand, and publishes its states
 * through streamResult. Both loaders share streamJob, so starting either one cancels the other's
 * collector and only the newest request writes to streamResult. Video quality and audio language
 * start from the repository's stored defaults. Each save writes to the repository first and
 * updates its LiveData afterwards.
 */
package com.misazo.player.presentation.tv.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.misazo.data.network.model.ResultState
import com.misazo.player.data.repository.PlayerConfigRepository
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.domain.usecase.sport.GetMatchLiveStreamUseCase
import com.misazo.player.domain.usecase.sport.GetVODPlaybackUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TVMonomaxPlayerViewModel(
    private val getMatchLiveStreamUseCase: GetMatchLiveStreamUseCase,
    private val getSportVODPlaybackUseCase: GetVODPlaybackUseCase,
    private val configRepository: PlayerConfigRepository
) : ViewModel() {
    private val _streamResult = MutableLiveData<ResultState<PlayerModel>>()
    val streamResult: LiveData<ResultState<PlayerModel>> = _streamResult
    /**
     * This job holds whichever stream collector is active, live or on demand, so that a new
     * request can cancel it.
     */
    private var streamJob: Job? = null

    private val _videoQuality = MutableLiveData(configRepository.getDefaultVideoQuality())
    val videoQuality: LiveData<Int> = _videoQuality

    private val _audioLanguage = MutableLiveData(configRepository.getDefaultSportAudioLanguage())
    val audioLanguage: LiveData<String> = _audioLanguage

    fun getLiveStream(matchId: Int) {
        // Each call cancels the previous stream collector before starting a new one.
        streamJob?.cancel()
        streamJob = viewModelScope.launch {
            // Every state the use case emits replaces streamResult. The assignment runs on
            // viewModelScope's main dispatcher, so setting .value directly is allowed.
            getMatchLiveStreamUseCase.invoke(matchId).collectLatest {
                _streamResult.value = it
            }
        }
    }

    /**
     * This works like getLiveStream but uses the on-demand use case. Because the job is shared, it
     * also stops a running live collector.
     */
    fun getVODPayback(matchId: Int) {
        streamJob?.cancel()
        streamJob = viewModelScope.launch {
            getSportVODPlaybackUseCase.invoke(matchId).collectLatest {
                _streamResult.value = it
            }
        }
    }

    fun saveVideoQuality(qualityValue: Int) {
        viewModelScope.launch {
            configRepository.saveDefaultVideoQuality(qualityValue)
            // The LiveData changes only after the repository save returns, so if the save throws,
            // observers keep the old quality.
            _videoQuality.value = qualityValue
        }
    }

    fun saveAudioLanguage(languageValue: String) {
        viewModelScope.launch {
            configRepository.saveDefaultSportAudioLanguage(languageValue)
            // As with quality, the language shown only changes once the save call has completed
            // without throwing.
            _audioLanguage.value = languageValue
        }
    }
}
