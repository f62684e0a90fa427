package com.misazo.player.presentation.tv.screen.movieseries

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.misazo.data.network.model.ResultState
import com.misazo.player.data.model.movieseries.RelatedUiModel
import com.misazo.player.data.model.movieseries.StreamResponse
import com.misazo.player.data.repository.PlayerRepository
import com.misazo.player.domain.model.AdditionPlayerModel
import com.misazo.player.domain.model.FeaturePlayerType
import com.misazo.player.domain.model.LicenseData
import com.misazo.player.domain.model.LicenseStreamModel
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.domain.model.mapToMediaTrackData
import com.misazo.player.domain.tracker.PlayerEventTracker
import com.misazo.player.domain.usecase.movieseries.GetPlayerRelatedUseCase
import com.misazo.player.domain.usecase.movieseries.GetProductStreamUseCase
import com.misazo.player.presentation.mobile.screen.movieseries.getStreamElementByLanguage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The TV movie/series player: the product's streams, the episode to play as a PlayerModel (in the saved
 * movie audio language), the related titles and the watched log.
 */
class TVPlayerViewModel(
    private val getProductStreamUseCase: GetProductStreamUseCase,
    private val getPlayerRelatedUseCase: GetPlayerRelatedUseCase,
    private val playerRepository: PlayerRepository,
    private val playerEventTracker: PlayerEventTracker
) : ViewModel() {

    internal val _streamData = MutableLiveData<ResultState<StreamResponse>>()
    val streamData: LiveData<ResultState<StreamResponse>> = _streamData

    private val _playerModel = MutableLiveData<PlayerModel?>()
    val playerModel: LiveData<PlayerModel?> = _playerModel

    internal val _relatedState = MutableStateFlow<ResultState<List<RelatedUiModel>>>(ResultState.Loading)
    val relatedState: StateFlow<ResultState<List<RelatedUiModel>>> = _relatedState.asStateFlow()

    /** The streams of [productId]; on success the episode [episodeId] (else the first) becomes the player model. */
    fun getProductStreamData(productId: Int, episodeId: Int, pn: String) {
        viewModelScope.launch {
            getProductStreamUseCase(productId, pn).collect { value ->
                _streamData.value = value
                if (value is ResultState.Success) {
                    val index = value.response?.data?.episodes?.indexOfFirst { it.id == episodeId }?.takeIf { it != -1 } ?: 0
                    value.response?.let { mapToPlayerModel(it, index) }
                }
            }
        }
    }

    fun mapToPlayerModel(response: StreamResponse, episodeIndex: Int = 0) {
        val meta = response.data ?: return
        val streams = meta.streams ?: meta.episodes?.getOrNull(episodeIndex)?.streams ?: return
        val stream = getStreamElementByLanguage(streams, playerRepository.getDefaultMovieAudioLanguage()) ?: return
        val license = stream.drm_url?.takeIf { it.isNotEmpty() }?.let {
            LicenseStreamModel(stream.link ?: "", LicenseData(it, stream.token ?: ""))
        }
        val trackData = meta.episodes?.getOrNull(episodeIndex)?.trackData?.mapToMediaTrackData()
            ?: meta.trackData?.mapToMediaTrackData()
        _playerModel.value = PlayerModel(
            id = meta.episodes?.getOrNull(episodeIndex)?.id ?: 0,
            // movies and series play on demand: the one type that is not live
            type = FeaturePlayerType.SPORT_PLAYBACK,
            licenseStream = license,
            streamURL = stream.link ?: "",
            addition = AdditionPlayerModel(adsUrl = meta.ads?.vMapURL?.let { Uri.parse(it) }, trackData = trackData)
        )
    }

    fun loadRelated(productId: Int) {
        viewModelScope.launch {
            _relatedState.value = ResultState.Loading
            getPlayerRelatedUseCase(productId).collect { _relatedState.value = it }
        }
    }

    fun logVodWatched(productId: Int, subId: Int? = null) {
        playerEventTracker.logVodWatched(productId, subId)
    }
}
