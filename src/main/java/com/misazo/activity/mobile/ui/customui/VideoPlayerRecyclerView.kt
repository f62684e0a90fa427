/*
 * Autoplays a trailer in the list row that is most visible once scrolling stops, using one
 * ExoPlayer shared by all rows. Each time the list goes idle, playVideo picks a target row (the
 * last item at the end of the list, otherwise the better shown of the first two visible rows). It
 * then attaches the shared player to that row's PlayerView and strips the player from the
 * neighbouring rows. The player listener and the detach listener toggle the thumbnail, spinner and
 * player view. setUpcomingResponse must be called before playback can find trailer data, and
 * releasePlayer ends all playback.
 */
package com.misazo.activity.mobile.ui.customui

import android.content.Context
import android.graphics.Point
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.model.UpcomingResponse
import com.misazo.activity.mobile.ui.adapter.MBUpcomingAdapter
import timber.log.Timber

class VideoPlayerRecyclerView : RecyclerView {

    private var mContext: Context? = null

    /**
     * Kept across rows, so a sound choice made on one trailer is applied again by applyVolume to
     * the next trailer that starts.
     */
    private var mVolumeState =
        VolumeState.OFF

    private var mMuteButton: ImageButton? = null
    private var mUnMuteButton: ImageButton? = null

    // play video widgets
    private var mPlayerView: PlayerView? = null

    /**
     * Row view that currently hosts the shared player; the detach listener compares against it to
     * know when the playing row leaves the screen.
     */
    private var mViewHolderParent: View? = null
    private var mThumbnail: ImageView? = null
    private var mProgressBar: ProgressBar? = null

    // vars
    private var mPlayPosition = -1
    /**
     * Holds the display width, not a height; getVisibleVideoSurfaceHeight uses it as the full
     * surface size for a row cut off at the top.
     */
    private var mVideoSurfaceDefaultHeight = 0
    private var mScreenDefaultHeight = 0

    private var mUpcomingResponse: UpcomingResponse? = null
    /**
     * One player for the whole list; rows only borrow it through their PlayerView, and
     * releasePlayer nulls it, after which every mPlayer?. call does nothing.
     */
    private var mPlayer: ExoPlayer? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context

        val display = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        display.defaultDisplay.getSize(point)
        mVideoSurfaceDefaultHeight = point.x
        mScreenDefaultHeight = point.y

        mPlayer = ExoPlayer.Builder(context).build()


        this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Timber.d("on scroll state changed : idle")

                    // The thumbnail of the last played row is shown first; playVideo hides it
                    // again if that row's video is still playing.
                    mThumbnail?.visibility = View.VISIBLE

