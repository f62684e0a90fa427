/*
 * Hosts a mobile live-stream player and reacts to what happens around it: loading, suggestions for
 * the next live match, and playback errors. Two view-model flows each drive a LaunchedEffect that
 * writes local Compose state. When the player reports End for a sport live, the screen asks for
 * the next lives. When it reports Error, the screen picks an error type. Choosing a suggested
 * match calls getStream, and a successful load then swaps the player model. While
 * picture-in-picture is active, the next-live sheet and the error view are hidden.
 */
package com.misazo.player.presentation.mobile.screen.live

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.misazo.data.network.model.ResultState
import com.misazo.player.R
import com.misazo.player.domain.model.FeaturePlayerType
import com.misazo.player.domain.model.MatchLiveNextUiModel
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.presentation.mobile.component.MonomaxPlayerScreen
import com.misazo.player.presentation.mobile.component.PlayerState
import com.misazo.player.presentation.mobile.component.error.LiveErrorView
import com.misazo.player.presentation.mobile.component.error.MatchLiveErrorType
import com.misazo.player.presentation.mobile.component.next.MatchLiveNextView
import com.misazo.ui.compose.component.LoadingDialog
import com.misazo.ui.compose.component.rememberIsInPipMode
import com.misazo.ui.compose.component.error.ErrorDisplayModel
import com.misazo.ui.util.datetime.DateTimeUtils
import org.koin.androidx.compose.koinViewModel
import timber.log.Timber

/**
 * Mobile In App Live Stream Screen
 */
@Composable
fun MBLiveStreamScreen(
    model: LiveStreamViewModel = koinViewModel(),
    playerModel: PlayerModel,
    onBack: () -> Unit,
) {
    // Used to resolve the error strings and as a remember key for the player callback.
    val context = LocalContext.current
    // Both flows write this flag, so the last emission wins. If one request succeeds while the
    // other is still loading, the dialog closes anyway.
    var screenLoading by remember {
        mutableStateOf(false)
    }
    // NONE keeps the error view hidden. This screen sets the type only on a player error and never
    // resets it to NONE.
    var errorType by remember {
        mutableStateOf(MatchLiveErrorType.NONE)
    }
    var errorModel by remember {
        mutableStateOf(
            ErrorDisplayModel(),
        )
    }
    // Set to true on both Success and Failed. After a failed lookup the sheet still opens, showing
    // the last loaded list, which is empty the first time.
    var shouldShowNextLive by remember {
        mutableStateOf(false)
    }

    val nextState by model.nextState.collectAsStateWithLifecycle()
    var liveNextDataList by remember {
        mutableStateOf<List<MatchLiveNextUiModel>>(emptyList())
    }
    // Keyed on the state value, so an emission equal to the current one does not rerun the effect.
    LaunchedEffect(nextState) {
        when (val result = nextState) {
            is ResultState.Loading -> {
                screenLoading = true
            }

            is ResultState.Success -> {
                screenLoading = false
                // A null response is treated as an empty list rather than keeping the old items.
                liveNextDataList = result.response ?: emptyList()
                shouldShowNextLive = true
            }

            is ResultState.Failed -> {
                screenLoading = false
                shouldShowNextLive = true
            }

            // A null state means no lookup has been requested yet, so nothing changes.
            null -> {}
        }
    }
    // Entering picture-in-picture only hides the overlays. Their state is kept, so they reappear
    // when the mode ends.
    val isInPipMode = rememberIsInPipMode()
    // region 监听状态结果
    val streamState by model.streamState.collectAsState()
    // Starts as the passed-in model and is replaced only by a successful stream load.
    var streamPlayer by remember {
        mutableStateOf<PlayerModel?>(playerModel)
    }
    LaunchedEffect(streamState) {
        when (val result = streamState) {
            is ResultState.Loading -> {
                screenLoading = true
            }

            is ResultState.Success -> {
                screenLoading = false
                // A successful stream load replaces the player model, so the End and Error
                // handlers below read the new item's type, id and start time.
                streamPlayer = result.response
            }

            is ResultState.Failed -> {
                // A failed load keeps the previous streamPlayer, so later End and Error events
                // still refer to the old item.
                screenLoading = false
            }

            null -> {}
        }
    }
    // endregion
    // region 加载界面
    LoadingDialog(screenLoading)
    // endregion
    // region 主播放器
    MonomaxPlayerScreen(
        model = streamPlayer ?: PlayerModel(type = playerModel.type),
        onBack = onBack,
        onPlayerState = remember(model, context) {
            {
                // The lambda is remembered only on model and context, but it reads streamPlayer
                // through its state at call time, so it always sees the latest item.
                Timber.d("Player state is : $it")
                when (it) {
                    is PlayerState.End -> {
                        if (streamPlayer?.type == FeaturePlayerType.SPORT_LIVE) {
                            // -1 is passed when the current player has no id, so a next-live
                            // lookup is still made after an ended sport stream.
                            model.getNextLive(streamPlayer?.id ?: -1)
                        }
                    }

                    is PlayerState.Error -> {
                        val startTime = streamPlayer?.addition?.liveStartTime
                        // For example, code 2001 with a start time that still has a positive
                        // countdown shows STREAM_NOT_START. Code 2001 after the start, or any
                        // other code, shows the generic error with the player's message.
                        if (it.errorCode == 2001 && DateTimeUtils.getCountDownTimeDuration(startTime) > 0L) {
                            errorType = MatchLiveErrorType.STREAM_NOT_START
                        } else {
                            errorModel = ErrorDisplayModel(
                                title = context.getString(R.string.general_error_message),
                                description = it.message,
                                buttonText = context.getString(R.string.Back),
                            )
                            errorType = MatchLiveErrorType.STREAM_ERROR
                        }
                    }

                    else -> {}
                }
            }
        },
    )
    // endregion
    // region 下一场直播
    MatchLiveNextView(
        items = liveNextDataList,
        visible = shouldShowNextLive && !isInPipMode,
        onDismiss = remember { { shouldShowNextLive = false } },
        onBack = onBack,
        onNextStream = remember(model) {
            { id, _ ->
                if (streamPlayer?.id != id) {
                    // Picking the item that is already playing skips the reload. The sheet closes
                    // either way.
                    model.getStream(id)
                }
                shouldShowNextLive = false
            }
        },
    )
    // endregion
    // region 错误界面
    if (errorType != MatchLiveErrorType.NONE && !isInPipMode) {
        // The title falls back to an empty string when there is no current player model.
        LiveErrorView(
            title = streamPlayer?.title ?: "",
            errorDisplayModel = errorModel,
            onBack = onBack,
            errorType = errorType,
        )
    }
    // endregion
}
