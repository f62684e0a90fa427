package com.misazo.player.presentation.mobile.component

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.misazo.data.network.model.ResultState
import com.misazo.player.data.repository.PlayerConfigRepository
import com.misazo.player.domain.model.CWTData
import com.misazo.player.domain.usecase.sport.GetRenewTokenUseCase
import com.misazo.ui.util.NavigateHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The phone player's saved choices (quality, speed, sport audio language, mute), the sport token renewal
 * and the cast screen; MonomaxPlayerScreen reads and saves through it.
 */
class PlayerViewModel(
    private val playerConfigRepository: PlayerConfigRepository,
    private val getRenewTokenUseCase: GetRenewTokenUseCase,
    private val navigateHelper: NavigateHelper
) : ViewModel() {

    private val _videoQuality = MutableStateFlow(playerConfigRepository.getDefaultVideoQuality())
    val videoQuality: StateFlow<Int> = _videoQuality.asStateFlow()

    private val _playbackSpeed = MutableStateFlow(playerConfigRepository.getDefaultPlaybackSpeed())
    val playbackSpeed: StateFlow<Float> = _playbackSpeed.asStateFlow()

    private val _audioLanguage = MutableStateFlow(playerConfigRepository.getDefaultSportAudioLanguage())
    val audioLanguage: StateFlow<String> = _audioLanguage.asStateFlow()

    private val _playerIsMute = MutableStateFlow(playerConfigRepository.getPlayerMuteFlag())
    val playerIsMute: StateFlow<Boolean> = _playerIsMute.asStateFlow()

    private val _renewTokenResult = MutableStateFlow<ResultState<CWTData>?>(null)
    val renewTokenResult: StateFlow<ResultState<CWTData>?> = _renewTokenResult.asStateFlow()

    fun saveVideoQuality(quality: Int) {
        playerConfigRepository.saveDefaultVideoQuality(quality)
        _videoQuality.value = quality
    }

    fun savePlaybackSpeed(speed: Float) {
        playerConfigRepository.saveDefaultPlaybackSpeed(speed)
        _playbackSpeed.value = speed
    }

    fun saveAudioLanguage(language: String) {
        playerConfigRepository.saveDefaultSportAudioLanguage(language)
        _audioLanguage.value = language
    }

    /** Toggles mute and keeps the new state for the next player. */
    fun savePlayerMuteFlag() {
        val isMute = !_playerIsMute.value
        playerConfigRepository.savePlayerMuteFlag(isMute)
        _playerIsMute.value = isMute
    }

    fun openExpandedControls(activity: Activity) {
        navigateHelper.openMBCastExpandedControlsActivity(activity)
    }

    fun renewToken(cwtToken: String) {
        viewModelScope.launch {
            getRenewTokenUseCase(cwtToken).collect { _renewTokenResult.value = it }
        }
    }
}