                    // When the list cannot scroll further down, the last item is targeted, because
                    // it may never become one of the first two visible rows that the normal path
                    // picks from.
                    if (!recyclerView.canScrollVertically(20)) {
                        Timber.d("at end of list ")
                        playVideo(true)
                    } else {
                        Timber.d("can still scroll")
                        playVideo(false)

                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // Only the row hosting the player is reset, which pauses playback and sets
                // mPlayPosition back to -1 so the row can be picked again when it returns.
                if (mViewHolderParent != null && mViewHolderParent!!.equals(view)) {
                    resetVideoView(view)
                }
            }
        })

        this.mPlayer?.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        Timber.d("onPlayerStateChanged: Buffering video.")
                        if (mProgressBar != null) {
                            mProgressBar?.visibility = View.VISIBLE
                        }
                    }

                    Player.STATE_ENDED -> {
                        Timber.d("Video ended")
                        // A finished trailer is sent back to its start position rather than left
                        // on its last frame.
                        mPlayer?.seekTo(0)
                    }

                    Player.STATE_IDLE -> {
                    }

                    Player.STATE_READY -> {
                        Timber.d("player ready to play")
                        if (mProgressBar != null) {
                            mProgressBar?.visibility = View.GONE
                        }

                        // The player view is revealed only once the first frames are ready, so the
                        // thumbnail stays up while buffering.
                        addVideoView()
                    }

                    else -> {
                    }
                }

            }
        })
    }

    private fun toggleVolume() {
        if (mPlayer != null) {
            // No change is made when the player has been released.
            if (mVolumeState == VolumeState.OFF) {
                Timber.d("togglePlaybackState: enabling volume.")
                setVolumeControl(VolumeState.ON)

            } else if (mVolumeState == VolumeState.ON) {
                Timber.d("togglePlaybackState: disabling volume.")
                setVolumeControl(VolumeState.OFF)

            }
        }
    }

    private fun applyVolume() {
        setVolumeControl(mVolumeState)
    }

    private fun setVolumeControl(state: VolumeState) {

        mVolumeState = state
        if (state == VolumeState.OFF) {
            mPlayer?.setVolume(0f)
            mUnMuteButton?.visibility = View.VISIBLE
            mMuteButton?.visibility = View.GONE

        } else if (state == VolumeState.ON) {
            mPlayer?.setVolume(1f)
            mUnMuteButton?.visibility = View.GONE
            mMuteButton?.visibility = View.VISIBLE
        }
    }

    fun playVideo(isEndOfList: Boolean) {
        var targetPosition: Int

        // at the end of the list the last item is the target; otherwise pick among the visible items
        if (!isEndOfList) {
            Timber.d("not end of list yet")
            val startPosition =
                (this.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            //find last visible
            var endPosition = (this.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

            // only consider the first two visible items
            if (endPosition - startPosition > 1) {
                endPosition = startPosition + 1
            }

            // A negative position means the layout has no visible items yet.
            if (startPosition < 0 || endPosition < 0) {
                return
            } else {
                // pick the item whose video surface shows more on screen
                if (startPosition != endPosition) {
                    val startPositionVideoHeight: Int =
                        getVisibleVideoSurfaceHeight(startPosition)
                    val endPositionVideoHeight: Int =
                        getVisibleVideoSurfaceHeight(endPosition)
                    targetPosition =
                        if (startPositionVideoHeight > endPositionVideoHeight) {
                            startPosition
                        } else {
                            endPosition
                        }
                } else {
                    targetPosition = startPosition
                }
            }
        } else {
            Timber.d("end of list calculation")
            // Falls back to 0 when no response or data list is set.
            targetPosition = mUpcomingResponse?.data?.size?.minus(1) ?: 0
        }

        // The playing row is not prepared again; this also avoids restarting a trailer on every
        // idle scroll.
        if (targetPosition == mPlayPosition) {
            Timber.d("video is already playing , returning")
            if (mPlayer?.isPlaying == true) mThumbnail?.visibility = View.GONE
            return
        }

        // set the position of the list-item that is to be played
        mPlayPosition = targetPosition
        Timber.d("playVideo: target position: $targetPosition")

        val trailerLink = mUpcomingResponse?.data?.get(targetPosition)?.trailer

        if (trailerLink == null) {
            Timber.d("no trailer at target position , returning")
            mPlayer?.pause()
            return
        }

        // Hides the previous row's player view before the shared player moves to the new row.
        mPlayerView?.visibility = View.GONE

        val holder =
            (findViewHolderForAdapterPosition(targetPosition) as MBUpcomingAdapter.MBUpcomingViewHolder?)

        // The adapter position may have no bound view; resetting to -1 lets the next idle event
        // try this row again.
        if (holder == null) {
            Timber.d("Holder is recycled at position : $targetPosition , returning")
            mPlayPosition = -1
            return
        }

        mThumbnail = holder.thumbnailImageView
        mPlayerView = (holder.trailerPlayerView)
        mViewHolderParent = (holder.itemView)
        mPlayerView?.player = mPlayer
        mProgressBar = (holder.progressBar)

        val holderBefore =
            (findViewHolderForAdapterPosition(targetPosition - 1) as MBUpcomingAdapter.MBUpcomingViewHolder?)

        val holderAfter =
            (findViewHolderForAdapterPosition(targetPosition + 1) as MBUpcomingAdapter.MBUpcomingViewHolder?)

        // Adjacent rows may still hold the shared player from an earlier round, so their views are
        // detached to show thumbnails only.
        if (holderBefore != null) clearViewHolder(holderBefore)
        if (holderAfter != null) clearViewHolder(holderAfter)


        mPlayerView?.controllerAutoShow = true
        mPlayerView?.controllerShowTimeoutMs = 3000
        mPlayerView?.findViewById<ImageButton>(R.id.exo_back_button)?.visibility = View.GONE
        mPlayerView?.findViewById<ImageView>(R.id.exo_live_icon)?.visibility = View.GONE

        // Mute and unmute buttons are looked up in each new row's player view, replacing the
        // references to the previous row's buttons.
        mMuteButton = mPlayerView?.findViewById(R.id.exo_mute_button)
        mMuteButton?.setOnClickListener{
            toggleVolume()
        }

        mUnMuteButton = mPlayerView?.findViewById(R.id.exo_un_mute_button)
        mUnMuteButton?.setOnClickListener {
            toggleVolume()
        }

        mPlayerView?.findViewById<ImageButton>(R.id.exo_full_screen)?.visibility = View.GONE
        mPlayerView?.findViewById<ImageButton>(R.id.exo_exit_full_screen)?.visibility = View.GONE

        mPlayerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM

        val url: String? =
            mUpcomingResponse?.data?.get(targetPosition)?.trailer?.streams?.hls?.auto?.getOrNull(0)?.link
        Timber.d("Playing trailer url : $url")

        // Applied after the buttons are found so the new row shows the right button for the kept
        // volume state.
        applyVolume()

        if (url != null){
            val videoUri = Uri.parse(url)
            val mediaSource = buildMediaSource(videoUri)
            Timber.d("Showing trailer")
            mPlayerView?.visibility = View.VISIBLE
            // Replaces whatever media the shared player held for the previous row.
            mPlayer?.prepare(mediaSource)
            mPlayer?.playWhenReady = true

            mThumbnail?.visibility = View.GONE

            mThumbnail?.visibility = View.GONE

        } else {
            Timber.d("Media url is null , do nothing ")
        }
    }

    /**
     * Returns the visible region of the video surface on the screen.
     * if some is cut off, it will return less than the @videoSurfaceDefaultHeight
     *
     * @param playPosition the position of the player_item
     * @return return the visible height of the player_item as an int
     */
    private fun getVisibleVideoSurfaceHeight(playPosition: Int): Int {
        // Converts the adapter position into a child index, e.g. first visible 4 and position 5
        // gives child 1.
        val at = playPosition - (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        Timber.d("getVisibleVideoSurfaceHeight: at: $at")

        val child = getChildAt(at) ?: return 0

        val location = IntArray(2)
        child.getLocationInWindow(location)

        // Top above the window: top -200 with width 1080 gives 880 visible. Otherwise the visible
        // part runs from the top to the screen bottom: height 2000 and top 1500 give 500.
        return if (location[1] < 0) {
            location[1] + mVideoSurfaceDefaultHeight
        } else {
            mScreenDefaultHeight - location[1]
        }
    }

    private fun buildMediaSource(mediaUri: Uri) : MediaSource {
        val userAgent = Config.getInstance(mContext!!).userAgent
        val dataSourceFactory = DefaultDataSourceFactory(mContext!!, userAgent)
        // Any URI whose text contains "m3u8" is played as HLS, and every other URI as DASH.
        val mediaSource: MediaSource = if (mediaUri.toString().contains("m3u8")){
            HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(mediaUri))
        } else {
            DashMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(mediaUri))
        }

        return mediaSource
    }

    private fun addVideoView() {
        mPlayerView?.requestFocus()
        mPlayerView?.visibility = View.VISIBLE
        mPlayerView?.alpha = 1f
        mThumbnail?.visibility = View.GONE
    }

    /**
     * Works from view ids instead of a view holder, since the detach listener only receives the
     * row view.
     */
    private fun resetVideoView(view: View) {
        val playerView = view.findViewById<PlayerView>(R.id.cell_mb_upcoming_trailer_view)
        val thumbnailView = view.findViewById<ImageView>(R.id.cell_mb_upcoming_poster_image_view)

        playerView.visibility = View.GONE
        playerView.player = null

        thumbnailView.visibility = View.VISIBLE
        mPlayPosition = -1
        mPlayer?.pause()

        Timber.d("resetting video view : $view , player view : $playerView , thumbnail : $thumbnailView")
    }

    /**
     * Resets only the views of the given row and leaves the player and mPlayPosition unchanged.
     */
    private fun clearViewHolder(holder: MBUpcomingAdapter.MBUpcomingViewHolder){
        val playerView = holder.trailerPlayerView
        val thumbnailView = holder.thumbnailImageView

        playerView.visibility = View.GONE
        playerView?.player = null
        thumbnailView.visibility = View.VISIBLE

        Timber.d("resetting holder: $holder , holder : $holder, player view : $playerView , thumbnail : $thumbnailView")
    }

    /**
     * Nulls the player after release, so resumePlayer, pausePlayer and volume changes have no
     * effect afterwards.
     */
    fun releasePlayer() {
        mPlayer?.let {
            it.release()
            mPlayer = null
        }
        mViewHolderParent = null
    }

    /**
     * Must be set before playVideo can read trailer data; positions used in playVideo index into
     * this response's data list.
     */
    fun setUpcomingResponse(upComingResponse: UpcomingResponse) {
        mUpcomingResponse = upComingResponse
    }

    /**
     * Only changes playWhenReady, so it resumes the media already prepared and does not choose a
     * row.
     */
    fun resumePlayer() {
        mPlayer?.playWhenReady = true
    }

    fun pausePlayer() {
        mPlayer?.playWhenReady = false
    }

    private enum class VolumeState {
        ON, OFF
    }

}
