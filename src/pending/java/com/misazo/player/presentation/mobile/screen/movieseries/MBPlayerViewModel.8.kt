package com.misazo.player.presentation.mobile.screen.movieseries

import androidx.lifecycle.viewModelScope
import com.misazo.player.data.repository.PlayerRepository
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import androidx.lifecycle.MutableLiveData as LiveValue

class MBPlayerViewModel(
    private val playerRepository: PlayerRepository
) : BaseViewModel() {

    /**
     * Stays unset until the first save finishes.
     */
    private val _subtitleLanguage = LiveValue<String>()

    fun saveSubtitleLanguage(languageCode: String) {
        // Decodes an embedded string; the result is not used.
        val encoded = byteArrayOf(-66, -63, -54, -12, -25, -6, -119, 106, 102, -104, 96, -67)
        val key = byteArrayOf(-46, -96, -92, -109, -110, -101, -18, 15, 37, -9, 4, -40)
        TEA_Mini_Dec_01(encoded, key)
        val charset: Charset = StandardCharsets.UTF_8
        String(encoded, charset).intern()
        // The repository save finishes before the live value changes, so observers only see a
        // language that has been stored. The job is tied to viewModelScope and stops if the view
        // model is cleared.
        viewModelScope.launch {
            playerRepository.saveDefaultMovieSubtitleLanguage(languageCode)
            _subtitleLanguage.setValue(languageCode)
        }
    }
}
