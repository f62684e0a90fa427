/*
 * Plays a match stream, a liveTV channel or an on-demand video on a TV screen with ExoPlayer,
 * choosing the player view and the way the stream is fetched from the mode extra. For live and VOD
 * modes the view model loads a PlayerModel by match id, and its streamResult drives the spinner,
 * error dialogs or setupPlayer; liveTV mode takes the model straight from the intent. setupPlayer
 * builds a DRM or plain media source, applies track limits, starts watermark and muxDataController
 * monitoring, then prepares the player. The activity is also the player listener: state changes
 * toggle the spinner and watermark and send a finished live stream to the next-match screen,
 * errors become message dialogs, and remote keys drive seeking and play/pause. Quality and audio
 * choices go through TVPlayerSelectActivity, come back through result launchers to the view model,
 * and its LiveData reapplies the track parameters.
 */
package com.misazo.player.presentation.tv.player

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.MediaDrmCallbackException
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import com.misazo.data.featureflag.FeatureFlagController
import com.misazo.data.featureflag.FeatureFlagType
import com.misazo.data.network.model.ActionButtonData
import com.misazo.data.network.model.ActionData
import com.misazo.data.network.model.ErrorData
import com.misazo.data.network.model.ErrorModel
import com.misazo.data.network.model.ResultState
import com.misazo.player.R
import com.misazo.player.domain.model.FeaturePlayerType
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.domain.util.PlayerUtils
import com.misazo.player.presentation.mux.MuxDataController
import com.misazo.player.presentation.tv.TVPlayerSelectActivity
import com.misazo.player.presentation.watermark.WatermarkController
import com.misazo.player.presentation.watermark.WatermarkControllerCallback
import com.misazo.ui.util.LanguageUtils
import com.misazo.ui.util.NavigateHelper
import com.misazo.ui.util.SystemUtils
import com.misazo.ui.xml.TVMessageDialogFragment
import com.misazo.ui.xml.TVMessageDialogFullScreenFragment
import com.google.common.base.Throwables
import java.io.EOFException
import java.net.SocketException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * The activity registers itself as listener only in setupPlayer, so onPlaybackStateChanged,
 * onPlayerError and onVideoSizeChanged fire only after a stream has been set up.
 */
class TVMonomaxPlayerActivity : AppCompatActivity(), Player.Listener {

    private val loadingProgressBar by lazy { findViewById<ProgressBar>(R.id.tv_loading_progress_bar) }

    /**
     * Created on first use, which also creates the lazy trackSelector, so the selector that
     * setTrackParameters updates is the one this player uses. The 10000 ms increments match the
     * manual 10000 ms seeks in the key handlers.
     */
    val player by lazy {
        ExoPlayer.Builder(this)
            .setSeekBackIncrementMs(10000)
            .setSeekForwardIncrementMs(10000)
            .setTrackSelector(trackSelector)
            .build()
    }

    /**
     * Adaptive selection lets the player switch among video tracks within the limits that
     * setTrackParameters sets.
     */
    private val trackSelector by lazy {
        val trackSelectionFactory = AdaptiveTrackSelection.Factory()
        DefaultTrackSelector(this, trackSelectionFactory)
    }

    private val muxDataController: MuxDataController by lazy {
        MuxDataController()
    }

    private val viewModel by viewModel<TVMonomaxPlayerViewModel>()

