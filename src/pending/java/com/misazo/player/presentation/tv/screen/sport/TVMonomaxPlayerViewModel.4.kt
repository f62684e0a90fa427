package com.misazo.player.presentation.tv.screen.sport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.misazo.player.data.repository.PlayerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TVMonomaxPlayerViewModel @Inject constructor(

    private val playerRepository: PlayerRepository

) : ViewModel() {

    // Clears the movie and series DRM session and collects the repository's result.
    fun clearMovieSeriesDRMSession(){
        // The launch is tied to viewModelScope, so the clear request is cancelled if this view
        // model is cleared before it completes.
        viewModelScope.launch {
            // The success callback is empty, so nothing is shown or stored when the session is
            // cleared.
            playerRepository.clearMovieSeriesDrmSession().safeEmit(
                onResponseSuccess = { },
            )
        }
    }
}
