package com.misazo.activity.mobile.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.MediaDrmCallbackException
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import com.misazo.activity.Config
import com.misazo.activity.Language
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.EpisodeElement
import com.misazo.activity.api.model.EpisodeStream
import com.misazo.activity.api.model.FastTrackOptionResponse
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.api.model.StreamData
import com.misazo.activity.api.model.StreamElement
import com.misazo.activity.api.model.StreamMeta
import com.misazo.activity.databinding.ActivityMbPlayerBinding
import com.google.gson.Gson
import com.misazo.player.presentation.mobile.screen.movieseries.MBPlayerViewModel
import org.koin.android.ext.android.get
import timber.log.Timber

/**
 * The phone player of the detail screen's titles: plays the stream of the movie or of the chosen episode from
 * the stream meta the detail screen hands over, resumes at the given position, reports the watch progress and
 * opens the option screens (language, audio and subtitles, speed, quality, episodes).
 */
class MBPlayerActivity : AppCompatActivity(), Player.Listener {
    companion object {
        const val kEpisodeID = "kEpisodeID"
        const val kPlaybackPosition = "kPlaybackPosition"

        private const val REQUEST_LANGUAGE = 1001
        private const val REQUEST_AUDIO_SUBTITLE = 1002
        private const val REQUEST_SPEED = 1003
        private const val REQUEST_BITRATE = 1004
        private const val REQUEST_EPISODE = 1005

        /** Watch progress is sent this often while playing. */
        private const val WATCH_PROGRESS_INTERVAL_MS = 30000L

        /** Set by the caller before each start: the product and its streams as JSON. */
        var productElementString: String? = null
        var streamMetaString: String? = null

        /** Becomes true once the server has taken a watch progress report of this process. */
        var IS_PLAYBACK_TIME_THRESHOLD_REACH = false
    }

    private lateinit var binding: ActivityMbPlayerBinding
    lateinit var mPlayerView: PlayerView
    var mPlayer: ExoPlayer? = null
    private var mTrackSelector: DefaultTrackSelector? = null

    var mProductElement: ProductElement? = null
    private var mStreamMeta: StreamMeta? = null
    var mEpisodeID: Int = 0
    var mPlayBackPosition: Long = 0
    var mSourceErrorCount = 0
    var mSelectedMaxHeight = Int.MAX_VALUE
    var isClearDRMSession = false
    var isRecommendMode = false
    /** The fast-track episode whose options the overlay shows. */
    private var mFastTrackEpisode: EpisodeElement? = null

    private val mHandler = Handler(Looper.getMainLooper())
    private val mWatchProgressTask = object : Runnable {
        override fun run() {
            updateWatchProgress()
            mHandler.postDelayed(this, WATCH_PROGRESS_INTERVAL_MS)
        }
    }

    val isSeries: Boolean
        get() = !mStreamMeta?.episodes.isNullOrEmpty()

    val isDownload: Boolean = false

    /** The member is on the starter tier (as the detail page reads it): at a title's end the upgrade screen opens. */
    val freeTierFlag: Boolean
        get() = mProductElement?.member?.package_tier.equals("starter", ignoreCase = true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMbPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPlayerView = binding.mbPlayerPlayerView

        mProductElement = Gson().fromJson(productElementString, ProductElement::class.java)
        mStreamMeta = Gson().fromJson(streamMetaString, StreamMeta::class.java)
        mEpisodeID = intent.getIntExtra(kEpisodeID, 0)
        mPlayBackPosition = intent.getLongExtra(kPlaybackPosition, 0)
        mSelectedMaxHeight = Config.getInstanceRef().playbackMaxHeight
        setupControls()
    }

    override fun onStart() {
        super.onStart()
        setupPlayer()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the player at the server and, after a licence refused with 403, clears the title's DRM session.
        get<MBPlayerViewModel>().performCleanup(isClearDRMSession)
    }

