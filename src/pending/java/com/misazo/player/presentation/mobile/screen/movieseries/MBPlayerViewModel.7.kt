package com.misazo.player.presentation.mobile.screen.movieseries

import com.misazo.player.data.repository.PlayerRepository
import unnamed.BaseViewModel
import androidx.lifecycle.MutableLiveData as LiveValue
import unnamed.ValueHolder
import unnamed.launch
import unnamed.viewModelScope

class MBPlayerViewModel(
    private val playerRepository: PlayerRepository,
) : BaseViewModel() {

    /**
     * Both values start from the stored defaults, so a new instance reflects the last saved
     * choices.
     */
    private val _audioLanguage: LiveValue<String> = LiveValue(playerRepository.getDefaultMovieAudioLanguage())
    private val _playbackSpeed: ValueHolder<Float> = ValueHolder(playerRepository.getDefaultPlaybackSpeed())

    fun saveAudioLanguage(languageCode: String) {
        viewModelScope.launch {
            playerRepository.saveDefaultMovieAudioLanguage(languageCode)
            // The value is posted only after the repository save has run, so observers never see a
            // language that was not stored.
            _audioLanguage.postValue(languageCode)
        }
    }

    fun savePlaybackSpeed(speed: Float) {
        // The speed is set in memory before it is persisted.
        _playbackSpeed.value = speed
        playerRepository.saveDefaultPlaybackSpeed(speed)
    }
}
