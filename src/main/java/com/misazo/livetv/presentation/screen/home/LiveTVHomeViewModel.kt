package com.misazo.livetv.presentation.screen.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.misazo.data.eventtracker.Event2Tracker
import com.misazo.data.network.model.ErrorModel
import com.misazo.data.network.model.ResultState
import com.misazo.livetv.domain.model.LiveTVHomeUiModel
import com.misazo.livetv.domain.usecase.GetLiveTVChannelProgramUseCase
import com.misazo.livetv.domain.usecase.GetLiveTVHomeUseCase
import com.misazo.player.domain.model.FeaturePlayerType
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.domain.usecase.livetv.GetChannelStreamsUseCase
import com.misazo.ui.compose.component.error.ErrorDisplayModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LiveTVHomeViewModel(
    private val getLiveTVHomeUseCase: GetLiveTVHomeUseCase,
    private val getChannelStreamsUseCase: GetChannelStreamsUseCase,
    private val getLiveTVChannelProgramUseCase: GetLiveTVChannelProgramUseCase,
    private val event2Tracker: Event2Tracker
) : ViewModel() {

    // Using MutableStateFlow to hold and emit results from the ViewModel.
    // The private backing property allows the ViewModel to emit new values,
    // while the public StateFlow provides an immutable view for observers.

    private var tempChannel: LiveTVHomeUiModel? = null

    private var channelStreamJob: Job? = null

    private val _homeState = MutableStateFlow<ResultState<List<LiveTVHomeUiModel>>>(ResultState.Loading)
    val homeState: StateFlow<ResultState<List<LiveTVHomeUiModel>>> = _homeState.asStateFlow()

    private val _uiState = MutableStateFlow<LiveTVHomeUiModel?>(null)
    val uiState: StateFlow<LiveTVHomeUiModel?> = _uiState.asStateFlow()

    private val _errorState = MutableLiveData<ResultState<ErrorModel>>(ResultState.Success(null))
    val errorState: LiveData<ResultState<ErrorModel>> = _errorState

    init {
        loadLiveTVHome()
    }

    fun loadLiveTVHome() {
        viewModelScope.launch {
            // Each reload reports Loading first, even if an earlier result was shown.
            getLiveTVHomeUseCase().onStart {
                _homeState.emit(ResultState.Loading)
            }.collectLatest { result ->
                _homeState.emit(result)
            }
        }
    }

    fun getChannelStream(data: LiveTVHomeUiModel) {
        // A fetch cancelled here never reports back, so the loading state it opened is closed.
        if (channelStreamJob?.isActive == true) _errorState.value = ResultState.Success(null)
        channelStreamJob?.cancel()
        channelStreamJob = viewModelScope.launch {
            // A channel that already carries a player model is shown without fetching again. It is
            // remembered for resumeStream.
            if (data.playerModel != null){
                _uiState.emit(data)
                tempChannel = data
                if (data.programs.isNullOrEmpty()){
                    // -1 is passed when the channel has no id.
                    getChannelProgram(data.id ?: -1)
                }
                return@launch
            }

            // Clears the current stream before fetching, so the previous channel is not shown
            // meanwhile.
            _uiState.emit(null)
            getChannelStreamsUseCase(data.id ?: -1).onStart {
                _errorState.value = ResultState.Loading
            }.collectLatest { result ->
                if (result is ResultState.Success) {
                    // Stores the stream on the passed model, so a later selection of this channel
                    // takes the cached path.
                    data.playerModel = result.response
                    _uiState.emit(data)
                    tempChannel = data
                    if (data.programs.isNullOrEmpty()){
                        getChannelProgram(data.id ?: -1)
                    }
                    _errorState.value = ResultState.Success(null)
                }
                if (result is ResultState.Failed) {
                    _errorState.value = ResultState.Failed(result.errorModel)
                }
            }
        }
    }

    private fun getChannelProgram(channelId: Int) {
        viewModelScope.launch {
            getLiveTVChannelProgramUseCase(channelId).collectLatest { result ->
                if (result is ResultState.Success && (_uiState.value?.id ?: -1) == channelId){
                    // Programs are written into a copy of the current channel, only if it is still
                    // the requested one; a mutated instance would equal the state and not be emitted.
                    val current = _uiState.value
                    val updated = current?.copy(programs = result.response)
                    // Keeps the resume copy in step with the updated programs.
                    tempChannel = updated
                    _uiState.emit(updated)
                    // The channel the list holds keeps them too, so showing it again fetches none.
                    current?.programs = result.response
                }
            }
        }
    }

    fun resumeStream() {
        viewModelScope.launch {
            // Restores the last channel shown with a stream or loaded programs. It does
            // nothing if there is none.
            tempChannel?.let { _uiState.emit(it) }
        }
    }

    fun removeStream() {
        viewModelScope.launch {
            _uiState.emit(null)
        }
    }

    fun getVideoQuality(qualityValue: String) : Int {
        // "Auto" maps to Int.MAX_VALUE so it ranks above every real height. Otherwise the trailing
        // "p" is stripped, so "720p" gives 720. Any other text throws NumberFormatException.
        return if (qualityValue == "Auto") Int.MAX_VALUE
                else qualityValue.replace("p","").toInt()
    }

    fun getVideoQualitySelectedIndex(qualityValue: Int,option: List<String>) : Int {
        // Int.MAX_VALUE ("Auto") selects index 0. For 1080 with ["Auto","720p","1080p"] the result
        // is 2. An unlisted height gives -1 from indexOf, which is clamped to 0.
        return if (qualityValue == Int.MAX_VALUE) 0 else option.indexOf("${qualityValue}p").coerceAtLeast(0)
    }

    /**
     * Only a failed home load yields error text. Missing title or message becomes an empty string.
     */
    fun getErrorDisplayModel(): ErrorDisplayModel {
        val currentValue = _homeState.value
        return if (currentValue is ResultState.Failed) {
            val errorModel = currentValue.errorModel
            val error = errorModel.body?.error
            if (error != null) {
                val title = error.title ?: ""
                val message = error.message ?: ""
                return ErrorDisplayModel(title = title, description = message)
            }
            ErrorDisplayModel()
        } else {
            ErrorDisplayModel()
        }
    }

    fun getPlayerModel() : PlayerModel {
        return PlayerModel(
            type = FeaturePlayerType.LIVE_TV_FULL_SCREEN,
            title = _uiState.value?.playerModel?.title ?: "",
            streamURL = _uiState.value?.playerModel?.streamURL ?: "",
        )
    }

    fun setDefaultChannel(channels : List<LiveTVHomeUiModel>) {
        // Prefers the first channel whose stream is already known, else the first channel. An
        // empty list selects nothing.
        val defaultChannel = channels.find { it.playerModel!=null } ?: channels.firstOrNull() ?: return
        getChannelStream(defaultChannel)
        logLiveTvWatched(defaultChannel.id ?: -1)
    }

    fun logLiveTvWatched(channelId : Int) {
        event2Tracker.logLiveTvWatched(channelId)
    }
}
