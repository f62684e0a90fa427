/*
 * Plays one video stream, passed in through intent extras, behind a horizontal row of short-clip
 * poster cards that are fetched from a remote feed. onCreate reads the extras and binds the views.
 * It then starts playback through loadFirstItemBannerOnce and setupPlayer, creates the background
 * manager that the card presenter shares, configures the grid and requests the feed. A successful
 * fetch fills one ListRow through an ItemBridgeAdapter. A failed fetch shows an error panel whose
 * retry button requests the feed again. The ExoPlayer instance is rebuilt by setupPlayer and
 * released in onPause, while onDestroy cancels the background manager's work.
 */
package com.misazo.activity.tv.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.VerticalGridView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView

import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.ShortClipData
import com.misazo.activity.api.model.ShortClipsResponse
import com.misazo.activity.tv.customui.GlideBackgroundShortClipsManager
import com.misazo.activity.tv.presenter.MovieListRowPresenter
import com.misazo.activity.tv.presenter.ShortClipsPosterCardPresenter

import timber.log.Timber

class TVShortClipsPlayerActivity : AppCompatActivity() {


    /**
     * Error panel: shown by onLoadShortClipsFailed and hidden again by a successful load or by a
     * retry.
     */
    lateinit var mConnotConnectLinearLayout:LinearLayout
    lateinit var mRetryButton: Button
    lateinit var mErrorCodeTextView:TextView
    lateinit var mVerticalGridView: VerticalGridView
    /**
     * Title from the intent extra, or an empty string when the extra is absent; it is written to
     * the title text once, by loadFirstItemBannerOnce.
     */
    private var mTitle: String? = null


    lateinit var mTitleTextView: TextView
    lateinit var mLoadingProgressBar: ProgressBar

    internal var mEntranceTransitionState = true
    private lateinit var mBackgroundBannerImageView : ImageView
    private lateinit var mPlayerView: PlayerView
    /**
     * Set from the intent extra in onCreate and copied into mTrailerUrl before the player is
     * built.
     */
    private var mStreamUrl: String? = null

    /**
     * Extra keys that callers must use on the launching intent for the stream URL and the title.
     */
    companion object{
        val kStreamUrl = "kStreamUrl"
        val kTitle = "kTitle"

    }

    /**
     * Nullable so onDestroy can drop it; onLoadShortClipsSuccess builds no rows while it is null.
     */
    var mGlideBackgroundManager: GlideBackgroundShortClipsManager? = null

    var mContext: Context? = null

    val TAG = "TVShortClipsPlayerActivity"
    private var mPlayer: ExoPlayer? = null
    /**
     * loadFirstItemBannerOnce overwrites this with mStreamUrl before setupPlayer parses it, so the
     * initial value is not what onCreate plays.
     */
    var mTrailerUrl: String? = "https://stream.example/streams/20210601/U37kUN9C24JF92ED/oxZX9YSMFBmKKBva.m3u8"

    /**
     * True from setupPlayer until the next releasePlayer.
     */
    var isTrailerPlaying = false
    var lastBannerUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("On Create , bundle is : $savedInstanceState")

        setContentView(R.layout.activity_tv_short_clips_player)
        // A missing extra becomes an empty string, so Uri.parse later gets a non-null argument.
        mStreamUrl = intent.getStringExtra(kStreamUrl) ?: ""
        mTitle = intent.getStringExtra(kTitle) ?: ""
        Timber.d("On Create ShortClips , mStreamUrl : $mStreamUrl")
        mVerticalGridView = findViewById(R.id.tv_short_clips_vertical_grid_view)
        mTitleTextView = findViewById(R.id.tv_short_clips_title_text_view)

        mLoadingProgressBar = findViewById(R.id.tv_short_clips_loading_progress_bar)
        mBackgroundBannerImageView = findViewById(R.id.tv_short_clips_main_banner)

        mPlayerView = findViewById(R.id.tv_short_clips_trailer_player_view)
        mConnotConnectLinearLayout = findViewById(R.id.tv_cannot_connect_linear_layout)
        mRetryButton = findViewById(R.id.tv_retry_button)
        mErrorCodeTextView = findViewById(R.id.tv_code_message_text_view)
        mRetryButton.setOnClickListener{
            onRetryPressed()
        }

