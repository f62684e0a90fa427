/*
 * Plays a live TV channel full screen with ExoPlayer. On each resume, a non-empty intent URL is
 * played directly; otherwise the channel's stream data is fetched by ID through MonoMaxAPI and
 * turned into a PlayerModel. That model yields a DRM DASH source when DASH data exists, or a plain
 * HLS source, plus optional watermark and Mux tracking data. The player is released in onStop and
 * again before every setup, so at most one ExoPlayer instance exists at a time. Playback state
 * drives the loading spinner and the watermark, and playback errors open a dialog whose close
 * button carries a "finish" action.
 */
package com.misazo.activity.tv.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.data.featureflag.FeatureFlagController
import com.misazo.data.featureflag.FeatureFlagType
import com.misazo.data.network.model.ActionButtonData
import com.misazo.data.network.model.ActionData
import com.misazo.data.network.model.ErrorData
import com.misazo.player.data.model.livetv.ChannelStreamsResponse
import com.misazo.player.data.model.sport.main.SportMediaTrackData
import com.misazo.player.domain.model.AdditionPlayerModel
import com.misazo.player.domain.model.FeaturePlayerType
import com.misazo.player.domain.model.LicenseData
import com.misazo.player.domain.model.LicenseStreamModel
import com.misazo.player.domain.model.MediaTrackData
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.domain.util.PlayerUtils
import com.misazo.player.presentation.mux.MuxDataController
import com.misazo.player.presentation.watermark.WatermarkController
import com.misazo.player.presentation.watermark.WatermarkControllerCallback
import com.misazo.ui.xml.TVMessageDialogFragment
import com.google.common.base.Throwables
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The activity listens to its own player: setupPlayer registers it, so the state and error
 * callbacks below come back here.
 */
class TVLivePlayerActivity : AppCompatActivity(), Player.Listener {

    private lateinit var mLoadingIndicator: ProgressBar
    private lateinit var mPlayerView: PlayerView
    private var watermarkController: WatermarkController? = null
    private var mPlayer: ExoPlayer? = null
    /**
     * Set true only on the API path in onResume, and read only on STATE_ENDED to decide whether
     * the watermark is released.
     */
    private var isWatermark = false
    private var mStreamUrl: String? = null
    /**
     * onCreate always overwrites the initial 0, using -1 when the intent has no ID extra.
     */
    private var mStreamID: Int? =  0
    /**
     * Keyed by watermark scheduleId so that hideOverlay can find and remove the exact view that
     * showOverlay added.
     */
    private val overlays: HashMap<Int, ImageView> = HashMap<Int, ImageView>()

