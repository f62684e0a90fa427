/*
 * Shows a TV short-clips screen. It plays one stream, passed in as intent extras, in a PlayerView
 * behind a leanback grid of clip cards fetched from AccountApi. onCreate binds the views and
 * starts the player before the clip request, so the stream plays while the list loads. A progress
 * bar, the grid and a cannot-connect panel are toggled between loading, success and failure, and
 * the retry button runs the request again. The ExoPlayer instance is rebuilt by setupPlayer and
 * dropped by releasePlayer. mTrailerUrl and isTrailerPlaying are the state the two share.
 */
package unnamed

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
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.VerticalGridView
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import com.misazo.activity.SessionStore
import org.koin.android.ext.android.inject
import androidx.leanback.widget.ListRow as AdapterRow

class ShortClipsPlayerActivity : LocaleBaseActivity() {

    /**
     * Resolved lazily through Koin on first access and handed to the card presenter, so the
     * activity never calls it itself.
     */
    private val navigateTVHelper by inject<NavigateTVHelper>()

    private lateinit var mBackgroundBannerImageView: ImageView
    var mContext: Context? = null
    var mGlideBackgroundManager: MovieBackgroundController? = null
    /**
     * Null whenever no player is live; releasePlayer restores this, so it is the check for whether
     * playback resources exist.
     */
    private var mPlayer: ExoPlayer? = null
    private lateinit var mPlayerView: PlayerView
    private var mStreamUrl: String? = null
    private var mTitle: String? = null
    internal var mEntranceTransitionState = true
    var lastBannerUrl: String? = null
    /**
     * The address setupPlayer loads; loadFirstItemBannerOnce copies mStreamUrl into it before
     * building the player.
     */
    var mTrailerUrl: String? = xorDecrypt(byteArrayOf(), byteArrayOf())
    /**
     * Guard that lets loadFirstItemBannerOnce start playback only once until loadData clears it
     * again.
     */
    var isLoadFirstItem = false
    /**
     * True from setupPlayer until the next releasePlayer, whether or not a media source was
     * actually prepared.
     */
    var isTrailerPlaying = false
    lateinit var mCannotConnectLinearLayout: LinearLayout
    lateinit var mErrorCodeTextView: TextView
    lateinit var mLoadingProgressBar: ProgressBar
    lateinit var mRetryButton: Button
    lateinit var mTitleTextView: TextView
    lateinit var mVerticalGridView: VerticalGridView