    private fun setupControls() {
        mPlayerView.findViewById<View>(R.id.mb_player_back_button)?.setOnClickListener { finish() }
        // A stream that lists its audio and subtitle languages gets those to choose from; otherwise the choice
        // is between its Thai and soundtrack streams.
        mPlayerView.findViewById<View>(R.id.mb_player_language_select_button)?.setOnClickListener {
            val stream = selectStream(currentStreamData())
            if (!stream?.audios.isNullOrEmpty() || !stream?.subtitles.isNullOrEmpty()) {
                MBPlayerAudioSubtitleSelectActivity.autoAudioList = stream?.audios
                MBPlayerAudioSubtitleSelectActivity.autoSubtitleList = stream?.subtitles
                startActivityForResult(Intent(this, MBPlayerAudioSubtitleSelectActivity::class.java), REQUEST_AUDIO_SUBTITLE)
            } else {
                val intent = Intent(this, MBPlayerLanguageSelectActivity::class.java)
                intent.putExtra(MBPlayerLanguageSelectActivity.kStreamDataJsonString, Gson().toJson(currentStreamData()))
                startActivityForResult(intent, REQUEST_LANGUAGE)
            }
        }
        mPlayerView.findViewById<View>(R.id.mb_player_playback_speed_select_button)?.setOnClickListener {
            startActivityForResult(Intent(this, MBPlayerSpeedSelectActivity::class.java), REQUEST_SPEED)
        }
        mPlayerView.findViewById<View>(R.id.mb_player_bitrate_select_button)?.setOnClickListener {
            MBPlayerBitrateSelectActivity.mFormatArrayList = videoFormats()
            startActivityForResult(Intent(this, MBPlayerBitrateSelectActivity::class.java), REQUEST_BITRATE)
        }
        mPlayerView.findViewById<View>(R.id.mb_player_episode_select_button)?.setOnClickListener {
            val intent = Intent(this, MBPlayerEpisodeSelectActivity::class.java)
            intent.putExtra(MBPlayerEpisodeSelectActivity.kProductID, mProductElement?.id ?: 0)
            intent.putExtra(MBPlayerEpisodeSelectActivity.kCurrentEpisodeID, mEpisodeID)
            startActivityForResult(intent, REQUEST_EPISODE)
        }
        mPlayerView.findViewById<View>(R.id.mb_player_next_episode_button)?.setOnClickListener {
            onNextEpisodeButtonPressed()
        }
        mPlayerView.findViewById<View>(R.id.mb_player_play_from_start_button)?.setOnClickListener {
            mPlayer?.seekTo(0)
        }
        binding.mbPlayerFasttrackOverlayBuyButton.setOnClickListener { buyFastTrackOnDetailPage(0) }
        binding.mbPlayerFasttrackOverlayBuy30DaysButton.setOnClickListener { buyFastTrackOnDetailPage(1) }
        binding.mbPlayerFasttrackOverlayCloseButton.setOnClickListener { binding.mbPlayerFasttrackOverlayView.visibility = View.GONE }
        updateControllerVisibility()
    }

    /** The episode's streams for a series, the product's otherwise. */
    private fun currentStreamData(): StreamData? =
        if (isSeries) currentEpisode()?.streams else mStreamMeta?.streams

    private fun currentEpisode(): EpisodeStream? = mStreamMeta?.episodes?.firstOrNull { it.id == mEpisodeID }

    /**
     * The stream to play: HLS before DASH; within the group the saved language (Thai or soundtrack) when the
     * stream has it, then Thai, the soundtrack and auto.
     */
    fun selectStream(streamData: StreamData?): StreamElement? {
        val group = streamData?.hls ?: streamData?.dash ?: return null
        val preferred = if (Language.soundTrack.equals(Config.getInstanceRef().currentLanguage, true)) group.soundtrack else group.th
        return listOf(preferred, group.th, group.soundtrack, group.auto).firstOrNull { !it.isNullOrEmpty() }?.first()
    }

    fun setupPlayer() {
        releasePlayer()
        val stream = selectStream(currentStreamData())
        if (stream?.link.isNullOrEmpty()) {
            Toast.makeText(this, R.string.mb_player_no_stream_to_play, Toast.LENGTH_LONG).show()
            return
        }
        val trackSelector = DefaultTrackSelector(this)
        mTrackSelector = trackSelector
        applyTrackParameters()
        val player = ExoPlayer.Builder(this, TextRenderersFactory(this)).setTrackSelector(trackSelector).build()
        mPlayer = player
        mPlayerView.player = player
        player.addListener(this)
        player.setPlaybackSpeed(Config.getInstanceRef().playbackSpeed)
        player.setMediaSource(buildMediaSource(stream!!))
        player.seekTo(mPlayBackPosition)
        player.playWhenReady = true
        player.prepare()
        mHandler.postDelayed(mWatchProgressTask, WATCH_PROGRESS_INTERVAL_MS)
    }

    fun releasePlayer() {
        mHandler.removeCallbacks(mWatchProgressTask)
        mPlayer?.let {
            mPlayBackPosition = it.currentPosition
            updateWatchProgress()
            it.removeListener(this)
            it.release()
        }
        mPlayer = null
    }

    /** The saved quality cap and audio and subtitle languages, applied to the track selection. */
    private fun applyTrackParameters() {
        val config = Config.getInstanceRef()
        mTrackSelector?.let {
            it.parameters = it.buildUponParameters()
                .setMaxVideoSize(Int.MAX_VALUE, mSelectedMaxHeight)
                .setPreferredAudioLanguage(config.autoAudio)
                .setPreferredTextLanguage(config.autoSubtitle)
                .build()
        }
    }