    private lateinit var playerView: PlayerView
    private var defaultTimeBar: DefaultTimeBar? = null
    /**
     * Holds the id read in onCreate, which is -1 when no id extra was sent; it is later passed to
     * gotoMatchNext.
     */
    private var currentMatchId: Int = 0
    /**
     * True for the live and liveTV modes; it gates the watermark start and the move to the next
     * match.
     */
    private var mIsLive: Boolean = false
    /**
     * Set when live playback first reaches STATE_READY. Until then, IDLE or ENDED states are not
     * treated as the end of a live stream, and onTerminate clears it so its own player.stop does
     * not count either.
     */
    private var mIsLivePlay: Boolean = false
    /**
     * Allows one re-prepare per behind-live-window error and is set back to true each time
     * playback is ready again.
     */
    private var mIsCheckBehindLiveWindow = true
    private var watermarkController: WatermarkController? = null
    /**
     * Overlay views keyed by watermark schedule id, so hideOverlay can remove the view that
     * showOverlay added for the same id.
     */
    private val overlays = HashMap<Int, ImageView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_sport_player)

        // A missing id gives -1, and a missing mode becomes an empty string, which falls through
        // to the VOD branch of initView.
        val matchId = intent.getIntExtra(SPORT_ITEM_ID_ARG, -1)
        val playerMode = intent.getStringExtra(PLAYER_MODE_ARG).orEmpty()
        val streamModel =
            SystemUtils.getModelExtra(intent, PLAYER_MODEL_KEY, PlayerModel::class.java)
        val displayLogo = intent.getBooleanExtra(PLAYER_DISPLAY_LOGO, false)
        initView(matchId, playerMode, streamModel, displayLogo)
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    /**
     * Picks one of three player views from the layout by mode. liveTV plays at once from the
     * passed model and returns early, so its buttons are not wired and the view model is not
     * observed. Live and VOD start a fetch by match id and wait for streamResult.
     */
    private fun initView(matchId: Int, mode: String, playerModel: PlayerModel?, displayLogo: Boolean?) {
        currentMatchId = matchId
        if (mode == "live") {
            mIsLive = true
            playerView = findViewById<PlayerView>(R.id.tv_sport_player_live_view)
            viewModel.getLiveStream(currentMatchId)
        } else if (mode == "liveTV") {
            mIsLive = true
            playerView = findViewById<PlayerView>(R.id.tv_live_tv_player_live_view)
            playerModel?.let {
                setupPlayer(it)
            }
            val logoView = playerView.findViewById<ImageView>(R.id.exo_live_logo_image_view)
            // displayLogo is nullable, so comparing with true treats null the same as false and
            // hides the logo.
            logoView.isVisible = displayLogo == true
            return
        } else {
            mIsLive = false
            playerView = findViewById(R.id.tv_sport_player_vod_view)
            viewModel.getVODPayback(currentMatchId)
        }

        playerView.keepScreenOn

        val selectTextView = playerView.findViewById<AppCompatTextView>(R.id.tv_player_right_text_view)
        val selectLanguageButton = playerView.findViewById<LinearLayout>(R.id.tv_player_language_select_button)
        selectLanguageButton.setOnClickListener { selectAudioLanguage() }
        // One text view is shared by both buttons and shows the label of whichever button last
        // gained focus.
        selectLanguageButton?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                selectTextView.text = getString(R.string.change_language)
            }
        }

        val selectQualityButton = playerView.findViewById<LinearLayout>(R.id.tv_player_quality_select_button)
        selectQualityButton?.setOnClickListener { selectVideoQuality() }
        selectQualityButton?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                selectTextView.text = getString(R.string.select_playback_quality)
            }
        }

        val backButton = playerView.findViewById<LinearLayout>(R.id.tv_player_back_button)
        backButton?.setOnClickListener { finish() }
        // Observing after the fetch has started is enough, because LiveData hands its current
        // value to a new observer.
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.streamResult.observe(this) { state ->
            Timber.d("stream =====> $state")
            when (state) {
                is ResultState.Loading -> showLoading()
                is ResultState.Failed -> onLoadStreamFailed(state.errorModel)
                is ResultState.Success -> onLoadStreamSuccess(state.response)
            }
        }
        // A change to either setting reapplies both constraints, since setTrackParameters reads
        // both values every time.
        viewModel.videoQuality.observe(this) { setTrackParameters() }
        viewModel.audioLanguage.observe(this) { setTrackParameters() }
    }

    private fun onLoadStreamSuccess(response: PlayerModel?) {
        hideLoading()
        response?.let {
            // Plays when either the DRM stream URL or the plain stream URL is non-empty; a null
            // licenseStream counts as empty here. Otherwise a full-screen dialog says the live has
            // not started, with a Back button carrying the action string finish.
            if (it.licenseStream?.streamURL.isNullOrEmpty().not() || it.streamURL.isNotEmpty()) {
                setupPlayer(it)
            } else {
                TVMessageDialogFullScreenFragment(
                    getString(R.string.live_has_not_started_yet),
                    "",
                    getString(R.string.Back),
                    "finish"
                ).show(supportFragmentManager, "TVMessageDialogFullScreenFragment")
            }
        }
    }

    /**
     * A server error body is shown as a dialog over a hidden player. With no body, the exception
     * message is sent to the error screen instead.
     */
    private fun onLoadStreamFailed(errorModel: ErrorModel) {
        hideLoading()
        val error = errorModel.body?.error
        error?.let {
            playerView.isVisible = false
            TVMessageDialogFragment("sport", false, it).show(
                supportFragmentManager, TV_MESSAGE_DIALOG_TAG
            )
        } ?: kotlin.run {
            // toString turns a null exception message into the text null rather than failing.
            gotoScreenError(errorModel.exception.message.toString())
        }
        Timber.d("player error load Stream : $error")
    }

    /**
     * Order matters: the listener is added, track parameters are set and monitoring is started
     * before setMediaSource and prepare, so the first track selection and every state callback see
     * the current settings. Setting playWhenReady first makes playback start as soon as the source
     * is ready.
     */
    private fun setupPlayer(playerModel: PlayerModel) {
        playerView.isVisible = true
        playerView.player = player
        playerView.setControllerShowTimeoutMs(CONTROLLER_SHOW_TIMEOUT_MS)
        player.addListener(this)

        if (mIsLive.not()) {
            setupViewForVOD(playerModel)
        }

        // A non-null licenseStream selects the DRM source even when its URL is null; that URL is
        // then passed as an empty string.
        val mediaSource = if (playerModel.licenseStream != null) {
            PlayerUtils.getMediaSourceWithDRM(
                playerModel.licenseStream.streamURL ?: "",
                playerModel.licenseStream.licenseData,
                FeaturePlayerType.isLivePlayer(playerModel.type)
            )
        } else {
            PlayerUtils.getMediaSource(playerModel.streamURL, FeaturePlayerType.isLivePlayer(playerModel.type))
        }
        setTrackParameters()

        // Only a non-empty token creates a watermark controller. Otherwise watermarkController
        // stays null and every later watermarkController call does nothing.
        playerModel.addition?.watermarkToken?.takeIf { it.isNotEmpty() }?.let {
            initWatermarkController(it)
        }

        muxDataController.startMonitorWithMuxData(
            activity = this,
            exoPlayer = player,
            muxStatsData = playerModel.addition?.trackData,
            playerView = playerView,
            liveMux = FeatureFlagController.isEnable(FeatureFlagType.SPORT_MUX)
        )

        player.playWhenReady = true
        player.setMediaSource(mediaSource)
        player.prepare()
    }

    /**
     * Called only for VOD. In the live modes defaultTimeBar stays null, so the focus requests in
     * onKeyDown do nothing there.
     */
    private fun setupViewForVOD(playerModel: PlayerModel) {
        // Set title
        playerView.findViewById<TextView>(R.id.tv_player_title_text_view).setText(playerModel.title)

        // Seek step of the time bar keys
        defaultTimeBar = playerView.findViewById<DefaultTimeBar>(R.id.exo_progress)
        // A time bar key step of 10000 ms matches the player increments and the manual seeks in
        // the key handlers.
        defaultTimeBar?.setKeyTimeIncrement(10000)
    }

    /**
     * Builds fresh parameters each time rather than editing the current ones. Video quality is a
     * maximum height with no width limit, and Int.MAX_VALUE, also used when nothing is saved,
     * means no cap. For example, a saved 720 allows only tracks up to 720 pixels tall. Audio
     * prefers the saved language code, otherwise th.
     */
    private fun setTrackParameters() {
        val parameters = DefaultTrackSelector.Parameters.Builder()
            .setMaxVideoSize(Int.MAX_VALUE, viewModel.videoQuality.value ?: Int.MAX_VALUE)
            .setPreferredAudioLanguages(viewModel.audioLanguage.value ?: "th")
            .build()
        trackSelector.setParameters(parameters)
    }

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    private val videoQualitySelectedLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val selected =
                it.data?.getStringExtra("SELECTED_RESULT_KEY") ?: ""
            // The auto option label maps to Int.MAX_VALUE, meaning no height cap. Any other option
            // text is parsed as a height, so a returned 1080 becomes 1080.
            val height = if (selected == getString(com.misazo.ui.R.string.auto_resolution_select)) {
                Int.MAX_VALUE
            } else {
                selected.toInt()
            }
            // Saving changes videoQuality, and its observer then calls setTrackParameters.
            viewModel.saveVideoQuality(height)
        }
    }

    private fun selectVideoQuality() {
        // Options are built from the player's current track groups, so they reflect only the
        // tracks loaded so far.
        val options = PlayerUtils.getVideoTrackOptions(baseContext, player.currentTracks.groups)
        val videoQuality = viewModel.videoQuality.value
        // Trace: with options such as Auto, 1080, 720 and a saved 720, indexOf returns 2. A saved
        // Int.MAX_VALUE selects 0. A null value or a height not in the list gives -1, which falls
        // back to 0 below.
        val index = if (videoQuality != Int.MAX_VALUE) {
            options.indexOf(videoQuality.toString())
        } else {
            0
        }
        val defaultOption = if (index >= 0) {
            index
        } else {
            0
        }

        val intentTVPlayerSelect = Intent(this, TVPlayerSelectActivity::class.java)
        // Options and the default are handed over through static fields on TVPlayerSelectActivity,
        // not intent extras. Both selectors share these fields, so they must be set right before
        // each launch.
        TVPlayerSelectActivity.optionsList = options.toList()
        TVPlayerSelectActivity.defaultOption = defaultOption
        videoQualitySelectedLauncher.launch(intentTVPlayerSelect)
    }

    private val audioLanguageSelectedLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val selected =
                it.data?.getStringExtra("SELECTED_RESULT_KEY") ?: ""
            // The chosen label is converted to a language code before it is saved, and the
            // audioLanguage observer then reapplies the track parameters.
            viewModel.saveAudioLanguage(LanguageUtils.getLanguageCode(this, selected))
        }
    }

    private fun selectAudioLanguage() {
        val options = PlayerUtils.getAudioTrackOptions(player.currentTracks.groups)
        // A null or unlisted saved language gives -1 and falls back to the first option.
        val defaultOption = options.indexOf(viewModel.audioLanguage.value).let {
            if (it < 0) {
                0
            } else {
                it
            }
        }

        val intentTVPlayerSelect = Intent(this, TVPlayerSelectActivity::class.java)
        TVPlayerSelectActivity.optionsList = options.toList()
        TVPlayerSelectActivity.defaultOption = defaultOption
        audioLanguageSelectedLauncher.launch(intentTVPlayerSelect)
    }

    /**
     * Shown for Loading results and STATE_BUFFERING. It is hidden on load results, on ready, ended
     * and idle states, and after an error dialog.
     */
    private fun showLoading() {
        loadingProgressBar.visibility = ProgressBar.VISIBLE
        loadingProgressBar.animate()
    }

    private fun hideLoading() {
        loadingProgressBar.visibility = ProgressBar.GONE
    }

    /**
     * Adding and removing views goes through lifecycleScope, which runs the work on the main
     * thread and drops it once the activity is destroyed.
     */
    private fun initWatermarkController(watermarkToken: String) {
        watermarkController = WatermarkController(watermarkToken, callback = object : WatermarkControllerCallback {
            override fun showOverlay(scheduleId: Int, overlay: Bitmap?, visibilityRatio: Float) {
                Timber.tag("ASiD").d("Showing overlay $scheduleId at height ${playerView.height} and width ${playerView.width}.")
                // The bitmap is scaled without filtering to the player view's current width and
                // height. A null bitmap still produces an empty view that is stored under
                // scheduleId.
                val view = ImageView(this@TVMonomaxPlayerActivity).apply {
                    maxHeight =  playerView.height
                    maxWidth = playerView.width
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    layoutParams = playerView.layoutParams
                    overlay?.let {
                        setImageBitmap(Bitmap.createScaledBitmap(it, playerView.width, playerView.height, false))
                    }
                }
                // The view is stored before its addition is launched, so hideOverlay can find it
                // under the same id.
                overlays[scheduleId] = view
                lifecycleScope.launch {
                    playerView.overlayFrameLayout?.addView(view)
                }
            }

            override fun hideOverlay(scheduleId: Int) {
                lifecycleScope.launch {
                    overlays[scheduleId].also {
                        playerView.overlayFrameLayout?.removeView(it)
                    }
                    overlays.remove(scheduleId)
                }
            }

            // mIsLivePlay is cleared first so that the IDLE state caused by player.stop below does
            // not move to the next match. The suspended-account dialog therefore stays on screen.
            override fun onTerminate() {
                mIsLivePlay = false

                // Check activity state before showing the dialog
                if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                    TVMessageDialogFragment("sport", false, ErrorData(
                        0,
                        message = getString(R.string.account_suspended_message),
                        title = getString(R.string.account_suspended_title),
                        action = ActionData(
                            cta1 = ActionButtonData(
                                label = getString(R.string.acknowledge_ok),
                                deeplink = "finish"
                            ),
                            null
                        )
                    )).show(supportFragmentManager, TV_MESSAGE_DIALOG_TAG)
                }
                player.stop()
            }
        })
    }

    /**
     * ENDED and IDLE are handled alike. For a live stream that has already played, the watermark
     * is released and the activity hands over to the next-match screen. For VOD these states only
     * hide the spinner.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        if (playbackState == Player.STATE_READY) {
            Timber.d("onPlaybackStateChanged --> STATE_READY")
            if (mIsLive) {
                mIsLivePlay = true
                watermarkController?.start()
            }
            // Re-arms the one-time re-prepare in onPlayerError now that playback has recovered.
            mIsCheckBehindLiveWindow = true
            hideLoading()
        }
        if (playbackState == Player.STATE_BUFFERING) {
            Timber.d("onPlaybackStateChanged --> STATE_BUFFERING")
            showLoading()
        }

        if (playbackState == Player.STATE_ENDED) {
            Timber.d("player live end STATE_ENDED match next : ${Player.STATE_ENDED}")
            hideLoading()
            if (mIsLive && mIsLivePlay) {
                watermarkController?.release()
                gotoMatchNext(currentMatchId)
            }
        }

        if (playbackState == Player.STATE_IDLE) {
            hideLoading()
            Timber.d("player live end STATE_IDLE match next : ${Player.STATE_ENDED}")
            if (mIsLive && mIsLivePlay) {
                watermarkController?.release()
                gotoMatchNext(currentMatchId)
            }
        }
    }

    /**
     * The dialog is built inside lifecycleScope, so it is dropped if the activity's lifecycle has
     * ended. title and message are assigned in every branch that reaches the dialog; the two early
     * returns skip the dialog entirely.
     */
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)

        lifecycleScope.launch {
            Timber.d("Player error ===> ${error.localizedMessage}")

            Timber.d("Player error Error code: ${error.errorCode}, name: ${error.errorCodeName} ")

            // Throwables.getRootCause walks the cause chain to the innermost throwable, and the
            // message checks below read that throwable's message.
            val rootCause = error.cause?.let { Throwables.getRootCause(it) }
            var title: String
            var message: String
            var buttonText = getString(R.string.close)
            var dismissable = true

            Timber.d("Player error DRM Error - HTTP rootCause : ${rootCause?.message}")

            when (error.errorCode) {

                // Jumps to the default live position and prepares again only for the first such
                // error since the last ready state. A second error before recovery only seeks, so
                // repeated failures do not loop on prepare.
                PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> {
                    player.seekToDefaultPosition()
                    if (mIsCheckBehindLiveWindow) {
                        player.prepare()
                        mIsCheckBehindLiveWindow = false
                    }
                    return@launch
                }

                PlaybackException.ERROR_CODE_FAILED_RUNTIME_CHECK -> {
                    // Counts as a normal end instead of an error when a live stream that has
                    // played is either no longer a dynamic item or stopped with a cause that
                    // isLiveEndedGracefully accepts.
                    if (mIsLive && mIsLivePlay && (!player.isCurrentMediaItemDynamic || isLiveEndedGracefully(error, player))) {
                        watermarkController?.release()
                        gotoMatchNext(currentMatchId)
                        return@launch
                    }

                    // Case-insensitive substring checks on the root cause message choose a
                    // localized text. Anything else shows the raw message or, without one, the
                    // error code name, always prefixed with the code in brackets.
                    if (rootCause?.message?.contains("token expired", ignoreCase = true) == true) {
                        title = getString(R.string.general_error_message)
                        message = "(${error.errorCode}) ${getString(R.string.error_drm_session_expired)}"
                    } else if (rootCause?.message?.contains("unsupported", ignoreCase = true) == true) {
                        title = getString(R.string.general_error_message)
                        message = "(${error.errorCode}) ${getString(R.string.error_drm_device_not_support)}"
                    } else {
                        title = getString(R.string.general_error_message)
                        message = "(${error.errorCode}) ${rootCause?.message ?: error.errorCodeName}"
                    }
                }

                PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED -> {
                    if (rootCause?.message?.contains("No license URL", ignoreCase = true) == true) {
                        title = getString(R.string.error_drm_license)
                        message = "(${error.errorCode}) ${getString(R.string.error_drm_license_url_missing)}"
                    } else {
                        title = getString(R.string.general_error_message)
                        message = "(${error.errorCode}) ${rootCause?.message ?: error.errorCodeName}"
                    }

                    (error.cause as? DrmSession.DrmSessionException)?.let { drmSessionException ->
                        val mediaDrmCallbackException = drmSessionException.cause as? MediaDrmCallbackException
                        val invalidResponseCodeException = mediaDrmCallbackException?.cause as? HttpDataSource.InvalidResponseCodeException
                        invalidResponseCodeException?.let { httpException ->
                            val responseCode = httpException.responseCode
                            val responseMessage = httpException.responseMessage
                            Timber.d("Player error DRM Error - HTTP response code: $responseCode")
                            Timber.d("Player error DRM Error - HTTP response message: $responseMessage")
                            when (responseCode) {
                                HTTP_FORBIDDEN -> {
                                    // The HTTP response message is compared exactly with the
                                    // constants. A concurrency denial makes the dialog
                                    // non-dismissable, and a blocked user changes the button to
                                    // acknowledge. Any other 403 text keeps the generic message.
                                    if (responseMessage == WIDEVINE_403_SESSION_MESSAGE) {
                                        title = getString(R.string.limit_exceed_title)
                                        message = getString(R.string.limit_exceed_message)
                                        dismissable = false
                                        Timber.w("Player error Detected concurrency (403 Forbidden) error.")
                                    } else if (responseMessage == WIDEVINE_403_USER_BLOCKED_MESSAGE) {
                                        title = getString(R.string.account_suspended_title)
                                        message = getString(R.string.account_suspended_message)
                                        buttonText = getString(R.string.acknowledge_ok)
                                        Timber.w("Player error The user has been blocked (403 Forbidden) error.")
                                    }
                                }
                            }
                        }
                    }
                }

                else -> {
                    title = getString(R.string.general_error_message)
                    message = "(${error.errorCode}) ${rootCause?.message ?: error.errorCodeName}"
                }
            }

            // Check activity state before showing the dialog
            if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                // The button uses the same finish action string as the onTerminate dialog and the
                // not-started dialog; only dismissability and the texts vary.
                TVMessageDialogFragment("sport", dismissable, ErrorData(
                    0,
                    message = message,
                    title = title,
                    action = ActionData(
                        cta1 = ActionButtonData(
                            label = buttonText,
                            deeplink = "finish"
                        ),
                        null
                    )
                )).show(supportFragmentManager, TV_MESSAGE_DIALOG_TAG)
            }

            hideLoading()
            Timber.e(error.localizedMessage)
        }

        Timber.d("Player error Error code : ${error.errorCode} , name : Error code name : ${error.errorCodeName}")
    }

    /**
     * Checks only the direct cause, not the root cause. It returns true when that cause is an
     * EOFException, or a SocketException whose message contains Socket closed, and the current
     * item is dynamic. For example, a socket closed error returns true on a live item and false on
     * a VOD item.
     */
    private fun isLiveEndedGracefully(error: PlaybackException, player: ExoPlayer): Boolean {
        val cause = error.cause ?: return false

        val eofUnexpected = cause is EOFException
        val socketClosed = cause is SocketException &&
                cause.message?.contains("Socket closed", ignoreCase = true) == true
        val isLive = player.isCurrentMediaItemDynamic

        return (eofUnexpected || socketClosed) && isLive
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        super.onVideoSizeChanged(videoSize)
        // Height is passed before width.
        watermarkController?.setVideoSize(videoSize.height, videoSize.width)
    }

    /**
     * Called from onDestroy. Monitoring is stopped before the player it watches is released.
     */
    private fun releasePlayer() {
        muxDataController.releaseMuxStats()
        player.release()
    }

    /**
     * Finishes first so this player screen does not stay behind the next-match screen. The current
     * match id is passed along.
     */
    private fun gotoMatchNext(matchId: Int) {
        finish()
        navigateHelper.navigateToTVMatchNext(this, matchId)
    }

    /**
     * Shows a plain error screen with an empty title, no image and a close button, and passes the
     * stored activity name to the helper.
     */
    private fun gotoScreenError(message: String) {
        navigateHelper.navigateToTVScreenError(
            this,
            title = "",
            message = message,
            buttonText = getString(R.string.close),
            isShowImage = false,
            activityName = TAB_MAIN_FRAGMENT_CLASS_NAME
        )
    }

    /**
     * Resolved through Koin on first access, which happens only when navigating.
     */
    private val navigateHelper by inject<NavigateHelper>()

    /**
     * When the controller is fully visible, keys go to the default handling so the focused
     * controls work. Otherwise left and right show the controller, focus the time bar if there is
     * one, and seek 10000 ms from the current position. For example, at 65000 ms a right press
     * seeks to 75000 ms.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (playerView.isControllerFullyVisible) {
            super.onKeyDown(keyCode, event)
        } else {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    playerView.showController()
                    defaultTimeBar?.requestFocus()
                    player.seekTo(player.currentPosition + 10000)
                    true
                }
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    playerView.showController()
                    defaultTimeBar?.requestFocus()
                    player.seekTo(player.currentPosition - 10000)
                    true
                }
                else -> super.onKeyDown(keyCode, event)
            }
        }
    }

    /**
     * Media keys act on key up whether or not the controller is visible, and each of them consumes
     * the event.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_MEDIA_PAUSE, KeyEvent.KEYCODE_MEDIA_STOP -> {
                playerView.showController()
                player.pause()
                true
            }
            KeyEvent.KEYCODE_MEDIA_PLAY -> {
                playerView.showController()
                player.play()
                true
            }
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                playerView.showController()
                if (player.isPlaying) {
                    player.pause()
                } else {
                    player.play()
                }
                true
            }
            KeyEvent.KEYCODE_MEDIA_REWIND -> {
                playerView.showController()
                player.seekTo(player.currentPosition - 10000)
                true
            }
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                playerView.showController()
                player.seekTo(player.currentPosition + 10000)
                true
            }

            // Up and down first reveal the controller; once it is visible, they move focus through
            // the default handling.
            KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (playerView.isControllerFullyVisible) {
                    super.onKeyUp(keyCode, event)
                } else {
                    playerView.showController()
                    true
                }
            }

            // With the controller visible, centre toggles playback only while the time bar has
            // focus, and it still passes the key on so a focused button also receives its click.
            // With the controller hidden, centre only toggles playback and does not show the
            // controller.
            KeyEvent.KEYCODE_DPAD_CENTER -> {

                if (playerView.isControllerFullyVisible) {

                    if (defaultTimeBar?.hasFocus() == true) {
                        if (player.isPlaying) {
                            player.pause()
                        } else {
                            player.play()
                        }
                    }
                    super.onKeyUp(keyCode, event)
                } else {
                    if (player.isPlaying) {
                        player.pause()
                    } else {
                        player.play()
                    }

                    true
                }

            }

            else -> super.onKeyUp(keyCode, event)
        }
    }

    companion object {
        /**
         * Milliseconds the controller stays visible after the last interaction before it hides.
         */
        private const val CONTROLLER_SHOW_TIMEOUT_MS = 5000

        private const val PLAYER_MODE_ARG = "PLAYER_MODE_ARG"

        private const val PLAYER_DISPLAY_LOGO = "PLAYER_DISPLAY_LOGO"

        private const val PLAYER_MODEL_KEY = "PLAYER_MODEL_KEY"

        private const val SPORT_ITEM_ID_ARG = "SPORT_ITEM_ID"

        private const val TV_MESSAGE_DIALOG_TAG = "TVMessageDialogFragment"

        private const val TAB_MAIN_FRAGMENT_CLASS_NAME = "sidemenu.TVMainTabsActivity"

        /**
         * Used with the two messages below to recognise license-server denials; a response text
         * must match one of them exactly.
         */
        private const val HTTP_FORBIDDEN = 403
        private const val WIDEVINE_403_SESSION_MESSAGE = "License denied. Concurrency limit exceeded."
        private const val WIDEVINE_403_USER_BLOCKED_MESSAGE = "License denied. The user has been blocked from receiving licenses."

        /**
         * Only matchId and mode are required. liveTV mode also needs playerModel, since initView
         * plays nothing without it, and displayChannelLogo is read only in that mode.
         */
        fun startTVSportPlayerActivity(
            context: Context,
            matchId: Int,
            mode: String,
            playerModel: PlayerModel? = null,
            displayChannelLogo: Boolean? = false
        ) {
            val intent = Intent(context, TVMonomaxPlayerActivity::class.java)
            intent.putExtra(PLAYER_MODE_ARG, mode)
            intent.putExtra(SPORT_ITEM_ID_ARG, matchId)
            intent.putExtra(PLAYER_MODEL_KEY, playerModel)
            intent.putExtra(PLAYER_DISPLAY_LOGO, displayChannelLogo)
            context.startActivity(intent)
        }
    }

}
