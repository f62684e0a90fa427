package com.misazo.player.presentation.tv.screen.sport

import com.misazo.player.data.repository.PlayerRepository
import com.misazo.player.domain.model.AudioTrackModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.peb

@HiltViewModel
class TVMonomaxPlayerViewModel  @Inject constructor(
    private val playerRepository: PlayerRepository
) : BaseViewModel() {

    private val _audioLanguage = peb<String>()
    private val _audioMimeType = peb<String>()

    // Filled with the available tracks elsewhere in the class
    private val audioTrackList = mutableListOf<AudioTrackModel>()

    fun saveAudio(audioValue : String) {
        viewModelScope.launch {
            // Tracks are matched by display label, and only the first match is used, so duplicate
            // labels always resolve to the earliest track. An unknown label saves nothing and
            // leaves the current language and mime type unchanged.
            val selectedTrack = audioTrackList.firstOrNull { it.label == audioValue }
            selectedTrack?.let {
                // Both values are persisted before they are published, so observers see a
                // selection that is already stored.
                playerRepository.saveDefaultSportAudioLanguage(audioLanguage = it.language)
                playerRepository.saveDefaultAudioMimeType(audioMimeType = it.mimeType)
                _audioLanguage.k(it.language)
                _audioMimeType.k(it.mimeType)
            }
        }
    }


}
