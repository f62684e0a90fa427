package com.misazo.player.presentation.tv.screen.sport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.misazo.player.data.model.ClearSessionResponse
import com.misazo.player.data.repository.PlayerRepository
import com.misazo.player.domain.model.AudioTrackModel
import com.misazo.player.domain.model.CWTData
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.domain.model.VideoFormat
import com.misazo.player.domain.usecase.livetv.GetChannelStreamsUseCase
import com.misazo.player.domain.usecase.sport.GetMatchLiveStreamUseCase
import com.misazo.player.domain.usecase.sport.GetRenewTokenUseCase
import com.misazo.player.domain.usecase.sport.GetVODPlaybackUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.Resource

@HiltViewModel
class TVMonomaxPlayerViewModel @Inject constructor(
    private val getMatchLiveStreamUseCase: GetMatchLiveStreamUseCase,
    private val getSportVODPlaybackUseCase: GetVODPlaybackUseCase,
    private val getChannelStreamsUseCase: GetChannelStreamsUseCase,
    private val getRenewTokenUseCase: GetRenewTokenUseCase,
    private val playerRepository: PlayerRepository
) : ViewModel() {

    private val _renewTokenResult = MutableLiveData<Resource<CWTData>>()
    val renewTokenResult: LiveData<Resource<CWTData>> = _renewTokenResult

    private val _videoFormat = MutableLiveData<VideoFormat>()
    val videoFormat: LiveData<VideoFormat> = _videoFormat
    private val _audioLanguage = MutableLiveData<String>()
    val audioLanguage: LiveData<String> = _audioLanguage
    private val _audioMimeType = MutableLiveData<String>()
    val audioMimeType: LiveData<String> = _audioMimeType

    private val _videoFormatList = MutableLiveData<List<VideoFormat>>()

    private val audioTrackList: MutableList<AudioTrackModel> = mutableListOf()

    /** Current CWT token used for renewal. */
    private var currentCwtToken: String? = null
    /** Pending renewal job; cancelled when a new renewal is scheduled. */
    private var renewTokenJob: Job? = null

    /**
     * Schedules token renewal 1 minute before expiry.
     * Pass [cwtToken] so the first scheduled renew uses the latest token.
     */
    fun scheduleTokenRenewal(cwtToken: String?, expireEpochSeconds: Long?) {
        // Cancelling first means at most one renewal job is pending, even when the call then
        // returns early on bad input.
        renewTokenJob?.cancel()
        // Null, empty or non-positive input schedules nothing, and the stored token stays as it
        // was.
        if (cwtToken.isNullOrEmpty() || expireEpochSeconds == null || expireEpochSeconds <= 0) return
        currentCwtToken = cwtToken
        val nowSeconds = System.currentTimeMillis() / 1000
        // Renewal is aimed at 60 seconds before expiry. With expiry 1000 and now 900 the wait is
        // 40 seconds; once fewer than 60 seconds remain the delay is zero or negative, and delay()
        // returns at once, so renewal runs immediately.
        val delaySeconds = expireEpochSeconds - 60 - nowSeconds
        renewTokenJob = viewModelScope.launch {
            delay(delaySeconds * 1000)
            // currentCwtToken may be replaced between scheduling and firing, so the latest stored
            // value is preferred over the captured argument.
            val token = currentCwtToken ?: cwtToken
            println("Renewing token 1 min before expiry")
            when (val result = getRenewTokenUseCase(token)) {
                is Resource.Success -> {
                    (result.data as? CWTData)?.let { renewData ->
                        if (renewData.status == 200 && !renewData.cwt.isNullOrEmpty()) {
                            // The renewed token becomes the one later renewals use, and the
                            // reschedule replaces this job with one based on the new expiry.
                            currentCwtToken = renewData.cwt
                            // Only a 200 status with a non-empty token continues the chain; any
                            // other result, or an error, leaves no renewal scheduled.
                            scheduleTokenRenewal(renewData.cwt, renewData.expire)
                        }
                    }
                }
                is Resource.Error -> println("Renew token failed: ${result.throwable.message}")
                else -> Unit
            }
        }
    }

    private val _streamResult = MutableLiveData<Resource<PlayerModel>>()
    val streamResult: LiveData<Resource<PlayerModel>> = _streamResult

    private val _clearSessionResult = MutableLiveData<Resource<ClearSessionResponse>>()
    val clearSessionResult: LiveData<Resource<ClearSessionResponse>> =
        _clearSessionResult

    /**
     * This mirrors streamResult as a Flow, so collectors see the same values as LiveData
     * observers, starting from the latest one.
     */
    val streamResultFlow: Flow<Resource<PlayerModel>> = _streamResult.asFlow()
}
