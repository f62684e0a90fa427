/*
 * Loads the live TV home list when created and publishes it through uiStateFlow. When a channel is
 * picked, it either publishes the channel's existing player model right away or first fetches the
 * channel's streams and publishes the result. The remaining state flows carry the selected
 * channel, its player model, the per-channel fetch result and a loading message. currentStream
 * keeps the last channel whose player model was published, so resumeStream can publish it again.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.misazo.player.data.repository.PlayerRepository
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.domain.tracker.PlayerEventTracker
import com.misazo.player.domain.usecase.livetv.GetChannelStreamsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LiveTVHomeViewModel(
    private val getLiveTVHomeUseCase: GetLiveTVHomeUseCase,
    private val getChannelStreamsUseCase: GetChannelStreamsUseCase,
    private val liveTVHomeUseCase: LiveTVHomeUseCase,
    private val playerRepository: PlayerRepository,
    private val playerEventTracker: PlayerEventTracker
) : BaseViewModel() {

    private val uiState = MutableStateFlow<Result<List<LiveTVHomeUiModel>>>(Result.Empty)
    val uiStateFlow = uiState.asStateFlow()

    private val streamState = MutableStateFlow<LiveTVHomeUiModel?>(null)
    val streamStateFlow = streamState.asStateFlow()

    private val modelState = MutableStateFlow<PlayerModel?>(null)
    val modelStateFlow = modelState.asStateFlow()

    /**
     * Success(null) means no channel fetch is pending, and each path returns to it once a fetch is
     * settled.
     */
    private val channelResultState = MutableStateFlow<Result<LiveTVHomeUiModel?>>(Result.Success(null))
    val channelResultStateFlow = channelResultState.asStateFlow()

    private val loadingMessage = MutableStateFlow<String?>(null)
    val loadingMessageFlow = loadingMessage.asStateFlow()

    /**
     * This is only set after a player model is available, so it never holds a channel that is
     * still fetching.
     */
    private var currentStream: LiveTVHomeUiModel? = null
    private var channelStreamJob: Job? = null
    private var isStreamLoading = false

    init {
        loadLiveTVHome()
    }

    fun getChannelStream(liveTVHomeUiModel: LiveTVHomeUiModel) {
        // Cancelling the previous selection stops its stream collection, so a late result for an
        // old channel cannot overwrite the state of the new one.
        channelStreamJob?.cancel()
        channelStreamJob = viewModelScope.launch {
            val channelId = liveTVHomeUiModel.id

            // If the liveTVHomeUiModel does not have a playerModel, fetch the channel's streams first
            if (liveTVHomeUiModel.playerModel == null) {
                // Clears the shown stream while the new channel's streams are fetched.
                streamState.value = null

                // A null channel id is sent as -1, and onStart marks the fetch as Empty before
                // anything is emitted.
                getChannelStreamsUseCase(channelId ?: -1).onStart { channelResultState.value = Result.Empty }
                    .collectLatest {
                        when (it) {
                            is Result.Failure -> {
                                // When isStreamLoading is false, the error is published as a
                                // Failure; otherwise the channel is still published and the error
                                // body's message becomes the loading message.
                                if (!isStreamLoading) {
                                    // If a loading message is already set, publish the channel again
                                    if (loadingMessage.value != null) {
                                        streamState.value = liveTVHomeUiModel
                                    }
                                    channelResultState.value = Result.Failure(it.errorModel)
                                } else {
                                    streamState.value = liveTVHomeUiModel
                                    channelResultState.value = Result.Success(null)
                                    loadingMessage.value = it.errorModel.body?.error?.message
                                }

                                isStreamLoading = false
                            }

                            is Result.Success -> {
                                // The player model is stored on the passed object itself, so
                                // picking the same object again takes the direct path below
                                // without fetching.
                                liveTVHomeUiModel.playerModel = it.response
                                streamState.value = liveTVHomeUiModel
                                currentStream = liveTVHomeUiModel
                                // Reset the loading message
                                loadingMessage.value = null
                                modelState.value = liveTVHomeUiModel.playerModel
                                isStreamLoading = false

                                // Get the channel program if not fetched yet
                                if (liveTVHomeUiModel.programs.isNullOrEmpty()) {
                                    // This is launched in viewModelScope, not as a child of
                                    // channelStreamJob, so a later selection does not cancel it.
                                    viewModelScope.launch {
                                        getChannelProgram(channelId ?: -1)
                                    }
                                }

                                channelResultState.value = Result.Success(null)
                            }

                            else -> {
                            }
                        }
                    }

                // This path sets currentStream only once the streams are fetched successfully.
                return@launch
            }

            // This is the direct path for a channel that already has a player model; no fetch is
            // run.
            streamState.value = liveTVHomeUiModel
            modelState.value = liveTVHomeUiModel.playerModel
            currentStream = liveTVHomeUiModel
            channelResultState.value = Result.Success(null)

            if (liveTVHomeUiModel.programs.isNullOrEmpty()) {
                viewModelScope.launch {
                    getChannelProgram(channelId ?: -1)
                }
            }
        }
    }

    fun loadLiveTVHome() {
        viewModelScope.launch {
            // Resets the list to Empty when collection starts, then replaces it with each emitted
            // result.
            getLiveTVHomeUseCase().onStart { uiState.value = Result.Empty }.collectLatest { uiState.value = it }
        }
    }

    fun resumeStream() {
        viewModelScope.launch {
            // Does nothing until some channel's player model has been published.
            val playerModel = currentStream ?: return@launch

            streamState.value = playerModel
            modelState.value = playerModel.playerModel
        }
    }
}