    /**
     * Both branches share one factory, a DefaultDataSource wrapping an HTTP source that sends the
     * user agent stored in SessionStore. Only the container type differs.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        val userAgent = SessionStore.getInstance(this).userAgent
        val dataSourceFactory = DefaultDataSource.Factory(this, DefaultHttpDataSource.Factory().setUserAgent(userAgent))
        // Case-sensitive substring test on the full URI text: a match selects HLS, anything else
        // is treated as DASH.
        return if (uri.toString().contains(xorDecrypt(byteArrayOf(), byteArrayOf()), false)) {
            HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
        } else {
            DashMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
        }
    }

    private fun hideLoading() {
        mLoadingProgressBar.visibility = View.GONE
        // Also runs on the failure path, so the grid becomes visible there too, alongside the
        // error panel.
        mVerticalGridView.visibility = View.VISIBLE
    }

    private fun loadData() {
        AppLogger.log(xorDecrypt(byteArrayOf(), byteArrayOf()))
        // Clearing the flag re-arms loadFirstItemBannerOnce; the request itself goes through
        // loadShortClips.
        isLoadFirstItem = false
        loadShortClips()
    }

    private fun loadFirstItemBannerOnce() {
        // Skips work once the activity is tearing down, so no player is created for a dying
        // activity.
        if (isFinishing || isDestroyed) return
        AppLogger.log(xorDecrypt(byteArrayOf(), byteArrayOf()))
        if (isLoadFirstItem) {
            AppLogger.log(xorDecrypt(byteArrayOf(), byteArrayOf()))
            return
        }
        isLoadFirstItem = true
        AppLogger.log(xorDecrypt(byteArrayOf(), byteArrayOf()))
        mTitleTextView.text = mTitle
        mTrailerUrl = mStreamUrl
        setupPlayer()
    }

    private fun loadShortClips() {
        showLoading()
        // The two callbacks are passed as function references; exactly one of them is expected to
        // report the result.
        AccountApi.getShortClips(this, ::onLoadShortClipsSuccess, ::onLoadShortClipsFailed)
    }

    private fun onLoadShortClipsFailed(code: Int, message: String) {
        AppLogger.log(xorDecrypt(byteArrayOf(), byteArrayOf()))
        mCannotConnectLinearLayout.visibility = View.VISIBLE
        mLoadingProgressBar.visibility = View.GONE
        // The message is a fixed prefix, the numeric code, a separator and the server message,
        // joined by string concatenation.
        mErrorCodeTextView.text = xorDecrypt(byteArrayOf(), byteArrayOf()) + code + xorDecrypt(byteArrayOf(), byteArrayOf()) + message
        hideLoading()
    }

    private fun onLoadShortClipsSuccess(shortClipsResponse: ShortClipsResponse?) {
        var posterImageItem: PackageItem? = null
        // INVISIBLE keeps the error panel's layout space while hiding it, unlike the GONE used for
        // the progress bar.
        mCannotConnectLinearLayout.visibility = View.INVISIBLE
        hideLoading()
        val list = shortClipsResponse?.data
        // A null response, a null list and an empty list all end here: a toast is shown and the
        // grid keeps whatever adapter it had before.
        if (list.isNullOrEmpty()) {
            runOnUiThread {
                Toast.makeText(this, xorDecrypt(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
            }
            return
        }
        // Two-level adapter: the outer one, with the ItemRootList presenter, holds a single row
        // whose inner adapter renders each clip through ShortClipsPresenter.
        val listRowAdapter = ItemAdapter(ItemRootList())
        val cardPresenterSelector = ShortClipsPresenter(this, resources.getDimensionPixelSize(R.dimen.tv_shortclip_player_card_width), resources.getDimensionPixelSize(R.dimen.tv_shortclip_player_card_height), mGlideBackgroundManager, navigateTVHelper)
        val listRowAdapter1 = ItemAdapter(cardPresenterSelector)
        // Missing fields fall back to 0 for the id and an empty string for text, so a clip with
        // null values still yields a card. product is passed through unchanged.
        for (channelDetail in list) {
            val item = PackageItem(channelDetail.id ?: 0, channelDetail.thumbnail ?: "", channelDetail.stream_url
                    ?: "", channelDetail.title
                    ?: "", channelDetail.product, channelDetail.created_at ?: "", channelDetail.updated_at ?: "")
            if (posterImageItem == null) {
                posterImageItem = item
            }
            listRowAdapter1.add(item)
        }
        listRowAdapter.add(AdapterRow(listRowAdapter1))
        // Assigning a new bridge adapter replaces the whole grid, so a retry that succeeds does
        // not stack rows.
        mVerticalGridView.adapter = ItemBridgeAdapter(listRowAdapter)
    }

    private fun onRetryPressed() {
        mCannotConnectLinearLayout.visibility = View.INVISIBLE
        // Shows the spinner directly; loadShortClips then calls showLoading, which also hides the
        // grid until the callback arrives.
        mLoadingProgressBar.visibility = View.VISIBLE
        loadShortClips()
    }

    private fun setupVerticalGridView() {
        mVerticalGridView.setWindowAlignment(1)
        mVerticalGridView.setWindowAlignmentOffset(0)
        // With a zero offset and 50 percent, the alignment line sits halfway down the grid's
        // height.
        mVerticalGridView.setWindowAlignmentOffsetPercent(50.0f)
        AppLogger.log(format(mVerticalGridView.getVerticalSpacing(), xorDecrypt(byteArrayOf(), byteArrayOf())))
        mVerticalGridView.setVerticalSpacing(20)
        // Lets children draw outside their own bounds instead of being cut off at the grid edge.
        mVerticalGridView.setClipChildren(false)
    }

    private fun showLoading() {
        mLoadingProgressBar.visibility = View.VISIBLE
        mVerticalGridView.visibility = View.GONE
    }


    fun showStaticBG() {
        // Posted through runOnUiThread so it can be called from any thread; on the main thread the
        // block runs at once.
        runOnUiThread(Runnable {
            this.mBackgroundBannerImageView.visibility = View.VISIBLE
            this.mPlayerView.visibility = View.GONE
            this.releasePlayer()
        })
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_tv_short_clips_player)
        // Both extras default to an empty string when absent, so mStreamUrl and mTitle are
        // non-null after this point.
        mStreamUrl = intent.getStringExtra(xorDecrypt(byteArrayOf(), byteArrayOf())) ?: ""
        mTitle = intent.getStringExtra(xorDecrypt(byteArrayOf(), byteArrayOf())) ?: ""
        mVerticalGridView = findViewById<View>(R.id.tv_short_clips_vertical_grid_view) as VerticalGridView
        mTitleTextView = findViewById<View>(R.id.tv_short_clips_title_text_view) as TextView
        mLoadingProgressBar = findViewById<View>(R.id.tv_short_clips_loading_progress_bar) as ProgressBar
        mBackgroundBannerImageView = findViewById<View>(R.id.tv_short_clips_main_banner) as ImageView
        mPlayerView = findViewById<View>(R.id.tv_short_clips_trailer_player_view) as PlayerView
        mCannotConnectLinearLayout = findViewById<View>(R.id.tv_cannot_connect_linear_layout) as LinearLayout
        mRetryButton = findViewById<View>(R.id.tv_retry_button) as Button
        mErrorCodeTextView = findViewById<View>(R.id.tv_code_message_text_view) as TextView
        mRetryButton.setOnClickListener { onRetryPressed() }
        // Must come after the findViewById calls, because it writes mTitleTextView and attaches
        // the player to mPlayerView.
        loadFirstItemBannerOnce()
        AppLogger.log(xorDecrypt(byteArrayOf(), byteArrayOf()) + mTitleTextView)
        mGlideBackgroundManager = MovieBackgroundController(this, this, mBackgroundBannerImageView, mPlayerView, mTitleTextView)
        setEntranceTransitionState(mEntranceTransitionState)
        setupVerticalGridView()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the background controller's pending work and drops the reference so callbacks
        // after destruction see null.
        mGlideBackgroundManager?.cancelEveryting()
        mGlideBackgroundManager = null
    }

    override fun onPause() {
        super.onPause()
        mGlideBackgroundManager?.cancelTimer()
        showStaticBG()
        // showStaticBG has already released the player when called on the main thread; this second
        // call is a no-op because mPlayer is null by then.
        releasePlayer()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    fun releasePlayer() {
        // Safe to repeat: the null-safe call and the reset to null make a second release do
        // nothing.
        mPlayer?.release()
        mPlayer = null
        isTrailerPlaying = false
    }

    fun setEntranceTransitionState(state: Boolean) {
        mEntranceTransitionState = state
    }

    fun setupPlayer() {
        // Releasing first guarantees at most one ExoPlayer per activity, even when setupPlayer is
        // called again.
        releasePlayer()
        showTrailerView()
        isTrailerPlaying = true
        mPlayer = ExoPlayer.Builder(this).build()
        mPlayerView.player = mPlayer
        mPlayerView.useController = false
        mPlayerView.controllerAutoShow = false
        mPlayerView.controllerShowTimeoutMs = 2000
        var mediaSource: MediaSource? = null
        // If mTrailerUrl is null, no media source is built: the player exists and is attached, but
        // nothing is prepared or played.
        val trailer = mTrailerUrl?.let { Uri.parse(it) }
        if (trailer != null) {
            mediaSource = buildMediaSource(trailer)
        }
        // Set before prepare, so playback starts by itself as soon as enough data is buffered.
        mPlayer?.playWhenReady = true
        if (mediaSource != null) {
            mPlayer?.setMediaSource(mediaSource)
            mPlayer?.prepare()
        }
    }

    fun showTrailerView() {
        mBackgroundBannerImageView.visibility = View.GONE
        mPlayerView.visibility = View.VISIBLE
    }

    companion object {
        @JvmField
        val TITLE_ARG = xorDecrypt(byteArrayOf(), byteArrayOf())
        @JvmField
        val STREAM_URL_ARG = xorDecrypt(byteArrayOf(), byteArrayOf())

        // Decodes an obfuscated string in place and returns it interned.
        private fun xorDecrypt(data: ByteArray, key: ByteArray): String {
            xorAddInPlace(data, key)
            return String(data, Charsets.UTF_8).intern()
        }

        // Whole 4-byte little-endian blocks are XORed with the key and then offset;
        // the trailing bytes are only XORed with the key.
        private fun xorAddInPlace(data: ByteArray, key: ByteArray) {
            // Rounds the length down to a multiple of four. For a 6-byte array: 6 - 6 % 4 = 4, so
            // bytes 0 to 3 form one block and bytes 4 and 5 form the tail.
            val blockEnd = data.size - data.size % 4
            var i = 0
            while (i < blockEnd) {
                // Int addition wraps around on overflow, so the offset is applied modulo 2^32. The
                // key must be at least as long as the data, or reading it goes out of bounds.
                writeIntLE(data, i, (readIntLE(data, i) xor readIntLE(key, i)) + -1651633572)
                i += 4
            }
            for (j in blockEnd until data.size) {
                data[j] = (data[j].toInt() xor key[j].toInt()).toByte()
            }
        }

        // Same layout as xorAddInPlace, but the key block is offset before being XORed into the data.
        private fun addXorInPlace(data: ByteArray, key: ByteArray) {
            val blockEnd = data.size - data.size % 4
            var i = 0
            while (i < blockEnd) {
                writeIntLE(data, i, (readIntLE(key, i) + 0xE715D017.toInt()) xor readIntLE(data, i))
                i += 4
            }
            for (j in blockEnd until data.size) {
                data[j] = (data[j].toInt() xor key[j].toInt()).toByte()
            }
        }

        private fun readIntLE(bytes: ByteArray, offset: Int): Int =
            (bytes[offset].toInt() and 0xff) or
                ((bytes[offset + 1].toInt() and 0xff) shl 8) or
                ((bytes[offset + 2].toInt() and 0xff) shl 16) or
                (bytes[offset + 3].toInt() shl 24)

        private fun writeIntLE(bytes: ByteArray, offset: Int, value: Int) {
            // toByte keeps only the low 8 bits of each shifted value, which makes this the exact
            // inverse of readIntLE.
            bytes[offset] = value.toByte()
            bytes[offset + 1] = (value ushr 8).toByte()
            bytes[offset + 2] = (value ushr 16).toByte()
            bytes[offset + 3] = (value ushr 24).toByte()
        }
    }
}