    private fun buildMediaSource(stream: StreamElement): MediaSource {
        val dataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(Config.getInstance(this).userAgent)
            .setAllowCrossProtocolRedirects(true)
        val item = MediaItem.Builder().setUri(Uri.parse(stream.link))
        stream.drm_url?.let {
            item.setDrmConfiguration(MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID).setLicenseUri(it).build())
        }
        return if (stream.link!!.contains("m3u8")) {
            HlsMediaSource.Factory(dataSourceFactory).createMediaSource(item.build())
        } else {
            DashMediaSource.Factory(dataSourceFactory).createMediaSource(item.build())
        }
    }

    /** The video formats of the playing stream, for the quality screen. */
    private fun videoFormats(): ArrayList<Format> {
        val formats = ArrayList<Format>()
        mPlayer?.currentTracks?.groups?.filter { it.type == C.TRACK_TYPE_VIDEO }?.forEach { group ->
            for (i in 0 until group.length) formats.add(group.getTrackFormat(i))
        }
        return formats
    }

    /** Moves mEpisodeID to the episode after the current one; false when there is none. */
    fun nextEpisode(): Boolean {
        val episodes = mStreamMeta?.episodes ?: return false
        val index = episodes.indexOfFirst { it.id == mEpisodeID }
        if (index < 0 || index + 1 >= episodes.size) return false
        // The playing episode is released (its progress reported under its own id) before the next one takes its id.
        releasePlayer()
        mEpisodeID = episodes[index + 1].id
        return true
    }

    fun onNextEpisodeButtonPressed() {
        if (mPlayer?.playbackState != Player.STATE_ENDED && !nextEpisode()) return
        playEpisode(mEpisodeID, 0)
    }

    private fun playEpisode(episodeId: Int, positionMs: Long) {
        // The playing episode is released (its progress reported) before the next one takes its id and position.
        releasePlayer()
        mEpisodeID = episodeId
        mPlayBackPosition = positionMs
        mSourceErrorCount = 0
        hideRecommendView()
        setupPlayer()
        updateControllerVisibility()
    }

    fun updateControllerVisibility() {
        val hasNext = mStreamMeta?.episodes?.let { list -> list.indexOfFirst { it.id == mEpisodeID } in 0 until list.size - 1 } == true
        mPlayerView.findViewById<View>(R.id.mb_player_next_episode_button)?.visibility = if (hasNext) View.VISIBLE else View.GONE
        mPlayerView.findViewById<View>(R.id.mb_player_episode_select_button)?.visibility = if (isSeries) View.VISIBLE else View.GONE
        mPlayerView.findViewById<TextView>(R.id.mb_player_playback_speed_select_text_view)?.text = "${Config.getInstanceRef().playbackSpeed}x"
    }

    fun showUpgradePackage() {
        val intent = Intent(this, MBPlayerUpgradePackageActivity::class.java)
        intent.putExtra(MBPlayerUpgradePackageActivity.thumbnailEpisode, mProductElement?.poster)
        startActivity(intent)
        finish()
    }

    fun showRecommendView() {
        isRecommendMode = true
        binding.mbPlayerRecommendLayout.visibility = View.VISIBLE
        MonoMaxAPI.getProductRelated(this, mProductElement?.id ?: 0, ::onLoadRelatedSuccess, ::onLoadRelatedFailed)
    }

    fun hideRecommendView() {
        isRecommendMode = false
        binding.mbPlayerRecommendLayout.visibility = View.GONE
    }

    private fun updateWatchProgress() {
        val player = mPlayer ?: return
        val productId = mProductElement?.id ?: return
        val lengthSec = (player.duration.takeIf { it != C.TIME_UNSET } ?: return) / 1000
        MonoMaxAPI.updateWatchProgress(this, productId, mEpisodeID, (player.currentPosition / 1000).toInt(), lengthSec.toInt(),
            ::onUpdateWatchProgressSuccess) { onUpdateWatchProgressFailed(it ?: "") }
    }

    fun onUpdateWatchProgressSuccess() {
        IS_PLAYBACK_TIME_THRESHOLD_REACH = true
    }

    fun onUpdateWatchProgressFailed(message: String) {
        Timber.d("Update watch progress failed : $message")
    }

    fun onLoadRelatedSuccess(products: List<ProductElement>) {
        Timber.d("Related products : ${products.size}")
    }

    fun onLoadRelatedFailed(code: Int, message: String) {
        Timber.d("Load related failed, code : $code, message : $message")
    }

    fun onGetFastTrackOptionSuccess(response: FastTrackOptionResponse?) {
        if (isDestroyed || isFinishing) return
        val options = response?.data
        if (options.isNullOrEmpty()) return Toast.makeText(this, R.string.empty_data, Toast.LENGTH_SHORT).show()
        // As on the detail page: "unlimit_fasttrack" is the 30 days' pass, any other type the single episode.
        val unlimited = options.lastOrNull { it.type.equals("unlimit_fasttrack", true) }
        val single = options.lastOrNull { !it.type.equals("unlimit_fasttrack", true) }
        binding.mbPlayerFasttrackOverlayText.text = single?.primary_title
        binding.mbPlayerFasttrackOverlayBuyButton.text = single?.button_text
        binding.mbPlayerFasttrackOverlayBuyButton.visibility = if (single == null) View.GONE else View.VISIBLE
        binding.mbPlayerFasttrackOverlayBuy30DaysText.text = unlimited?.primary_title
        binding.mbPlayerFasttrackOverlayBuy30DaysButton.visibility = if (unlimited == null) View.GONE else View.VISIBLE
        binding.mbPlayerFasttrackOverlayView.visibility = View.VISIBLE
    }

    /** The detail page opens the episode's buy sheet on its next stream load, with the option chosen here (0 single, 1 the 30 days) selected. */
    private fun buyFastTrackOnDetailPage(preSelectIndex: Int) {
        MBProductDetailActivity.deferredBuyFastTrackEpisodeElement = mFastTrackEpisode
        MBProductDetailActivity.deferedFastTrackPreSelectIndex = preSelectIndex
        finish()
    }

    fun onGetFastTrackOptionFailed(code: Int, message: String) {
        Timber.d("Fast track options failed, code : $code, message : $message")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // A new language picks another stream: it restarts where the current one is.
            REQUEST_LANGUAGE -> {
                mPlayBackPosition = mPlayer?.currentPosition ?: mPlayBackPosition
                setupPlayer()
            }
            REQUEST_AUDIO_SUBTITLE -> applyTrackParameters()
            REQUEST_SPEED -> {
                mPlayer?.setPlaybackSpeed(Config.getInstanceRef().playbackSpeed)
                updateControllerVisibility()
            }
            REQUEST_BITRATE -> {
                mSelectedMaxHeight = Config.getInstanceRef().playbackMaxHeight
                applyTrackParameters()
            }
            REQUEST_EPISODE -> {
                // A fast-track episode to buy: its options are offered on the overlay.
                val buyEpisodeId = data?.getIntExtra(MBPlayerEpisodeSelectActivity.kFasttrackBuyEpisodeId, 0) ?: 0
                if (buyEpisodeId != 0) {
                    mFastTrackEpisode = mProductElement?.episodes?.find { it.id == buyEpisodeId }
                    MonoMaxAPI.getFastTrackOption(this, mProductElement?.id ?: 0, buyEpisodeId, "android_sku",
                        ::onGetFastTrackOptionSuccess, ::onGetFastTrackOptionFailed)
                }
                val episodeId = data?.getIntExtra(MBPlayerEpisodeSelectActivity.kSelectedEpisodeID, 0) ?: 0
                // The episode screen gives the saved progress in seconds.
                val positionSec = data?.getIntExtra(MBPlayerEpisodeSelectActivity.kPlaybackPosition, 0) ?: 0
                if (episodeId != 0) playEpisode(episodeId, positionSec * 1000L)
            }
        }
    }

    override fun onEvents(player: Player, events: Player.Events) {
        updateControllerVisibility()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState != Player.STATE_ENDED) return
        mPlayBackPosition = 0
        when {
            isSeries && nextEpisode() -> playEpisode(mEpisodeID, 0)
            freeTierFlag -> showUpgradePackage()
            !isDownload -> showRecommendView()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        Timber.d("Player error : $error ${error.errorCodeName}")
        when (error.errorCode) {
            // A remote failure is retried a limited number of times, each 5 s further on.
            PlaybackException.ERROR_CODE_REMOTE_ERROR -> {
                if (mSourceErrorCount <= 15) {
                    releasePlayer()
                    mPlayBackPosition += 5000
                    setupPlayer()
                    mSourceErrorCount++
                } else if (!isFinishing) {
                    Toast.makeText(this, R.string.playback_error_source_missing, Toast.LENGTH_LONG).show()
                }
            }
            // A licence refused with HTTP 403 clears the DRM session on close.
            PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED -> {
                val callbackError = (error.cause as? DrmSession.DrmSessionException)?.cause as? MediaDrmCallbackException
                val responseError = callbackError?.cause as? HttpDataSource.InvalidResponseCodeException
                if (responseError?.responseCode == 403) {
                    isClearDRMSession = true
                    Toast.makeText(this, responseError.responseMessage ?: "", Toast.LENGTH_LONG).show()
                    finish()
                }
            }
        }
    }
}
