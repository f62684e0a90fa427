package com.misazo.activity.tv.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.VerticalGridView
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import com.misazo.activity.Config
import com.misazo.activity.Language
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.EpisodeElement
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.api.model.StreamData
import com.misazo.activity.api.model.StreamElement
import com.misazo.activity.api.model.StreamMeta
import com.misazo.activity.tv.customui.GlideBackgroundRecommendManager
import com.misazo.activity.tv.presenter.MovieListRowPresenter
import com.misazo.activity.tv.presenter.RecommendPosterCardPresenter
import com.misazo.activity.util.ProductElementCache
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import timber.log.Timber

/**
 * The TV player of the detail screen and the episode rows: plays the stream the caller leaves in
 * ProductElementCache (kProductId, kEpisodeId, kPlayingTitle, kPlaybackPosition in the intent; the
 * series' episodes in episodeElementListJsonString), resumes at the given position, reports the
 * watch progress, goes on with the next episode and opens the option screens (language, audio and
 * subtitles, speed, quality, episodes). At a title's end it shows the related titles in a row, with the
 * focused one's banner behind it; choosing one opens its detail screen.
 */
class TVPlayerActivity : AppCompatActivity(), Player.Listener {
    companion object {
        const val kProductId = "kProductId"
        const val kEpisodeId = "kEpisodeId"
        const val kPlayingTitle = "kPlayingTitle"
        const val kPlaybackPosition = "kPlaybackPosition"

        /** Watch progress is sent this often while playing. */
        private const val WATCH_PROGRESS_INTERVAL_MS = 30000L

        /** Set by the caller before each start: the series' episodes (with their streams) as JSON. */
        var episodeElementListJsonString: String? = null
    }

    lateinit var mPlayerView: PlayerView
    var mPlayer: ExoPlayer? = null
    private var mTrailerPlayer: ExoPlayer? = null
    private lateinit var mTrailerPlayerView: PlayerView
    var mGlideBackgroundManager: GlideBackgroundRecommendManager? = null
    var mTrailerUrl: String? = null
    var lastBannerUrl: String? = null
    private var mTrackSelector: DefaultTrackSelector? = null

    var mProductElement: ProductElement? = null
    private var mStreamMeta: StreamMeta? = null
    private var mStreamData: StreamData? = null
    private var mEpisodeList: List<EpisodeElement> = emptyList()
    var mProductId: Int = 0
    var mEpisodeId: Int = 0
    var mPlayingTitle: String? = null
    var mPlayBackPosition: Long = 0
    var mSourceErrorCount = 0
    var isRecommendMode = false
    var isStarterTierMode = false
    private var mRatingShown = false

    private val mHandler = Handler(Looper.getMainLooper())
    private val mWatchProgressTask = object : Runnable {
        override fun run() {
            updateWatchProgress()
            mHandler.postDelayed(this, WATCH_PROGRESS_INTERVAL_MS)
        }
    }

    /** The episode after the playing one, null for a movie or the last episode. */
    val nextEpisode: EpisodeElement?
        get() {
            val index = mEpisodeList.indexOfFirst { it.id == mEpisodeId }
            return if (index < 0) null else mEpisodeList.getOrNull(index + 1)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_player)
        mPlayerView = findViewById(R.id.tv_player_player_view)
        mTrailerPlayerView = findViewById(R.id.tv_recommend_trailer_player_view)
        mGlideBackgroundManager = GlideBackgroundRecommendManager(this, this, findViewById(R.id.tv_recommend_main_banner), mTrailerPlayerView)

