package com.misazo.activity.mobile.ui.activity

import android.net.Uri
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.mediarouter.app.MediaRouteButton
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.EpisodeElement
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.api.model.StreamMeta
import com.misazo.activity.iap.GMSIAPConsumableHandlerDelegate
import com.misazo.activity.mobile.ui.adapter.MBEpisodeListAdapterDelegate
import com.misazo.activity.mobile.ui.adapter.home.MBPosterGridAdapterDelegate
import com.misazo.activity.mobile.ui.customui.TrailerVideoPlayerRecyclerView
import com.misazo.activity.util.ProductDetailUtils
import com.misazo.activity.util.Utils
import com.misazo.ui.util.SystemUtils
import com.misazo.ui.xml.ErrorAlertDialog
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.gson.Gson
import java.io.Serializable
import timber.log.Timber

// This file shows part 8 of 11 of the class MBProductDetailActivity. This part handles
// opening the player, Chromecast setup, the trailer player with its mute controls,
// and switching between the series and trailer tabs. It uses these members declared elsewhere:
// private fun isSeries(): Boolean
// private fun bindSeriesEpisodes()
// private fun showSeriesMode()
// private fun showTrailerMode()
class MBProductDetailActivity : AppCompatActivity(), MBPosterGridAdapterDelegate, MBEpisodeListAdapterDelegate, GMSIAPConsumableHandlerDelegate, ErrorAlertDialog.OnErrorDialogListener {

    companion object {
        // Shared by all instances so the mute choice carries over between screens
        private var isTrailerMuted: Boolean = false
    }

    private var mProductElement: ProductElement? = null
    private var mProductID: Int = 0
    private var mStreamMeta: StreamMeta? = null
    private var mLastWatchedEpisodeElement: EpisodeElement? = null
    private var mPlayer: ExoPlayer? = null
    private var mTrailerUrl: String? = null

    private var mCurrentVolume: Float = 0F
    private var mMuteButton: ImageButton? = null
    private var mUnMuteButton: ImageButton? = null

    //chromecast
    private var mCastContext: CastContext? = null
    private lateinit var mMediaRouteButton: MediaRouteButton
    private lateinit var mTrailerContainer: AspectRatioFrameLayout

    private lateinit var mTrailerPlayerView: PlayerView
    private lateinit var mTrailerListRecyclerView: TrailerVideoPlayerRecyclerView

    private var mIsTabSelected = false

    // Load trailer list once
    private var isLoadOnce = false

    private fun openPlayer(isResume: Boolean, episodeElement: EpisodeElement?) {
        val intent = Intent(this, MBPlayerActivity::class.java)
        // The product and stream meta go to the player through static strings rather than the
        // intent extras, so they are written before each launch and any earlier value is
        // overwritten.
        MBPlayerActivity.productElementString = Gson().toJson(mProductElement)
        MBPlayerActivity.streamMetaString = Gson().toJson(mStreamMeta)

        // Episode choice falls back in order: the tapped episode, then the last watched one, then
        // the first episode of the list. The last one may still put a null id when the list has no
        // episode.
        if (isSeries()) {
            if (episodeElement !== null) {
                intent.putExtra("kEpisodeID", episodeElement.id as Serializable?)
            } else if (mLastWatchedEpisodeElement !== null) {
                intent.putExtra("kEpisodeID", mLastWatchedEpisodeElement?.id as Serializable?)
            } else {
                intent.putExtra("kEpisodeID", Utils.getFirstEpisode(mProductElement?.episodes)?.id as Serializable?)
            }
        }

        if (isResume) {
            if (isSeries()) {
                if (episodeElement !== null) {
                    if (episodeElement.progress != null) {
                        // Progress is in seconds while the player takes milliseconds, so 95
                        // seconds becomes 95000. A null progress skips the extra and playback
                        // starts from the beginning.
                        val playbackPosition: Long = episodeElement.progress?.second!!.toLong() * 1000L
                        Timber.d("setting playback position to :  $playbackPosition")
                        intent.putExtra("kPlaybackPosition", playbackPosition)
                    }
                } else if (mLastWatchedEpisodeElement !== null) {
                    if (mLastWatchedEpisodeElement?.progress != null) {
                        val playbackPosition: Long =
                            mLastWatchedEpisodeElement?.progress?.second!!.toLong() * 1000L
                        Timber.d("setting playback position to : {$playbackPosition}")
                        intent.putExtra("kPlaybackPosition", playbackPosition)
                    }
                }
            } else {
                // A movie that has already ended gets no resume position, so it starts again from
                // zero instead of jumping to its end.
                val isEnded: Boolean = ProductDetailUtils.isEnded(mProductElement?.progress, null)
                if (mProductElement?.progress !== null && !isEnded) {
                    val playbackPosition: Long =
                        mProductElement?.progress?.second!!.toLong() * 1000L
                    Timber.d("setting playback position to : {$playbackPosition}")
                    intent.putExtra("kPlaybackPosition", playbackPosition)
                }
            }
        }

        startActivity(intent)
        SystemUtils.overrideTransition(this, R.anim.slide_in_enter, R.anim.scale_down, false)
    }

