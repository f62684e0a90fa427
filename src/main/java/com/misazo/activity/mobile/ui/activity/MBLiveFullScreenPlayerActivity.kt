/*
 * Plays one stream full screen and logs a watch event once it has played for ten seconds. onCreate
 * reads the URL, the live flag, the minimize-button flag and the match or channel id from the
 * intent. Each onResume builds a fresh ExoPlayer, wires the overlay buttons, starts playback and
 * schedules the tracker. Each onPause releases the player and cancels the pending tracker post.
 * The player field is shared by setupPlayer and releasePlayer; releasePlayer sets it to null, so
 * the second release in onStop does nothing.
 */
package com.misazo.activity.mobile.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.util.ViewUtil
import com.misazo.data.eventtracker.Event2Tracker
import org.koin.android.ext.android.inject
import timber.log.Timber

class MBLiveFullScreenPlayerActivity : AppCompatActivity() {
    companion object {
        val TAG = "MBLiveFullScreenPlayerActivity"
        val kStreamUrl = "kStreamUrl"
        val kIsLive = "kIsLive"
        val kShouldHideMinimizeButton = "kShouldHideMinimizeButton"
        val kMatchId: String? = "kMatchID"
        val kChanngelId: String? = "kChannelID"
    }

    private lateinit var mPlayerView: PlayerView
    private  var mPlayer: ExoPlayer? = null
    private var mUnMuteButton: ImageButton?= null
    private var mMuteButton: ImageButton? = null
    private var mFullScreenButton: ImageButton? = null
    private var mExitFullScreenButton: ImageButton? = null
    private var mLiveIcon: ImageView? = null
    private var mBackButton: ImageButton?= null


    private var mIsLive: Boolean = false
    private var mStreamUrl: String = ""
    private var mShouldHideMinimizeButton: Boolean = false
    private var mMatchId: String? = null
    private var mChannelId: String? = null
    private var mMonoLogTracker: Runnable? = null
    private val event2Tracker: Event2Tracker by inject()
    private var mHandler: Handler = Handler()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_live_full_screen_player)
        mPlayerView = findViewById(R.id.mb_live_full_screen_player_view)
        mStreamUrl = intent.getStringExtra(kStreamUrl) ?: ""
        // A missing extra counts as live, so the live icon shows unless the caller passes false.
        mIsLive = intent.getBooleanExtra(kIsLive, true)
        mShouldHideMinimizeButton = intent.getBooleanExtra(kShouldHideMinimizeButton, false)
        // The live TV and sport screens put the ids as Int extras.
        mMatchId = intent.extras?.get(kMatchId)?.toString()
        // Reading through get and toString accepts both Int and String extras; an Int 42 becomes
        // "42", which startTracker parses back with toIntOrNull.
        mChannelId = intent.extras?.get(kChanngelId)?.toString()
    }

    override fun onResume() {
        super.onResume()
        ViewUtil.setFullScreenForActivity(this)
        setupPlayer()
        startTracker()
    }

    override fun onStop() {
        super.onStop()
        // Usually does nothing, because onPause has already released the player and set the field
        // to null.
        releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        releasePlayer()
        stopTracker()
    }

    /**
     * The runnable is built only once per activity instance and is reused on later resumes. When
     * both ids are present, the channel runnable is assigned last and replaces the match one, so
     * only logLiveTvWatched fires. An id that is not a whole number, such as "abc", makes
     * toIntOrNull return null, and the runnable then logs nothing.
     */
    private fun startTracker() {
        if (mMonoLogTracker == null) {
            Timber.d("Creating mono tracker runnable")
            if (!mMatchId.isNullOrEmpty()) {
                mMonoLogTracker = Runnable {
                    mMatchId?.toIntOrNull()?.run {
                        event2Tracker.logLiveSportWatched(this)
                    }
                }
            }
            if (!mChannelId.isNullOrEmpty()) {
                mMonoLogTracker = Runnable {
                    mChannelId?.toIntOrNull()?.run {
                        event2Tracker.logLiveTvWatched(this)
                    }
                }
            }

        }
        // The post fires once and nothing re-posts it. Each resume that lasts ten seconds logs one
        // event, and a pause before that cancels it through stopTracker.
        mMonoLogTracker?.apply {
            mHandler.postDelayed(this, 10000) // Delay 10 detiks
        }
    }

    private fun stopTracker() {
        mMonoLogTracker?.apply {
            mHandler.removeCallbacks(this)
        }
    }

    private fun setupPlayer() {
        // Drops any player left from an earlier resume before building a new one.
        releasePlayer()
        mPlayer = ExoPlayer.Builder(this).build()
        mPlayerView.player = mPlayer
        mPlayerView.setControllerAutoShow(false)
        mPlayerView.setControllerShowTimeoutMs(2000)

        mMuteButton = mPlayerView.findViewById(R.id.exo_mute_button)
        mMuteButton?.setOnClickListener {

        }
        mMuteButton?.visibility = View.GONE

        mUnMuteButton = mPlayerView.findViewById(R.id.exo_un_mute_button)
        mUnMuteButton?.setOnClickListener {

        }
        mUnMuteButton?.visibility = View.GONE

        mFullScreenButton = mPlayerView.findViewById(R.id.exo_full_screen)
        mFullScreenButton?.setOnClickListener {

        }
        mFullScreenButton?.visibility = View.GONE

        mExitFullScreenButton = mPlayerView.findViewById(R.id.exo_exit_full_screen)
        if (mShouldHideMinimizeButton) {
            mExitFullScreenButton?.visibility = View.GONE
        }else {
            mExitFullScreenButton?.visibility = View.VISIBLE
        }
        // This button finishes with RESULT_OK and a placeholder data Uri. The back button below
        // finishes without setting a result, so the caller receives RESULT_CANCELED and can tell
        // the two exits apart.
        mExitFullScreenButton?.setOnClickListener {
            val intent = Intent()
            intent.data = Uri.parse("nothing")
            setResult(RESULT_OK, intent)
            finish()
        }

        mLiveIcon = mPlayerView.findViewById(R.id.exo_live_icon)
        if (mIsLive) {
            mLiveIcon?.visibility = View.VISIBLE
        }else {
            mLiveIcon?.visibility = View.GONE
        }

        mBackButton = mPlayerView.findViewById(R.id.exo_back_button)
        mBackButton?.setOnClickListener {
            finish()
        }
        val uri = Uri.parse(mStreamUrl)
        val mediaSource = buildMediaSource(uri)
        // playWhenReady is set before prepare, so playback starts as soon as the source has
        // buffered.
        mPlayer?.playWhenReady = true
        mPlayer?.prepare(mediaSource)
    }

    private fun releasePlayer() {
        if (mPlayer != null) {
            mPlayer?.release()
            mPlayer = null
        }
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        val userAgent = Config.getInstance(this).userAgent;
        val dataSourceFactory = DefaultDataSourceFactory(
            this,
            userAgent
        )
        // The format is chosen by a substring test on the whole URL. A path ending in index.m3u8,
        // or a query holding m3u8, goes to HLS; anything else, including an empty URL, is treated
        // as DASH.
        return if (uri.toString().contains("m3u8")) {
            HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))
        } else {
            DashMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))
        }
    }


}