    /**
     * Created on first use. releasePlayer touches it only when a player exists, so the direct-URL
     * path never creates it unless a player is released.
     */
    private val muxDataController: MuxDataController by lazy { MuxDataController() }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_live_player)
        mLoadingIndicator = findViewById(R.id.tv_live_loading_progress_bar)
        mPlayerView = findViewById(R.id.tv_live_player_view)

        // A missing extra becomes "", so onResume treats an absent URL and an empty one the same
        // way and fetches by ID.
        mStreamUrl = intent.getStringExtra(kStreamUrl) ?: ""

        mStreamID = intent.getIntExtra(kStreamID,-1)


    }

    /**
     * Runs on every return to the foreground. onStop released the player, so a new one is built
     * each time, and the API path fetches the stream again.
     */
    override fun onResume() {
        super.onResume()

        Timber.d("Player error stream mStreamUrl is $mStreamUrl")
        if (mStreamUrl.isNullOrEmpty()) {
            isWatermark = true
            loadStream()
        } else {
            isWatermark = false
            setupPlayer(null)
        }
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    /**
     * Shows the spinner. The response arrives later through the two lambdas, which is why both
     * handlers check the activity state first.
     */
    private fun loadStream() {
        Timber.d("Loading stream ")
        showLoading()
        MonoMaxAPI.getChannelStream(
            mStreamID ?: -1,
            this,
            { onLoadChannelSuccess(it) },
            { code, message, errorData -> onLoadChannelFailed(code, message, errorData) })
    }

    private fun onLoadChannelSuccess(channelListData: ChannelStreamsResponse?) {
        // Skips a response that lands after the activity has stopped, so no player is built while
        // it is not at least STARTED.
        if (isFinishing || isDestroyed || !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        // With no data the spinner is hidden and nothing plays; no dialog is shown.
        if (channelListData?.data == null) {
            hideLoading()
            return
        }
        // DRM data comes from the DASH stream, the plain stream URL from the HLS stream
        val dashDefault = channelListData?.data?.dash?.`default`
        val playerModel = PlayerModel(
            0,
            FeaturePlayerType.SPORT_LIVE,
            "",
            dashDefault?.let {
                LicenseStreamModel(
                    it.link,
                    LicenseData(
                        it.drmUrl,
                        it.drmToken
                    )
                )
            },
            channelListData?.data?.hls?.`default`?.link ?: "",
            AdditionPlayerModel(
                channelListData?.data?.initToken,
                null,
                channelListData?.data?.trackData?.toMediaTrackData(),
                ""
            )
        )
        Timber.d("stream model is $playerModel")
        Timber.d("Loading stream liveHomeChannelList : $channelListData")
       setupPlayer(playerModel)
        // Called after setupPlayer so the new mPlayer instance is the one monitored. Only the API
        // path starts Mux monitoring, and the live flag comes from the SPORT_MUX feature flag.
        muxDataController.startMonitorWithMuxData(
            this,
            mPlayer,
            muxStatsData = playerModel.addition?.trackData,
            playerView = mPlayerView,
            liveMux = FeatureFlagController.isEnable(FeatureFlagType.SPORT_MUX)
        )

    }

    /**
     * The spinner is hidden even if the activity is finishing. A dialog is shown only when
     * errorData is present; otherwise the failure is only logged.
     */
    private fun onLoadChannelFailed(code: Int, error: String?, errorData: ErrorData?) {
        // Handle error
        hideLoading()

        if (isFinishing || isDestroyed) return
        // Handle error scenario
        Timber.d("Loading stream liveHomeChannelList errorData : $errorData")
        if (errorData != null) {
            val dialog = TVMessageDialogFragment(null, false, errorData)

            dialog?.show(supportFragmentManager, "TVMessageDialogFragment")
        }
    }


    /**
     * Maps the sport track data into the player's track model, converting the creator ID, plan and
     * custom1 to strings while keeping nulls as null.
     */
    private fun SportMediaTrackData.toMediaTrackData(): MediaTrackData {
        return MediaTrackData(
            videoId = videoId,
            videoCreatorId = videoCreatorId?.toString(),
            videoTitle = videoTitle,
            videoContentType = videoContentType,
            videoStreamType = videoStreamType,
            viewerUserId = viewerUserId.toString(),
            viewerPlan = viewerPlan?.toString(),
            custom1 = custom1?.toString(),
            viewerPlanCategory = viewerPlanCategory
        )
    }

    /**
     * Releases any previous player and its Mux stats first, then builds and attaches a fresh one.
     * The DRM source is used when the model has a licenseStream. Otherwise the model's streamURL
     * is used, or the intent URL when the model is null.
     */
    private fun setupPlayer(playerModel: PlayerModel?) {
        releasePlayer()
        mPlayer = ExoPlayer.Builder(this).build()

        mPlayerView.visibility = View.VISIBLE
        mPlayerView.player = mPlayer
        // The on-screen controller hides itself after 5000 ms without input.
        mPlayerView.controllerShowTimeoutMs = CONTROLLER_SHOW_TIMEOUT_MS
        mPlayer?.addListener(this)
        Timber.d("Playermodel =====> $playerModel")
        val mediaSource: MediaSource =
            if (playerModel?.licenseStream != null) {
                PlayerUtils.getMediaSourceWithDRM(
                    playerModel?.licenseStream?.streamURL ?: "",
                    playerModel?.licenseStream?.licenseData
                )
            } else {
                PlayerUtils.getMediaSource(
                    playerModel?.streamURL?.toString() ?: mStreamUrl.toString()
                )
            }

        // A watermark controller is created only for a non-empty token. It is started later, on
        // STATE_READY.
        if (playerModel?.addition?.watermarkToken != null && playerModel?.addition?.watermarkToken.orEmpty().isNotEmpty()) {
            initWatermarkController(playerModel?.addition?.watermarkToken.orEmpty())
        }
        Timber.d("Player error ===>")


        // playWhenReady is set before prepare, so playback starts as soon as the source is ready,
        // with no further call.
        mPlayer?.playWhenReady = true
        mPlayer?.setMediaSource(mediaSource)
        mPlayer?.prepare()
    }

    /**
     * Does nothing when there is no player. Mux stats are released together with the player
     * because monitoring is bound to that instance.
     */
    private fun releasePlayer() {
        if (mPlayer == null) return
        muxDataController.releaseMuxStats()
        mPlayer?.release()
        mPlayer = null
    }

    /**
     * STATE_READY can occur again after rebuffering, so hideLoading and watermark start may run
     * more than once per player.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        if (playbackState == Player.STATE_READY) {
            Timber.d("onPlaybackStateChanged --> STATE_READY")
            hideLoading()
            watermarkController?.start()
        }
        if (playbackState == Player.STATE_BUFFERING) {
            Timber.d("onPlaybackStateChanged --> STATE_BUFFERING")


        }
        if (playbackState == Player.STATE_ENDED) {
            // .. next match
            Timber.d("player live end STATE_ENDED match next : ${Player.STATE_ENDED}")
            // The watermark is released on stream end only on the API path.
            if (isWatermark) {
                watermarkController?.release()
            }
        }
        if (playbackState == Player.STATE_IDLE) {
            // .. next match
            Timber.d("player live end STATE_IDLE match next : ${Player.STATE_ENDED}")

        }
    }

    /**
     * Builds the error dialog in lifecycleScope. A DRM license failure whose root cause mentions
     * "No license URL" (case-insensitive) gets the DRM header and "(code) " plus the missing-URL
     * text. Any other DRM failure gets an empty message. A non-DRM error whose root cause says
     * "timeout" gives "(code) timeout", or "(code) " plus the code name when there is no cause
     * message.
     */
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        lifecycleScope.launch {

            Timber.d("Player error ===> ${error.localizedMessage}")

            Timber.d("Player error Error code: ${error.errorCode}, name: ${error.errorCodeName} ")
            val cause = error.cause
            // Guava's getRootCause walks the cause chain to its innermost throwable.
            val rootCause = if (cause != null) Throwables.getRootCause(cause) else null
            var headerText = getString(R.string.general_error_message)
            val msg: String

            if (error.errorCode == PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED) {
                // DRM-specific error handling
                if (rootCause != null && rootCause.message?.contains("No license URL", true) == true) {
                    headerText = getString(R.string.error_drm_license)
                    msg = "(${error.errorCode}) ${
                        getString(R.string.error_drm_license_url_missing)
                    }"
                } else {
                    msg=""
                }
            } else {
                headerText = getString(R.string.general_error_message)
                msg = "(${error.errorCode}) ${rootCause?.message ?: error.errorCodeName}"
            }


            // Error dialog with a close button that finishes the activity



            if (!isFinishing && !isDestroyed  && !supportFragmentManager.isStateSaved) {


            // Showing a fragment after state is saved throws IllegalStateException, hence the
            // check above. The close button's "finish" action is meant to end the activity.
            val dialog = TVMessageDialogFragment(null, true, ErrorData(0, msg, headerText, action = ActionData(ActionButtonData(getString(R.string.close), "finish"), null)))
            dialog?.show(supportFragmentManager, "TVMessageDialogFragment")
        }

            // Logged whether or not the dialog could be shown.
            Timber.e(error.localizedMessage)
        }
        Timber.d("Player error Error code : ${error.errorCode} , name : Error code name : ${error.errorCodeName}")



    }


    /**
     * The callbacks add and remove ImageViews on the player's overlay frame. View changes are
     * launched in lifecycleScope, which by default runs on the main thread and is cancelled when
     * the activity is destroyed.
     */
    private fun initWatermarkController(token: String) {

        watermarkController = WatermarkController(token, callback = object : WatermarkControllerCallback {
            override fun showOverlay(
                scheduleId: Int,
                overlay: Bitmap?,
                visibilityRatio: Float
            ) {
                Timber.tag("ASiD").d("Showing overlay $scheduleId at height ${mPlayerView.height} and width ${mPlayerView.width}.")
                val v = ImageView(this@TVLivePlayerActivity)
                v.maxHeight = mPlayerView.height
                v.maxWidth = mPlayerView.width
                v.scaleType = ImageView.ScaleType.FIT_CENTER
                v.layoutParams = mPlayerView.layoutParams
                if (overlay != null) {
                    // Scaled to the player view's exact width and height, without filtering and
                    // without keeping the aspect ratio; FIT_CENTER then fits it inside the view.
                    v.setImageBitmap(Bitmap.createScaledBitmap(overlay, mPlayerView.width, mPlayerView.height, false))
                }
                // Stored before the add is launched, so a later hideOverlay for the same
                // scheduleId finds the view.
                overlays[scheduleId] = v

                this@TVLivePlayerActivity.lifecycleScope.launch {
                    mPlayerView
                        .overlayFrameLayout?.addView(v)
                }
            }

            override fun hideOverlay(scheduleId: Int) {
                this@TVLivePlayerActivity.lifecycleScope.launch {
                    val iv = overlays[scheduleId]

                        mPlayerView.overlayFrameLayout?.removeView(iv)

                    // The map entry is dropped after removal, so a repeated hide for the same ID
                    // finds no view to remove.
                    overlays.remove(scheduleId)
                }
            }

            override fun onTerminate() {
                TODO("Not yet implemented")
            }
        })
    }

    private fun showLoading() {
        mLoadingIndicator.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        mLoadingIndicator.visibility = View.GONE
    }

    /**
     * Intent extra keys: a caller passes kStreamUrl to play a URL directly, or kStreamID to have
     * the stream fetched.
     */
    companion object {
        val kStreamUrl = "kStreamUrl"
        val kStreamID = "kStreamID"
        private const val CONTROLLER_SHOW_TIMEOUT_MS = 5000
    }
}