    // Chromecast

    private fun initChromeCast() {
        // The Chromecast SDK needs Google Play Services, so the button is hidden when they are missing
        if (Utils.isGooglePlayServicesAvailable(this)) {
            Timber.d(MBMainActivity.TAG, "GMS Available, showing chrome cast ")
            showChromeCastButton()
            // A failed cast setup is only logged, and the button that was just shown stays
            // visible.
            try {
                initCastContext()
            } catch (e: Exception) {
                Timber.d("Cast init failed , and crashed")
            }
        } else {
            Timber.d(MBMainActivity.TAG, "No google play , aborting chrome cast ")
            hideChromeCastButton()
        }
    }

    private fun showChromeCastButton() {
        mMediaRouteButton.visibility = View.VISIBLE
    }

    private fun hideChromeCastButton() {
        mMediaRouteButton.visibility = View.GONE
    }

    @Suppress("DEPRECATION")
    private fun initCastContext() {
        Timber.d(MBMainActivity.TAG, "initializing cast context ")
        mCastContext = CastContext.getSharedInstance(this)
        // The listener keeps the button in step with later device changes, while the check below
        // sets its first state.
        mCastContext?.addCastStateListener { state ->
            if (state == CastState.NO_DEVICES_AVAILABLE) {
                hideChromeCastButton()
            } else {
                showChromeCastButton()
            }
        }

        // Hide the chromecast button if there are no available devices
        if (mCastContext != null) {
            if (mCastContext?.castState == CastState.NO_DEVICES_AVAILABLE) {
                hideChromeCastButton();
            } else {
                showChromeCastButton();
            }
        } else {
            showChromeCastButton();
        }

        // The route button must be bound to the cast framework after the shared context exists, or
        // it has no route selector to open.
        CastButtonFactory.setUpMediaRouteButton(this, mMediaRouteButton)
    }

    // Trailer Player
    private fun setupPlayer() {
        // An older player is released first so that rebuilding the trailer never leaves two
        // players decoding at once.
        releasePlayer()
        mPlayer = ExoPlayer.Builder(this).build()
        mPlayer?.addListener(object : Player.Listener {
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                super.onVideoSizeChanged(videoSize)
                // The container follows the video's own ratio, for example 1920 by 1080 gives
                // about 1.78.
                mTrailerContainer.setAspectRatio(videoSize.width.toFloat() / videoSize.height)
            }
        })
        mTrailerPlayerView.player = mPlayer
        //set player controller
        mTrailerPlayerView.setControllerAutoShow(true)
        mTrailerPlayerView.setControllerShowTimeoutMs(3000)
        mTrailerPlayerView.findViewById<ImageButton>(R.id.exo_back_button).visibility = View.GONE
        mTrailerPlayerView.findViewById<ImageView>(R.id.exo_live_icon).visibility = View.GONE
        mMuteButton = mTrailerPlayerView.findViewById(R.id.exo_mute_button)
        mMuteButton?.setOnClickListener {
            mute()
        }
        mUnMuteButton = mTrailerPlayerView.findViewById(R.id.exo_un_mute_button)
        mUnMuteButton?.setOnClickListener {
            unMute()
        }

