package com.misazo.player.presentation.mobile.screen.movieseries

import androidx.lifecycle.viewModelScope
import com.misazo.player.domain.model.VideoFormat
import kotlinx.coroutines.launch
import unnamed.peb
import androidx.lifecycle.ViewModel as wii

class MBPlayerViewModel : wii() {
    private val _videoFormatList: peb<List<VideoFormat>>

    /**
     * Returns before the list is passed on, because the handoff runs in a launched coroutine.
     */
    fun saveVideoFormatList(formatList: List<VideoFormat>) {
        // Runs in viewModelScope, so the handoff is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            _videoFormatList.k(formatList)
        }
    }
}
