/*
 * Composable route for the live TV screen. It collects the view model's channel, selection and
 * error flows, and shows a dialog through ErrorDialogCollector when the error result is an error.
 * On the first successful channel load it fills a remembered cache and picks an initial channel.
 * The cache and visibility flags then feed LiveTVContent, along with callbacks that open the
 * full-screen player or an error dialog.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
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
fun LiveTVScreenRoute(viewModel: LiveTVViewModel) {
    val context: Context = LocalContext.current
    val baseActivity: OfflineDownloadActivity? = (LocalBaseActivity.current as? OfflineDownloadActivity)

    // A plain remembered list, not Compose state, so filling or clearing it does not trigger
    // recomposition by itself; the visibility flags changed alongside it do.
    val cachedViewModuleList = remember { mutableListOf<LiveTvChannel>() }
    val isListVisible = remember { mutableStateOf(false) }
    val isChannelErrorVisible = remember { mutableStateOf(false) }

    val channels: State<ApiResult<List<LiveTvChannel>?>> = viewModel.channelsFlow.collectAsState()
    val selectedChannel: State<LiveTvChannel?> = viewModel.selectedChannelFlow.collectAsState()
    val errorState: State<ApiResult<WrappedFailure>> = viewModel.errorStateFlow.collectAsState()

    // Re-runs whenever the error result changes, and does nothing when there is no activity of the
    // expected type or it is finishing or destroyed.
    LaunchedEffect(errorState.value) {
        baseActivity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
            activity.handleResultState(
                errorState.value,
                onError = { ErrorDialogCollector.showPlayerDialog(activity, viewModel, it) },
                onSuccess = { ErrorDialogCollector.ignoreErrorState(it) }
            )
        }
    }

    LaunchedEffect(channels.value) {
        when (val api = channels.value) {
            is ApiResult.Empty -> Unit

            is ApiResult.Error -> {
                isListVisible.value = false
                isChannelErrorVisible.value = true
                // Clearing lets the next successful result fill the cache again and rerun the
                // initial selection.
                cachedViewModuleList.clear()
            }

            is ApiResult.Success -> {
                var selectedItem: LiveTvChannel?
                isListVisible.value = true
                isChannelErrorVisible.value = false

                val results = api.response ?: emptyList()
                // Only the first non-empty load is cached, and later successes keep the existing
                // list. A null or empty response leaves the cache empty, so the next success is
                // tried again.
                if (cachedViewModuleList.isEmpty()) {
                    cachedViewModuleList.addAll(results)
                    // A channel is selected only when none is selected yet. The first one flagged
                    // isSelected wins; otherwise the last one is taken and autoSelected is set.
                    // For example, with A, B and C and none flagged, C is chosen.
                    if (selectedChannel.value == null) {
                        selectedItem = cachedViewModuleList.firstOrNull { it.isSelected }
                        if (selectedItem == null) {
                            selectedItem = cachedViewModuleList.lastOrNull()
                            viewModel.autoSelected = true
                        }

                        selectedItem?.let {
                            viewModel.selectChannel(selectedItem = it)
                            // A channel without an id is logged as -1.
                            val id = it.id ?: -1
                            viewModel.analytics.logLiveTvWatched(id)
                        }
                    }
                }
            }
        }
    }

    // With no current channel or player model, the full-screen model falls back to item id 0 and
    // an empty title and stream URL.
    val playerCallback: () -> Unit = {
        val currentChannel = viewModel.currentChannelFlow.value
        val playerModel = if (currentChannel != null) currentChannel.playerModel else null

        val featurePlayerType: FeaturePlayerType = FeaturePlayerType.LIVE_TV_FULL_SCREEN
        val model: PlayerModel = PlayerModel(
            itemId = playerModel?.itemId ?: 0,
            featurePlayerType = featurePlayerType,
            title = playerModel?.title ?: "",
            licenseStream = playerModel?.licenseStream,
            streamURL = playerModel?.streamURL ?: "",
            addition = playerModel?.addition
        )

        MBMonomaxPlayerActivity.startPlayer(context, model)
    }

    // The activity may be null here; showErrorDialog then returns without showing anything.
    val errorCallback: (StreamErrorType.Dialog) -> Unit = { showErrorDialog(baseActivity, it) }

    LiveTVContent(
        messageBanner = null,
        channels = channels.value,
        cachedViewModuleList = cachedViewModuleList,
        isListVisible = isListVisible.value,
        isChannelErrorVisible = isChannelErrorVisible.value,
        viewModel = viewModel,
        playerCallback = playerCallback,
        errorCallback = errorCallback,
    )
}

internal fun showErrorDialog(activity: OfflineDownloadActivity?, info: StreamErrorType.Dialog) {
    if (activity == null) return
    if (activity.isFinishing || activity.isDestroyed || activity.supportFragmentManager.isStateSaved) return

    val dialog = PlayerErrorDialog(error = info)
    val manager = activity.supportFragmentManager
    // This uses the same tag as ErrorDialogCollector, which reuses a fragment found by that tag
    // only if it is an ErrorDialogFragment.
    dialog.show(manager, ErrorDialogFragment.ARGUMENT_KEY)
}