        //hide
        mTrailerPlayerView.findViewById<ImageButton>(R.id.exo_full_screen).visibility = View.GONE
        mTrailerPlayerView.findViewById<ImageButton>(R.id.exo_exit_full_screen).visibility =
            View.GONE

        (if (isTrailerMuted) {
            mute()
        } else {
            unMute()
        })
        // Uri.parse throws on a null string, so mTrailerUrl must be set before setupPlayer runs.
        val trailerUrl: Uri = Uri.parse(mTrailerUrl)
        val mediaSource = buildMediaSource(trailerUrl)
        mPlayer?.playWhenReady = true
        mPlayer?.setMediaSource(mediaSource)
        mPlayer?.prepare()

    }

    private fun releasePlayer() {
        if (mPlayer != null) {
            mPlayer?.release()
            mPlayer = null
        }
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
            this,
            Config.getInstance(this).userAgent
        )
        // Any URL that contains "m3u8" anywhere is played as HLS and every other URL is treated as
        // DASH, so a plain progressive file would go to the DASH factory.
        return if (uri.toString().contains("m3u8")) {
            HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))
        } else {
            DashMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))
        }
    }

    private fun mute() {
        isTrailerMuted = true
        // The volume is saved before it is set to zero so unMute can restore it. Calling mute
        // twice in a row saves zero the second time, and unMute then stays silent.
        mCurrentVolume = mPlayer?.volume ?: 0F
        mPlayer?.volume = 0F
        mMuteButton?.visibility = View.GONE
        mUnMuteButton?.visibility = View.VISIBLE
    }

    private fun unMute() {
        isTrailerMuted = false
        // Before any mute has run, mCurrentVolume is still 0F, so this unMute call sets the volume
        // to zero.
        mPlayer?.volume = mCurrentVolume
        mMuteButton?.visibility = View.VISIBLE
        mUnMuteButton?.visibility = View.GONE
    }

    // Episode Helpers
    private fun getAvailableEpisodeCount(): Int {
        var episodesCount = 0
        val episodes = mProductElement?.episodes
        if (!episodes.isNullOrEmpty()) {
            for (episode in episodes) {
                if (episode.availability?.status == true) {
                    episodesCount += 1
                }
            }
        }
        return episodesCount;
    }

    private fun onEpisodeButtonPressed() {
        showSeriesMode()
        bindSeriesEpisodes()
        // The trailer list player is paused only when the trailer tab was the one showing, then
        // the main trailer player resumes.
        if (mIsTabSelected) {
            mTrailerListRecyclerView.pausePlayer()
        }
        mIsTabSelected = false
        mPlayer?.play()
    }

    private fun onTrailerButtonPressed() {
        showTrailerMode()
        // The main trailer is paused before the list starts so two trailers never play sound
        // together.
        mPlayer?.pause()
        // The trailer list is fetched only on the first visit to the tab; later visits reuse the
        // loaded rows.
        if (!isLoadOnce) {
            loadTrailerList()
            isLoadOnce = true
        }
        mIsTabSelected = true
        mTrailerListRecyclerView.resumePlayer()
    }

    private fun loadTrailerList() {
        Timber.d("Loading trailer list ")
        MonoMaxAPI.getProductTrailers(this, mProductID, { response ->
            val products = response?.products
            // An empty or failed response leaves the list unchanged, and errors are ignored, so
            // isLoadOnce stays true and no retry follows.
            if (!products.isNullOrEmpty()) {
                @Suppress("UNCHECKED_CAST")
                mTrailerListRecyclerView.setData(products as ArrayList<ProductElement>, this)
            }
        }, { _, _ -> })
    }

}
