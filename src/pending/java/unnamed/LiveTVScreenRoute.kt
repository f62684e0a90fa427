/*
 * Renders the live TV home route. It collects three view-model flows and uses the channel result
 * to show or hide the list and error views. It starts the first playable stream once. Error
 * results go to the hosting activity, which shows a dialog only while it is alive and its fragment
 * state is not yet saved. The full-screen player is launched from the view model's current stream
 * state.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.misazo.player.domain.model.FeaturePlayerType
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.presentation.mobile.MBMonomaxPlayerActivity
import com.misazo.player.presentation.mobile.component.dialog.PlayerErrorDialog
import com.misazo.player.presentation.mobile.component.dialog.model.StreamErrorType

@Composable
fun LiveTVScreenRoute(viewModel: LiveTVHomeViewModel) {

    val context = LocalContext.current

    // baseActivity is null whenever the current activity is not an OfflineDownloadActivity; then
    // error results are skipped and stream error dialogs are never shown.
    val baseActivity = NavigationKeys.LocalActivity.current.let { if (it is OfflineDownloadActivity) it else null }

    // A plain remembered list, not Compose state, so changing it does not by itself trigger
    // recomposition; it is filled on a Success and emptied on Failure so that the next Success
    // refills it.
    val channels = remember { ArrayList<LiveTVHomeUiModel>() }
    val listVisibility = remember { mutableStateOf(false) }
    val errorVisibility = remember { mutableStateOf(false) }

    val state = viewModel.uiStateFlow.collectAsState()
    val uiState = viewModel.streamStateFlow.collectAsState()
    val errorState = viewModel.channelResultStateFlow.collectAsState()

    // Keyed on the result value, so the handler runs again only when a different result arrives.
    LaunchedEffect(errorState.value) {
        if (baseActivity == null || baseActivity.isFinishing || baseActivity.isDestroyed) return@LaunchedEffect
        baseActivity.handleResultState(
            result = errorState.value,
            showErrorDialog = { errorModel ->
                with(LiveTvErrorEffect) { baseActivity.showErrorDialog(viewModel, errorModel) }
            },
            showToastError = { error -> LiveTvErrorEffect.ignoreErrorState(error) },
        )
    }

    LaunchedEffect(state.value) {
        when (val currentState = state.value) {
            is Result.Empty -> { }
            is Result.Success -> {
                listVisibility.value = true
                errorVisibility.value = false
                val results = currentState.response.orEmpty()
                // Later Successes are ignored while the list already holds channels, so playback
                // is started at most once per fill.
                if (channels.isEmpty()) {
                    channels.addAll(results)
                    // Start the first allowed channel; otherwise fall back to the first one and flag the stream as loading
                    if (uiState.value == null) {
                        // Example: for [A not allowed, B allowed], B is picked and the flag stays
                        // unset; for [A, B] with neither allowed, A is picked and the flag is set;
                        // for an empty list the flag is set and nothing loads.
                        val playableChannel = results.firstOrNull { it.isAllow } ?: results.firstOrNull()
                            .also { viewModel.isStreamLoading = true }
                        playableChannel?.let {
                            viewModel.loadChannelStream(it)
                            // A channel without an id is logged as -1.
                            viewModel.playerEventTracker.logLiveTvWatched(it.id ?: -1)
                        }
                    }
                }
            }
            is Result.Failure -> {
                listVisibility.value = false
                errorVisibility.value = true
                channels.clear()
            }
        }
    }

    ShowDialogContent(
        streamState = null,
        uiState = state.value,
        channels,
        listVisibility.value,
        errorVisibility.value,
        viewModel,
        { context.startLiveTvPlayer(viewModel) },
        { dialog -> baseActivity?.showStreamError(dialog) },
    )
}

/**
 * Checking isStateSaved matters because showing a dialog fragment after state is saved throws; the
 * dialog is dropped instead.
 */
fun OfflineDownloadActivity.showStreamError(
    dialog: StreamErrorType.Dialog
) {
    if (
        !isFinishing &&
        !isDestroyed &&
        !supportFragmentManager.isStateSaved
    ) {
        PlayerErrorDialog(dialog)
            .show(supportFragmentManager, StreamErrorDialog.TAG)
    }
}

/**
 * Missing stream data gives item id 0 and an empty title and URL rather than stopping the launch.
 */
private fun Context.startLiveTvPlayer(
    viewModel: LiveTVHomeViewModel,
) {
    val channel = viewModel.streamState.value
    val playerModel = channel?.playerModel
    MBMonomaxPlayerActivity.startPlayer(
        this,
        PlayerModel(
            itemId = playerModel?.itemId ?: 0,
            type = FeaturePlayerType.LIVE_TV_FULL_SCREEN,
            title = playerModel?.title.orEmpty(),
            streamURL = playerModel?.streamURL.orEmpty(),
            addition = playerModel?.addition,
            licenseStream = playerModel?.licenseStream,
        )
    )
}