        mProductElement = ProductElementCache.productElement
        mStreamData = Gson().fromJson(ProductElementCache.streamDataString, StreamData::class.java)
        mStreamMeta = Gson().fromJson(ProductElementCache.streamMetaString, StreamMeta::class.java)
        mEpisodeList = episodeElementListJsonString?.let {
            Gson().fromJson<List<EpisodeElement>>(it, object : TypeToken<List<EpisodeElement>>() {}.type)
        } ?: emptyList()
        mProductId = intent.getIntExtra(kProductId, 0)
        mEpisodeId = intent.getIntExtra(kEpisodeId, 0)
        mPlayingTitle = intent.getStringExtra(kPlayingTitle)
        mPlayBackPosition = intent.getLongExtra(kPlaybackPosition, 0)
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
        mGlideBackgroundManager?.cancelEveryting()
        MonoMaxAPI.closedPlayer(this, {}, { Timber.d("Closed player failed : $it") })
    }

    private fun setupControls() {
        mPlayerView.findViewById<View>(R.id.tv_player_language_select_button)?.setOnClickListener { openLanguageSelect() }
        mPlayerView.findViewById<View>(R.id.tv_player_speed_select_button)?.setOnClickListener {
            startActivityForResult(Intent(this, TVPlayerSpeedSelectActivity::class.java), TVPlayerSpeedSelectActivity.REQUEST_CODE)
        }
        mPlayerView.findViewById<View>(R.id.tv_player_quality_select_button)?.setOnClickListener {
            TVPlayerQualitySelectActivity.mFormatArrayList = trackFormats(C.TRACK_TYPE_VIDEO)
            startActivityForResult(Intent(this, TVPlayerQualitySelectActivity::class.java), TVPlayerQualitySelectActivity.REQUEST_CODE)
        }
        mPlayerView.findViewById<View>(R.id.tv_player_next_episode_button)?.setOnClickListener { playNextEpisode() }
        mPlayerView.findViewById<View>(R.id.tv_player_episode_select_button)?.setOnClickListener {
            val intent = Intent(this, TVPlayerEpisodeListActivity::class.java)
                .putExtra(TVPlayerEpisodeListActivity.kProductId, mProductId)
                .putExtra(TVPlayerEpisodeListActivity.kActivePackage, mProductElement?.has_active_package == true)
                .putExtra(TVPlayerEpisodeListActivity.kPackageTier, mProductElement?.member?.package_tier)
            TVPlayerEpisodeListActivity.shouldRefresh = true
            startActivityForResult(intent, TVPlayerEpisodeListActivity.REQUEST_CODE)
        }
        mPlayerView.findViewById<View>(R.id.tv_player_restart_button)?.setOnClickListener { mPlayer?.seekTo(0) }
        updateControllerVisibility()
    }

    /**
     * A stream that lists its audio and subtitle languages gets those to choose from; otherwise the
     * choice is between the languages of the audio tracks playing.
     */
    private fun openLanguageSelect() {
        val stream = selectStream(mStreamData)
        if (!stream?.audios.isNullOrEmpty() || !stream?.subtitles.isNullOrEmpty()) {
            TVPlayerAudioSubtitleSelectorActivity.autoAudioList = stream?.audios
            TVPlayerAudioSubtitleSelectorActivity.autoSubtitleList = stream?.subtitles
            startActivityForResult(Intent(this, TVPlayerAudioSubtitleSelectorActivity::class.java), TVPlayerAudioSubtitleSelectorActivity.REQUEST_CODE)
        } else {
            TVPlayerLanguageSelectActivity.mFormatArrayList = trackFormats(C.TRACK_TYPE_AUDIO)
            startActivityForResult(Intent(this, TVPlayerLanguageSelectActivity::class.java), TVPlayerLanguageSelectActivity.REQUEST_CODE)
        }
    }

    /**
     * The stream to play: HLS before DASH; within the group the saved language (Thai or soundtrack)
     * when the stream has it, then Thai, the soundtrack and auto.
     */
    fun selectStream(streamData: StreamData?): StreamElement? {
        val group = streamData?.hls ?: streamData?.dash ?: return null
        val preferred = if (Language.soundTrack.equals(Config.getInstanceRef().currentLanguage, true)) group.soundtrack else group.th
        return listOf(preferred, group.th, group.soundtrack, group.auto).firstOrNull { !it.isNullOrEmpty() }?.first()
    }

    fun setupPlayer() {
        releasePlayer()
        val stream = selectStream(mStreamData)
        if (stream?.link.isNullOrEmpty()) {
            Toast.makeText(this, R.string.mb_player_no_stream_to_play, Toast.LENGTH_LONG).show()
            return
        }
        val trackSelector = DefaultTrackSelector(this)
        mTrackSelector = trackSelector
        applyTrackParameters()
        val player = ExoPlayer.Builder(this, TVPlayerRenderersFactory(this)).setTrackSelector(trackSelector).build()
        mPlayer = player
        mPlayerView.player = player
        player.addListener(this)
        player.setPlaybackSpeed(Config.getInstanceRef().playbackSpeed)
        player.setMediaSource(buildMediaSource(stream!!))
        player.seekTo(mPlayBackPosition)
        player.playWhenReady = true
        player.prepare()
        mPlayerView.findViewById<TextView>(R.id.tv_player_title_text_view)?.text = mPlayingTitle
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
        mTrailerPlayer?.release()
        mTrailerPlayer = null
    }

    /** The recommend row's background: the focused title's banner, its trailer stopped. */
    fun showStaticBG() {
        runOnUiThread {
            findViewById<ImageView>(R.id.tv_recommend_main_banner).visibility = View.VISIBLE
            mTrailerPlayerView.visibility = View.GONE
            mTrailerPlayer?.release()
            mTrailerPlayer = null
        }
    }

    fun showTrailerView() {
        findViewById<ImageView>(R.id.tv_recommend_main_banner).visibility = View.GONE
        mTrailerPlayerView.visibility = View.VISIBLE
    }

    /** Plays mTrailerUrl in the recommend row's player view, without controls; at its end the banner returns. */
    fun setupPlayerTrailer() {
        mTrailerPlayer?.release()
        val player = ExoPlayer.Builder(this).build()
        mTrailerPlayer = player
        mTrailerPlayerView.player = player
        mTrailerPlayerView.useController = false
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) showStaticBG()
            }
        })
        player.setMediaSource(buildMediaSource(StreamElement(mTrailerUrl, null, null, null, null, null, null)))
        player.playWhenReady = true
        player.prepare()
    }

    /** The saved quality cap and audio and subtitle languages, applied to the track selection. */
    private fun applyTrackParameters() {
        val config = Config.getInstanceRef()
        mTrackSelector?.let {
            it.parameters = it.buildUponParameters()
                .setMaxVideoSize(Int.MAX_VALUE, config.playbackMaxHeight)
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

    /** The formats of the playing stream's tracks of one type, for the quality and language screens. */
    private fun trackFormats(trackType: Int): ArrayList<Format> {
        val formats = ArrayList<Format>()
        mPlayer?.currentTracks?.groups?.filter { it.type == trackType }?.forEach { group ->
            for (i in 0 until group.length) formats.add(group.getTrackFormat(i))
        }
        return formats
    }

    /** Plays the episode after the current one from its start; nothing when there is none. */
    fun playNextEpisode() {
        val next = nextEpisode ?: return
        // The playing episode is released (its progress reported) before the next one takes its id and position.
        releasePlayer()
        mEpisodeId = next.id ?: 0
        mStreamData = next.streams
        mPlayingTitle = next.title
        mPlayBackPosition = 0
        mSourceErrorCount = 0
        mRatingShown = false
        hideRecommendView()
        setupPlayer()
        updateControllerVisibility()
    }

    fun updateControllerVisibility() {
        val hasNext = nextEpisode != null
        mPlayerView.findViewById<View>(R.id.tv_player_next_episode_button)?.visibility = if (hasNext) View.VISIBLE else View.GONE
        mPlayerView.findViewById<View>(R.id.tv_player_episode_select_button)?.visibility = if (mEpisodeList.isEmpty()) View.GONE else View.VISIBLE
    }

    fun showRecommendView() {
        isRecommendMode = true
        findViewById<View>(R.id.tv_player_recommend_layout)?.visibility = View.VISIBLE
        MonoMaxAPI.getProductRelated(this, mProductId, ::onLoadRelatedSuccess, ::onLoadRelatedFailed)
    }

    fun hideRecommendView() {
        isRecommendMode = false
        findViewById<View>(R.id.tv_player_recommend_layout)?.visibility = View.GONE
    }

    /** A starter-tier member gets the upgrade box instead of the recommendations at the title's end. */
    fun showStarterTierView() {
        isStarterTierMode = true
        mPlayer?.stop()
        mPlayerView.findViewById<View>(R.id.tv_player_starter_upgrade_box)?.visibility = View.VISIBLE
    }

    /** The title's rating badge shows once per title, when its tracks are first known. */
    fun showRatingViewDelayedOnce() {
        if (mRatingShown) return
        mRatingShown = true
        Timber.d("Rating : ${mProductElement?.rate}")
    }

    private fun updateWatchProgress() {
        val player = mPlayer ?: return
        if (mProductId == 0) return
        val lengthSec = (player.duration.takeIf { it != C.TIME_UNSET } ?: return) / 1000
        MonoMaxAPI.updateWatchProgress(this, mProductId, mEpisodeId, (player.currentPosition / 1000).toInt(), lengthSec.toInt(),
            ::onUpdateWatchProgressSuccess) { onUpdateWatchProgressFailed(it ?: "") }
    }

    fun onUpdateWatchProgressSuccess() {
        Timber.d("Update watch progress success")
    }

    fun onUpdateWatchProgressFailed(message: String) {
        Timber.d("Update watch progress failed : $message")
    }

    fun onLoadRelatedSuccess(products: List<ProductElement>?) {
        Timber.d("Related products : ${products?.size}")
        val presenter = RecommendPosterCardPresenter(this, resources.getDimensionPixelSize(R.dimen.tv_poster_card_width),
            resources.getDimensionPixelSize(R.dimen.tv_poster_card_height), mGlideBackgroundManager)
        val rowAdapter = ArrayObjectAdapter(presenter)
        products?.forEach { rowAdapter.add(it) }
        val rowsAdapter = ArrayObjectAdapter(MovieListRowPresenter())
        rowsAdapter.add(ListRow(rowAdapter))
        val gridView = findViewById<VerticalGridView>(R.id.tv_recommend_vertical_grid_view)
        gridView.adapter = ItemBridgeAdapter(rowsAdapter)
        gridView.requestFocus()
    }

    fun onLoadRelatedFailed(code: Int, message: String) {
        Timber.d("Load related failed, code : $code, message : $message")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // A new language picks its stream (Thai or soundtrack) and audio track: it restarts where the current one is.
            TVPlayerLanguageSelectActivity.REQUEST_CODE -> {
                mPlayBackPosition = mPlayer?.currentPosition ?: mPlayBackPosition
                setupPlayer()
                mTrackSelector?.let { it.parameters = it.buildUponParameters().setPreferredAudioLanguage(Config.getInstanceRef().currentLanguage).build() }
            }
            TVPlayerAudioSubtitleSelectorActivity.REQUEST_CODE, TVPlayerQualitySelectActivity.REQUEST_CODE -> applyTrackParameters()
            TVPlayerSpeedSelectActivity.REQUEST_CODE -> mPlayer?.setPlaybackSpeed(Config.getInstanceRef().playbackSpeed)
        }
    }

    override fun onTracksChanged(tracks: androidx.media3.common.Tracks) {
        showRatingViewDelayedOnce()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        updateControllerVisibility()
        findViewById<View>(R.id.tv_player_progress_bar)?.visibility = if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
        if (playbackState != Player.STATE_ENDED) {
            if (playbackState == Player.STATE_READY && isRecommendMode) hideRecommendView()
            return
        }
        mPlayBackPosition = 0
        when {
            nextEpisode != null -> playNextEpisode()
            TVDetailActivity.isStarterTier -> showStarterTierView()
            else -> showRecommendView()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        Timber.d("Player error : $error ${error.errorCodeName}")
        // A remote or DRM-system failure is retried a limited number of times, each 1 s further on.
        if (error.errorCode != PlaybackException.ERROR_CODE_REMOTE_ERROR &&
            error.errorCode != PlaybackException.ERROR_CODE_DRM_SYSTEM_ERROR
        ) return
        if (mSourceErrorCount <= 15) {
            val duration = mPlayer?.duration ?: 0L
            releasePlayer()
            mPlayBackPosition += 1000
            mSourceErrorCount++
            if (mPlayBackPosition >= duration && duration > 0 && nextEpisode != null) playNextEpisode() else setupPlayer()
        } else if (!isFinishing) {
            Toast.makeText(this, R.string.playback_error_source_missing, Toast.LENGTH_LONG).show()
        }
    }
}
