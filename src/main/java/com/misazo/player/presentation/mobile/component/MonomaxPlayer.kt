/*
 * Shows a stream in a Compose screen through one ExoPlayer and its controls. MonomaxPlayerScreen
 * creates the player and track selector once, reads quality, speed, language and mute from the
 * view model, and applies them to the player. VideoSurface sets the media source, listens to the
 * player, and drives casting, lifecycle handling, the error dialog, the watermark and the control
 * overlay. Player callbacks write into Compose state, chiefly playerState. Effects keyed on that
 * state react to it and report it upward through onPlayerState. Listeners are added before the
 * keyed effect prepares the source, and disposal releases the player.
 */
package com.misazo.player.presentation.mobile.component

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.drm.MediaDrmCallbackException
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.misazo.player.domain.model.FeaturePlayerType
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.domain.model.VideoQualityForLiveTVModel
import com.misazo.player.domain.util.CasterUtils
import com.misazo.player.domain.util.PlayerUtils
import com.misazo.player.domain.util.PlayerUtils.isEnableMux
import com.misazo.player.presentation.mobile.component.control.MonoMaxPlayerControlView
import com.misazo.player.presentation.mobile.component.control.component.setting.LanguageSelector
import com.misazo.player.presentation.mobile.component.control.component.setting.PlaybackSpeedSelector
import com.misazo.player.presentation.mobile.component.control.component.setting.VideoQualitySelector
import com.misazo.player.presentation.mobile.component.dialog.StreamErrorDialog
import com.misazo.player.presentation.mobile.component.dialog.model.ErrorStreamShowDialogType
import com.misazo.player.presentation.mobile.component.dialog.model.StreamErrorType
import com.misazo.player.presentation.mux.MuxDataController
import com.misazo.player.presentation.watermark.WatermarkView
import com.misazo.ui.R
import com.misazo.ui.compose.component.KeepScreenOn
import com.misazo.ui.compose.component.LifecycleObserverComponent
import com.misazo.ui.compose.component.PictureInPictureModeComponent
import com.misazo.ui.compose.component.findActivity
import com.misazo.ui.compose.component.rememberIsInPipMode
import com.misazo.ui.util.SystemUtils
import com.google.android.gms.cast.framework.CastContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import timber.log.Timber

/**
 * This one value has two uses: how long controls stay up before auto-hiding, and the live target
 * offset in milliseconds that live sources keep behind the live edge.
 */
private const val CONTROLS_VISIBLE_DELAY = 5000L
/**
 * Each seekBack or seekForward call moves playback by 10000 ms, so one tap is ten seconds.
 */
private const val SEEK_INCREMENTS_VALUE = 10000L