        // Must run after the views and extras are read, because it writes mTitleTextView and
        // parses the stream URL into the player.
        loadFirstItemBannerOnce()
        Timber.d("Setting glide background manager attach ShortClips , title text view : $mTitleTextView")
        // Created before loadData so the success callback can hand it to the card presenter; it
        // receives the banner, the player view and the title view.
        mGlideBackgroundManager = GlideBackgroundShortClipsManager(
            this,
            this,
            mBackgroundBannerImageView,
            mPlayerView,
            mTitleTextView
        )

        setEntranceTransitionState(mEntranceTransitionState)
        setupVerticalGridView()
        loadData()
    }


    private fun setupVerticalGridView(){
        // The focused row is kept at a key line placed at half the grid's height (0 px offset plus
        // 50 percent).
        mVerticalGridView.setWindowAlignment(BaseGridView.WINDOW_ALIGN_LOW_EDGE);
        mVerticalGridView.setWindowAlignmentOffset(0);
        mVerticalGridView.setWindowAlignmentOffsetPercent(50f);
        Timber.d("default spacing : ${mVerticalGridView.verticalSpacing}")
        mVerticalGridView.setVerticalSpacing(20);

        // Lets cards draw outside the grid's bounds instead of being cut off at its edges.
        mVerticalGridView.setClipChildren(false);
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the manager's pending work before the reference is dropped.
        mGlideBackgroundManager?.cancelEveryting()
        mGlideBackgroundManager = null
    }


    /**
     * The grid stays hidden while the feed request is in flight; hideLoading reverses both views.
     */
    private fun showLoading(){
        mLoadingProgressBar.visibility = View.VISIBLE
        mVerticalGridView.visibility = View.GONE
    }

    private fun hideLoading(){
        mLoadingProgressBar.visibility = View.GONE
        mVerticalGridView.visibility = View.VISIBLE
    }

    // MARK: - load data

    private fun loadData() {
        Timber.d(" ShortClips loadData")
        // Clears the once-guard, but loadData does not call loadFirstItemBannerOnce, so the player
        // is not restarted here.
        isLoadFirstItem = false
        loadShortClips()
    }

    private fun loadShortClips() {
        Timber.d("loading ShortClips feed")
        showLoading()
        // Callbacks are passed as function references: success gets the parsed response, failure
        // gets an error code and a message.
        MonoMaxAPI.getShortClips(this, ::onLoadShortClipsSuccess, ::onLoadShortClipsFailed)
    }

    private fun onLoadShortClipsSuccess(shortClipsResponse: ShortClipsResponse?) {
        Timber.d("Get home ShortClips feed success$shortClipsResponse")

        mConnotConnectLinearLayout.visibility = View.INVISIBLE
        hideLoading()
        val sectionList = shortClipsResponse?.data
        // A null response, null data or an empty list only shows a toast, and the grid keeps
        // whatever adapter it had.
        if(sectionList == null || sectionList.size == 0){
            runOnUiThread {
                Toast.makeText(this, "Section list is null or empty",Toast.LENGTH_SHORT).show()
            }

        }else{
            val presenter = MovieListRowPresenter()
            val rowsAdapter = ArrayObjectAdapter(presenter)

            var firstData : ShortClipData? = null
            // Returns before any rows exist when the manager has already been cleared by
            // onDestroy; the spinner is already hidden at this point.
            val backgroundManager = mGlideBackgroundManager ?: return
            val cardPresenter = ShortClipsPosterCardPresenter(
                this,
                resources.getDimensionPixelSize(R.dimen.tv_shortclip_player_card_width),
                resources.getDimensionPixelSize(R.dimen.tv_shortclip_player_card_height),
                backgroundManager)
            val sectionAdapter = ArrayObjectAdapter(cardPresenter)
            sectionList.forEachIndexed { index, data ->

                val sectionData = ShortClipData(
                    data.id ?: 0,
                    data.thumbnail?: "",
                    data.stream_url ?: "",
                    data.title ?: "",
                    data.product,
                    data.created_at ?: "",
                    data.updated_at ?: "",
                )

                if(firstData == null){
                    firstData = sectionData
                }

                sectionAdapter.add(sectionData)
            }

            // Every clip goes into a single ListRow, and ItemBridgeAdapter lets the
            // VerticalGridView render rows through MovieListRowPresenter.
            rowsAdapter.add(ListRow(sectionAdapter))
            val itemBridgeAdapter = ItemBridgeAdapter(rowsAdapter)
            mVerticalGridView.setAdapter(itemBridgeAdapter)

        }

    }


    /**
     * Shows the panel with the server's details, for example code 404 and message "Not Found"
     * gives "code : 404, message : Not Found"; hideLoading also makes the empty grid visible.
     */
    private fun onLoadShortClipsFailed(code:Int,message:String) {
        Timber.d("Get home ShortClips feed failed")
        mConnotConnectLinearLayout.visibility = View.VISIBLE
        mLoadingProgressBar.visibility = View.GONE
        mErrorCodeTextView.text = "code : $code, message : $message"
        hideLoading()

    }


    var isLoadFirstItem = false

    /**
     * The flag makes only the first call set the title and start the player; later calls return at
     * once until loadData clears the flag.
     */
    private fun loadFirstItemBannerOnce() {
        Timber.d("loadfiestItembanneronce()")
        if(isLoadFirstItem){
            Timber.d("already load first item , returning")
            return
        }

        isLoadFirstItem = true

        Timber.d("first item is NOT null , setting detail")
        mTitleTextView.setText(mTitle)
        mTrailerUrl = mStreamUrl

        setupPlayer()

    }

    fun setEntranceTransitionState(state: Boolean) {
        mEntranceTransitionState = state
    }


    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Posted to the UI thread: the banner replaces the player view and the player is released.
     */
    fun showStaticBG() {
        runOnUiThread{
            mBackgroundBannerImageView.visibility = View.VISIBLE
            mPlayerView.visibility = View.GONE
            releasePlayer()
        }

    }

    fun showTrailerView(){
        mBackgroundBannerImageView.visibility = View.GONE
        mPlayerView.visibility = View.VISIBLE
    }


    /**
     * Releases any previous player first, so at most one ExoPlayer is held in mPlayer.
     */
    fun setupPlayer() {
        releasePlayer()
        showTrailerView()
        isTrailerPlaying = true

        mPlayer = ExoPlayer.Builder(this).build()
        mPlayerView.player = mPlayer
        // Playback controls stay hidden, so the view shows only video.
        mPlayerView.useController = false
        mPlayerView.controllerAutoShow = false
        mPlayerView.controllerShowTimeoutMs = 2000

        mPlayer?.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
        })

        val mediaUri = Uri.parse(mTrailerUrl)
        val source = buildMediaSource(mediaUri)
        // playWhenReady is set before prepare, so playback begins as soon as enough media has
        // buffered.
        mPlayer?.playWhenReady = true
        mPlayer?.prepare(source)

    }

    /**
     * With no player it skips the release but still clears isTrailerPlaying, so repeated calls are
     * harmless.
     */
    fun releasePlayer() {
        if (mPlayer != null) {
            mPlayer?.release()
            mPlayer = null
        }
        isTrailerPlaying = false
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        val userAgent = Config.getInstance(this).getUserAgent()
        val mediaDataSourceFactory = DefaultDataSourceFactory(this, userAgent)
        // Picks HLS when "m3u8" appears anywhere in the URL string (for example
        // ".../clip.m3u8?t=1"); every other URL is handed to the DASH factory.
        return if (uri.toString().contains("m3u8")) {
            HlsMediaSource.Factory(mediaDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))
        } else {
            DashMediaSource.Factory(mediaDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))
        }
    }


    override fun onPause() {
        super.onPause()
        // Stops the background manager's timer so it does not act while the activity is paused.
        mGlideBackgroundManager?.cancelTimer()
        showStaticBG()
        // Releases right away; the release that showStaticBG posts to the UI thread then finds no
        // player and only clears the flag.
        releasePlayer()
    }

    private fun onRetryPressed() {
        // Hides the panel and shows the spinner at once; loadShortClips then also hides the grid
        // through showLoading.
        mConnotConnectLinearLayout.visibility = View.INVISIBLE
        mLoadingProgressBar.visibility = View.VISIBLE
        loadShortClips()
    }



}
