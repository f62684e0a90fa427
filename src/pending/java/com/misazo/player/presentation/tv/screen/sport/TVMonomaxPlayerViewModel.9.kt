package com.misazo.player.presentation.tv.screen.sport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.misazo.player.data.repository.PlayerRepository
import com.misazo.player.domain.model.VideoFormat
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData as LiveValue

class TVMonomaxPlayerViewModel(private val playerRepository: PlayerRepository) : ViewModel() {

    private val _videoFormat = LiveValue<VideoFormat>()
    private val _videoFormatList = LiveValue<List<VideoFormat>>()

    fun saveVideoFormat(formatName: String) {
        viewModelScope.launch {
            // An unset list reads as empty, so every name then falls through to the default
            // VideoFormat().
            val availableFormats = _videoFormatList.value.orEmpty()
            // Unknown names fall back to a default format
            val selected = availableFormats.firstOrNull { it.name == formatName } ?: VideoFormat()
            // The choice is persisted before the observable value updates, so observers only see a
            // format that was already saved.
            playerRepository.saveDefaultVideoFormat(selected)
            _videoFormat.update(selected)
        }
    }
}
