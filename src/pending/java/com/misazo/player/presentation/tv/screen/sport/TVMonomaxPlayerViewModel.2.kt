package com.misazo.player.presentation.tv.screen.sport

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.misazo.player.data.repository.PlayerRepository
import com.misazo.player.domain.model.VideoFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TVMonomaxPlayerViewModel(
    private val playerRepository: PlayerRepository
) : ViewModel() {

    private val _videoFormat = MutableLiveData<VideoFormat>()
    private val _audioLanguage = MutableLiveData<String>()
    private val _audioMimeType = MutableLiveData<String>()

    // Loads the default video format, audio language and audio MIME type and publishes them.
    private fun loadDefaultSettings() {
        viewModelScope.launch {
            // Reads run on Dispatchers.IO, one after the other; the LiveData values are set only
            // after both finish, back on viewModelScope's dispatcher, which setValue requires.
            val savedFormat = withContext(Dispatchers.IO) { defaultFormat(this@TVMonomaxPlayerViewModel) }
            val savedLanguage = withContext(Dispatchers.IO) { defaultAudio(this@TVMonomaxPlayerViewModel) }
            // Read on the launching dispatcher rather than IO, unlike the two values above.
            val savedMimeType = playerRepository.defaultAudioMimeType

            // Each value is published separately, so observers may see the new format before the
            // new language.
            _videoFormat.setValue(savedFormat)
            _audioLanguage.setValue(savedLanguage)
            _audioMimeType.setValue(savedMimeType)
        }
    }

}