// region [Public] Player Screen
@Composable
fun MonomaxPlayerScreen(
    modifier: Modifier = Modifier,
    model: PlayerModel,
    selectedVideoQuality: Int = -1,
    onBack: (() -> Unit)? = null,
    viewModel: PlayerViewModel = koinViewModel(),
    onPlayerState: ((PlayerState) -> Unit)? = null,
    openActivity: (() -> Unit)? = null,
    onVideoQualityOptions: ((videoQualityForLiveTVModel: VideoQualityForLiveTVModel) -> Unit)? = null
) {
    val context = LocalContext.current
    // Each setting is collected as Compose state, so a change from the view model recomposes the
    // screen and re-keys the effects below that read it.
    val videoQuality = viewModel.videoQuality.collectAsState()
    val playbackSpeed = viewModel.playbackSpeed.collectAsState()
    val audioLanguage = viewModel.audioLanguage.collectAsState()
    val isMuted = viewModel.playerIsMute.collectAsState()

    KeepScreenOn()

    // It is remembered so the same selector stays attached to the player across recompositions,
    // and only its parameters are swapped later.
    val trackSelector = remember { DefaultTrackSelector(context, AdaptiveTrackSelection.Factory()) }

    // It is built only on the first composition, so model.type is read once here. A later change
    // of type does not rebuild the player with a different source factory.
    val player = remember {
        ExoPlayer.Builder(context).apply {
            setSeekBackIncrementMs(SEEK_INCREMENTS_VALUE)
            setTrackSelector(trackSelector)
            setSeekForwardIncrementMs(SEEK_INCREMENTS_VALUE)
            // Only live types get the custom source factory with the 5000 ms live offset. Other
            // types keep the builder's default factory.
            if (FeaturePlayerType.isLivePlayer(model.type)) {
                setMediaSourceFactory(
                    DefaultMediaSourceFactory(context)
                        .setLiveTargetOffsetMs(CONTROLS_VISIBLE_DELAY)
                )
            }
        }.build().apply { playWhenReady = true }
    }

    // Each run builds fresh Parameters, so only the max video height and preferred audio language
    // are set. The quality value is a height cap: 720 allows up to 720p, while Int.MAX_VALUE
    // leaves height uncapped, which matches the auto label in the toast.
    LaunchedEffect(videoQuality.value, audioLanguage.value) {
        trackSelector.parameters = DefaultTrackSelector.Parameters.Builder()
            .setMaxVideoSize(Int.MAX_VALUE, videoQuality.value)
            .setPreferredAudioLanguages(audioLanguage.value)
            .build()
    }

    LaunchedEffect(selectedVideoQuality) {
        // -1 means the caller passed no quality. Any other value is saved and flows back in
        // through videoQuality, which re-runs the selector effect.
        if (selectedVideoQuality != -1) {
            viewModel.saveVideoQuality(selectedVideoQuality)
        }
    }

    LaunchedEffect(isMuted.value) {
        // Mute works through the player's own volume, not the device volume. When unmuting while
        // the device stream volume is at or below zero, SystemUtils.setStreamVolume is called with
        // 50 before the player volume goes back to 1.
        when (isMuted.value) {
            true -> player.volume = 0f
            false -> {
                if (SystemUtils.getStreamVolume(context) <= 0) {
                    SystemUtils.setStreamVolume(context, 50)
                }
                player.volume = 1f
            }
        }
    }

    LaunchedEffect(model.type) {
        // The saved speed is applied only to SPORT_PLAYBACK, and every other type is forced to
        // 1.0. The effect is keyed on type alone, so later speed changes are applied by the speed
        // selector in VideoSurface, not here.
        if (model.type == FeaturePlayerType.SPORT_PLAYBACK) {
            player.setPlaybackSpeed(playbackSpeed.value)
        } else {
            player.setPlaybackSpeed(1.0f)
        }
    }

    VideoSurface(
        modifier = modifier.fillMaxSize(),
        model = model,
        mediaPlayer = player,
        selectedVideoQuality = videoQuality.value,
        playbackSpeed = playbackSpeed.value,
        audioLanguage = audioLanguage.value,
        isMuted = isMuted.value,
        onBack = { onBack?.invoke() },
        onPlayerState = { onPlayerState?.invoke(it) },
        onQualityChange = { quality ->
            viewModel.saveVideoQuality(quality)
            val message = buildString {
                // For example, quality 1080 gives the set-resolution text followed by " 1080",
                // while Int.MAX_VALUE gives the auto-resolution text instead.
                append(context.getString(R.string.set_resolution_to)).append(
                    if (quality == Int.MAX_VALUE) " ${context.getString(R.string.auto_resolution_select)}"
                    else " $quality"
                )
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        },
        onPlayBackSpeed = { viewModel.savePlaybackSpeed(it) },
        onAudioLanguageChange = { viewModel.saveAudioLanguage(it) },
        onMutePlayer = { viewModel.savePlayerMuteFlag() },
        openActivity = {
            context.findActivity()?.let {
                // Nothing happens when no Activity can be found from the context.
                viewModel.openExpandedControls(it)
            }
        },
        onNavigateToFullScreen = { openActivity?.invoke() },
        onGetVideoQualityOptions = {
            onVideoQualityOptions?.invoke(
                VideoQualityForLiveTVModel(videoQuality = videoQuality.value,videoQualityList = it)
            )
        }
    )
}

@Suppress("OPT_IN_USAGE")
@Composable
internal fun VideoSurface(
    model: PlayerModel,
    selectedVideoQuality: Int,
    playbackSpeed: Float,
    audioLanguage: String,
    isMuted:Boolean,
    modifier: Modifier = Modifier,
    mediaPlayer: ExoPlayer,
    onBack: () -> Unit,
    onPlayerState: (PlayerState) -> Unit,
    onQualityChange: (Int) -> Unit,
    onPlayBackSpeed: (Float) -> Unit,
    onAudioLanguageChange: (String) -> Unit,
    onMutePlayer: () -> Unit,
    openActivity: () -> Unit,
    onNavigateToFullScreen: () -> Unit,
    onGetVideoQualityOptions: (List<String>) -> Unit,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // The flag is flipped by taps on the surface and set from player events. It is forced on for
    // End, Error and Loading, and cleared by the auto-hide timer.
    var isControlVisible by remember { mutableStateOf(false) }
    var isPlayingState by remember { mutableStateOf(true) }
    var totalDuration by remember { mutableLongStateOf(0L) }
    var currentPosition by remember { mutableLongStateOf(0L) }
    var showPlaybackSpeed by remember { mutableStateOf(false) }
    var showAudioLanguage by remember { mutableStateOf(false) }
    var showVideoQuality by remember { mutableStateOf(false) }
    var isZoomed by remember { mutableStateOf(false) }
    // The state starts as Loading. It becomes Ready on the first non-zero video size, Error on a
    // player error or a cast disconnect, and End on STATE_ENDED or the SPORT_LIVE case below.
    val playerState = remember { mutableStateOf<PlayerState>(PlayerState.Loading) }
    var videoSize by remember { mutableStateOf(VideoSize(0, 0)) }
    // This is the copy handed to casting. It is refreshed whenever streamURL changes, so a cast
    // started later uses the current stream.
    var castPlayerData by remember { mutableStateOf(model) }
    val controller = remember { MuxDataController() }
    // The error type and the open flag work together, but the dialog is drawn only when the type
    // is StreamErrorType.Dialog.
    var streamErrorModel by remember { mutableStateOf<StreamErrorType>(StreamErrorType.None) }
    var openStreamErrorDialog by remember { mutableStateOf(false) }
    // Set on the first STATE_READY and never cleared here. It lets the error branch tell a failure
    // after playback started apart from one at startup.
    val playerIsReady = remember { mutableStateOf(false) }
    val isInPipMode = rememberIsInPipMode()

    // This is null until the first lifecycle event arrives. Effects compare it against ON_CREATE
    // and ON_STOP.
    var lifecycleEvent by remember { mutableStateOf<Lifecycle.Event?>(null) }

    LifecycleObserverComponent { event -> lifecycleEvent = event }

    // Watermark Login Token
    val watermarkLoginToken = remember { model.addition?.watermarkToken }

    // Cast Context
    val castContext: CastContext? = remember {
        // The value is null when no Activity is found or Play services are unavailable. Session
        // listener setup is then skipped, but onApplicationConnected is still called with null.
        context.findActivity()?.let { activity ->
            if (SystemUtils.isGooglePlayServicesAvailable(activity)) {
                CastContext.getSharedInstance()
            } else null
        }
    }

    // Mutable data holders
    val videoQualityOptions = remember { mutableListOf<String>() }
    val audioLanguageOptions = remember { mutableListOf<String>() }

    // Cast session callbacks
    fun onApplicationConnected(currentCastContext: CastContext?) {
        // The current local position is passed so the remote session can continue from the same
        // point. In the completion callback the local player stops autoplaying, and the expanded
        // cast controls open.
        CasterUtils
            .loadRemoteMediaForCasting(
                castContext = currentCastContext,
                playerCurrentPosition = mediaPlayer.currentPosition,
                playerModel = castPlayerData
            ) {
                mediaPlayer.playWhenReady = false
                // Open Cast Activity
                openActivity.invoke()
            }
    }

    fun onApplicationDisconnected() {
        // Setting Error re-runs the playerState effect, which reports the error upward and shows
        // the controls.
        playerState.value = PlayerState.Error()
    }

    // Player event listener
    fun getPlayerListener() = object : Player.Listener {
        override fun onIsLoadingChanged(isLoading: Boolean) {
            super.onIsLoadingChanged(isLoading)
            Timber.d("[onIsLoadingChanged] loading : $isLoading")
            // Playing state is read from the player, not from the loading flag, because loading
            // changes can happen while playback is paused or running.
            isPlayingState = mediaPlayer.isPlaying
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            Timber.d("[onIsPlayingChanged] playing: $isPlaying")
            isPlayingState = isPlaying

            // Resumed playback closes any open stream error dialog without calling onBack.
            if (isPlaying && openStreamErrorDialog) {
                openStreamErrorDialog = false
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            Timber.d("[onPlaybackStateChanged] state : $playbackState")
            when (playbackState) {
                Player.STATE_IDLE -> {
                    // A live dynamic item that falls to idle is prepared again so the live stream
                    // resumes. Any other item only keeps its position.
                    if (mediaPlayer.isCurrentMediaItemDynamic && mediaPlayer.isCurrentMediaItemLive) {
                        mediaPlayer.prepare()
                    } else {
                        currentPosition = mediaPlayer.currentPosition
                    }
                }

                Player.STATE_BUFFERING -> currentPosition = mediaPlayer.currentPosition
                Player.STATE_READY -> {
                    playerIsReady.value = true
                    currentPosition = mediaPlayer.currentPosition
                }

                Player.STATE_ENDED -> {
                    playerState.value = PlayerState.End
                    // End is reported at once here. The playerState effect only reports Error, so
                    // it would not pass End on.
                    onPlayerState(playerState.value)
                }
            }
        }

        override fun onVideoSizeChanged(newVideoSize: VideoSize) {
            // Error is sticky: a later size change does not turn it back into Ready. A 0×0 size,
            // as at startup, leaves Loading in place while still updating videoSize and reporting
            // the state.
            if (playerState.value !is PlayerState.Error && newVideoSize.width > 0 && newVideoSize.height > 0) {
                playerState.value = PlayerState.Ready
            }
            videoSize = newVideoSize

            onPlayerState(playerState.value)
        }

        override fun onPlayerError(error: PlaybackException) {
            Timber.e("[onPlayerError] code : ${error.errorCode}, message : ${error.message}, stack : ${error.stackTraceToString()}")
            // The error is only stored here. The keyed playerState effect logs it, may turn it
            // into End, and reports it.
            playerState.value = PlayerState.Error(errorCode = error.errorCode)
        }

        override fun onEvents(player: Player, events: Player.Events) {
            // On any of these events, control visibility follows isPlaying. Controls appear when
            // playback starts, so the auto-hide timer then runs, and they are hidden when it
            // stops.
            if (events.containsAny(
                    Player.EVENT_POSITION_DISCONTINUITY,
                    Player.EVENT_PLAYBACK_STATE_CHANGED,
                    Player.EVENT_PLAY_WHEN_READY_CHANGED,
                    Player.EVENT_IS_PLAYING_CHANGED,
                    Player.EVENT_PLAYER_ERROR,
                    Player.EVENT_TIMELINE_CHANGED
                )
            ) {
                isPlayingState = player.isPlaying
                isControlVisible = player.isPlaying
                Timber.d("on player event is playing : $isPlayingState")
            }
        }
    }

    // DRM error listener
    fun getDrmErrorListener() = object : AnalyticsListener {
        override fun onDrmSessionManagerError(
            eventTime: AnalyticsListener.EventTime,
            error: Exception
        ) {
            super.onDrmSessionManagerError(eventTime, error)
            Timber.d("[onDrmSessionManagerError] event time : $error")
            // Only license requests that failed with an HTTP response code are handled. The
            // response message picks the dialog type, and the dialog opens only when it maps to a
            // known type. The player is stopped on the Main dispatcher either way.
            if (error is MediaDrmCallbackException) {
                val errorMessage = error.cause
                if (errorMessage is HttpDataSource.InvalidResponseCodeException) {
                    val message = errorMessage.responseMessage.orEmpty()
                    val streamError = ErrorStreamShowDialogType.getStreamError(message)
                        ?.let { StreamErrorType.mapToStreamErrorType(it) }
                    if (streamError != null) {
                        streamErrorModel = streamError
                        openStreamErrorDialog = true
                    }
                    coroutineScope.launch(Dispatchers.Main) {
                        mediaPlayer.stop()
                    }
                }
            }
        }
    }

    // Update Model If Changed
    LaunchedEffect(model.streamURL) {
        // Keyed on streamURL, so other model changes under the same URL do not refresh the cast
        // data.
        castPlayerData = model
    }

    // Cast Session Handling
    LaunchedEffect(playerState.value) {
        // When Ready is reached, except for SPORT_LIVE, casting is tried at once for an already
        // connected session, and a session listener is added for later connects and disconnects.
        if (playerState.value is PlayerState.Ready && model.type != FeaturePlayerType.SPORT_LIVE) {
            onApplicationConnected(castContext)
            castContext?.let {
                CasterUtils
                    .addSessionManagerListener(
                        castContext = castContext,
                        onConnected = {
                            onApplicationConnected(castContext)
                        },
                        onUnconnected = {
                            onApplicationDisconnected()
                        }
                    )
            }
            // Only LIVE_TV sends its quality list upward, read from the tracks available once the
            // player is Ready.
            if (model.type == FeaturePlayerType.LIVE_TV) {
                onGetVideoQualityOptions(
                    PlayerUtils.getVideoTrackOptions(context, mediaPlayer.currentTracks.groups, true)
                )
            }
        }

        if (playerState.value is PlayerState.Error) {
            val error = playerState.value as PlayerState.Error
            Timber.d(
                "[${model.type} : isReady : $playerIsReady] state : $playerState, model type: ${model.type}, isCurrentMediaItemDynamic: ${mediaPlayer.isCurrentMediaItemDynamic}, isCurrentMediaItemLive ${mediaPlayer.isCurrentMediaItemLive}"
            )
            // For SPORT_LIVE on a non-dynamic item that was already ready, error code 1004 is
            // turned into End before reporting. Tracing it: Error(1004) becomes End and End is
            // reported, then the effect re-runs with End and neither branch fires.
            if (!mediaPlayer.isCurrentMediaItemDynamic && model.type == FeaturePlayerType.SPORT_LIVE && playerIsReady.value) {
                if (error.errorCode == 1004) {
                    playerState.value = PlayerState.End
                }
            }
            onPlayerState(playerState.value)
        }
    }

    LaunchedEffect(isControlVisible, isPlayingState, playerState.value) {
        Timber.d("control visible : $isControlVisible, playingState : $isPlayingState, playerState : $playerState")
        // Any change of the three keys cancels the pending delay and restarts it. A tap at 0 s
        // while playing hides the controls at 5 s, but a pause at 3 s cancels that and keeps them
        // up.
        if (isControlVisible && isPlayingState && playerState.value !is PlayerState.Loading) {
            delay(CONTROLS_VISIBLE_DELAY)
            isControlVisible = false
        }
    }

    // Lifecycle Observation
    LaunchedEffect(isInPipMode) {
        // Entering PiP while the last lifecycle event is still ON_CREATE releases the player and
        // finishes the Activity.
        if (lifecycleEvent == Lifecycle.Event.ON_CREATE && isInPipMode) {
            mediaPlayer.release()
            context.findActivity()?.finish()
        }
    }

    LaunchedEffect(lifecycleEvent) {
        // When the screen stops in PiP, the player is released and the Activity finishes. Outside
        // PiP it is only paused, so it can resume later.
        if (lifecycleEvent == Lifecycle.Event.ON_STOP) {
            if (isInPipMode) {
                mediaPlayer.release()
                context.findActivity()?.finish()
            } else {
                mediaPlayer.pause()
            }
        }
    }

    LaunchedEffect(playerState.value) {
        if (playerState.value is PlayerState.End ||
            playerState.value is PlayerState.Error ||
            playerState.value is PlayerState.Loading) {
            // Controls are forced up for End, Error and Loading so the user can act, but not in
            // PiP, where they are never drawn.
            if (!isInPipMode) isControlVisible = true
        }
    }

    // Track total and current position
    LaunchedEffect(mediaPlayer.currentPosition, mediaPlayer.isPlaying) {
        // The keys are plain player getters read during recomposition, not observable state, so
        // this runs only when a recomposition sees them change. Negative values, such as an
        // unknown duration, are clamped to 0.
        delay(100)
        totalDuration = mediaPlayer.duration.coerceAtLeast(0L)
        currentPosition = mediaPlayer.currentPosition.coerceAtLeast(0L)
    }

    // Setup MediaSource
    LaunchedEffect(model.streamURL) {
        // A stream with license data goes through the DRM source, with a null URL replaced by "".
        // Otherwise the plain source is built from model.streamURL.
        val mediaSource = model.licenseStream?.let {
            PlayerUtils.getMediaSourceWithDRM(
                it.streamURL ?: "",
                it.licenseData,
                FeaturePlayerType.isLivePlayer(model.type)
            )
        } ?: PlayerUtils.getMediaSource(model.streamURL, FeaturePlayerType.isLivePlayer(model.type))

        // The source is set and Mux monitoring started before prepare, so monitoring is attached
        // before loading begins.
        mediaPlayer.setMediaSource(mediaSource)
        controller.startMonitorWithMuxData(
            context = context,
            player = mediaPlayer,
            playerData = model.addition?.trackData,
            isMux = model.type.isEnableMux()
        )

        mediaPlayer.playWhenReady = true
        mediaPlayer.prepare()
    }

    // Listener Management
    DisposableEffect(true) {
        // Keyed on a constant, so the listeners are added once for the life of this composable.
        // Disposal removes the player listener, releases the player built by the caller, and
        // releases the Mux stats.
        val listener = getPlayerListener()
        mediaPlayer.addListener(listener)
        mediaPlayer.addAnalyticsListener(getDrmErrorListener())
        onDispose {
            mediaPlayer.removeListener(listener)
            mediaPlayer.release()
            controller.releaseMuxStats()
        }
    }

    // PiP Handler
    if (FeaturePlayerType.isFullScreen(model.type)) {
        // Picture-in-picture support is set up only for full-screen player types.
        PictureInPictureModeComponent()
    }

    // StreamError Dialog
    if (openStreamErrorDialog) {
        // Only the Dialog variant of the error type renders anything. Closing it hides the dialog
        // and then leaves through onBack.
        when (val errorModel = streamErrorModel) {
            is StreamErrorType.Dialog ->
                StreamErrorDialog(
                    streamErrorType = errorModel,
                    // Closed here too: the inline live TV player has no onBack to leave by.
                    onClose = {
                        openStreamErrorDialog = false
                        onBack()
                    }
                )
            else -> {}
        }
    }

    // AndroidView wrapper to show Player
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { isControlVisible = !isControlVisible }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // factory runs once to attach the player with the built-in controller off. update re-runs
        // when isZoomed changes, switching between zoom and fit.
        AndroidView(
            factory = {
                PlayerView(context).apply {
                    this.player = mediaPlayer
                    this.useController = false
                    this.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            },
            update = { view ->
                if (isZoomed) {
                    // Zoom fills the view and crops the video, while fit shows the whole frame
                    // inside the view.
                    view.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                } else {
                    view.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                }
            }
        )

        // Watermark View
        if (!watermarkLoginToken.isNullOrEmpty()) {
            // Drawn only when a watermark token exists. Its terminate callback stops playback on
            // Main and opens the account-suspended dialog.
            WatermarkView(
                playerState = playerState.value,
                token = watermarkLoginToken,
                videoSize = videoSize,
                onTerminate = {
                    coroutineScope.launch(Dispatchers.Main) { mediaPlayer.stop() }
                    streamErrorModel =
                        StreamErrorType.mapToStreamErrorType(ErrorStreamShowDialogType.ACCOUNT_SUSPENDED)
                    openStreamErrorDialog = true
                }
            )
        }

        // Player Controls View
        if (isControlVisible && !isInPipMode) {
            // The custom control view replaces PlayerView's controller and is hidden in PiP.
            MonoMaxPlayerControlView(
                model = model,
                playerState = playerState.value,
                isPlaying = isPlayingState,
                isBuffering = playerState.value is PlayerState.Loading,
                isMuted = isMuted,
                duration = totalDuration,
                position = currentPosition,
                isFullScreen = FeaturePlayerType.isFullScreen(model.type),
                onBack = onBack,
                onPlay = {
                    when {
                        // Play/pause is chosen by state. Playing pauses. Idle is prepared again
                        // and played. A SPORT_PLAYBACK that has ended seeks to 0. Any other state
                        // calls play.
                        mediaPlayer.isPlaying -> mediaPlayer.pause()
                        mediaPlayer.playbackState == Player.STATE_IDLE -> { mediaPlayer.prepare(); mediaPlayer.play() }
                        mediaPlayer.playbackState == Player.STATE_ENDED &&
                            model.type == FeaturePlayerType.SPORT_PLAYBACK -> mediaPlayer.seekTo(0L)

                        else -> mediaPlayer.play()
                    }
                },
                onSeekBack = { mediaPlayer.seekBack() },
                onSeekForward = { mediaPlayer.seekForward() },
                onSeekChanged = { mediaPlayer.seekTo(it.toLong()) },
                onBackToStart = { mediaPlayer.seekTo(0L) },
                onDisplayFullWidth = { isZoomed = !isZoomed },
                onOffVolume = { onMutePlayer() },
                onNavigateToFullScreen = onNavigateToFullScreen,
                playbackSpeed = playbackSpeed,
                onResolutionClick = {
                    if(videoQualityOptions.isEmpty()) {
                        // Resolution options are read from the current tracks on the first click
                        // only and then kept. Later track changes do not refresh the list.
                        videoQualityOptions.addAll(
                            PlayerUtils.getVideoTrackOptions(context, mediaPlayer.currentTracks.groups)
                        )
                    }
                    showVideoQuality = true
                },
                onSpeedClick = { showPlaybackSpeed = true }
            )
        }

        // Settings Panels
        PlaybackSpeedSelector(
            speed = playbackSpeed,
            visible = showPlaybackSpeed && !isInPipMode,
            onDismiss = { showPlaybackSpeed = false },
            onSelectedResult = {
                    showPlaybackSpeed = false
                    mediaPlayer.setPlaybackSpeed(it)
                    onPlayBackSpeed(it)
                    Toast.makeText(context, "${context.getString(R.string.choose_playback_speed)} $it", Toast.LENGTH_SHORT).show()
            }
        )

        // The language panel is composed only when options exist.
        if(audioLanguageOptions.isNotEmpty()) {
            LanguageSelector(
                defaultAudioLanguage = audioLanguage,
                audioOptions = audioLanguageOptions,
                visible = showAudioLanguage && !isInPipMode,
                onDismiss = { showAudioLanguage = false },
                onSelectedResult = {
                    showAudioLanguage = false
                    onAudioLanguageChange(it)
                }
            )
        }

        // The list is not observable state, so after the first resolution click fills it, the
        // panel appears on the recomposition caused by setting showVideoQuality.
        if (videoQualityOptions.isNotEmpty()) {
            VideoQualitySelector(
                visible = showVideoQuality && !isInPipMode,
                quality = selectedVideoQuality,
                options = videoQualityOptions.toTypedArray(),
                onDismiss = { showVideoQuality = false },
                onSelectedResult = { qualitySelected ->
                    showVideoQuality = false
                    onQualityChange(qualitySelected)
                }
            )
        }
    }
}

// endregion
