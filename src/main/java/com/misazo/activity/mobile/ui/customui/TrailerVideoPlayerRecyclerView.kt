/*
 * Plays a trailer inline in whichever list item is most visible, using one shared ExoPlayer that
 * is moved between the items' PlayerViews. When scrolling settles, the scroll listener calls
 * playVideo. playVideo picks a target position, attaches the player to that holder's view and
 * detaches it from the neighbouring holders. It then wires the mute buttons and prepares an HLS or
 * DASH source from the first auto HLS link. Player state callbacks show the progress bar while
 * buffering and reveal the view once ready, and the attach-state listener pauses playback when the
 * playing item leaves the window. setTrailerResponse must supply the list before playVideo can
 * find streams.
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
import com.misazo.activity.api.model.StreamData
import com.misazo.activity.api.model.TrailerElement
import com.misazo.activity.mobile.ui.adapter.MBTrailerAdapter.MBTrailerViewHolder
import timber.log.Timber

class TrailerVideoPlayerRecyclerView constructor(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {

    private var mThumbnail: ImageView? = null
    private var mProgressBar: ProgressBar? = null
    private var mPlayerView: PlayerView? = null
    /**
     * Item view of the holder that currently owns the player; it is compared against detached
     * children so the right item gets reset.
     */
    private var mViewHolderParent: View? = null
    /**
     * Position currently given the player, or -1 for none; playVideo returns early when the target
     * equals it.
     */
    private var mPlayPosition = -1
    /**
     * Trailers start muted, and the state persists as the player moves between items.
     */
    private var mVolumeState: VolumeState = VolumeState.OFF
    private var mMuteButton: ImageButton? = null
    private var mUnMuteButton: ImageButton? = null
    private var mContext: Context

    private var mPlayer: ExoPlayer? = null
    private var mTrailerList: List<TrailerElement>? = null


    /**
     * Set from the display width in init, and added to a negative item top to estimate how much of
     * an item still shows.
     */
    private var mVideoSurfaceDefaultHeight = 0
    private var mScreenDefaultHeight = 0

    private enum class VolumeState {
        ON, OFF
    }

    /**
     * Display size is read once here, so later rotation or resizing does not update these two
     * fields.
     */
    init {
        mContext = context
        val display =
            (mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val point = Point()
        display.getSize(point)
        mScreenDefaultHeight = point.y
        mVideoSurfaceDefaultHeight = point.x

        // A single player instance serves every row; it is only reattached to different
        // PlayerViews, never rebuilt.
        mPlayer = ExoPlayer.Builder(mContext).build()
        this.addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == SCROLL_STATE_IDLE) {
                    Timber.d("on scroll state changed : idle")

                    mThumbnail?.apply {
                        visibility = View.VISIBLE
                    }
                    // Positive direction asks whether the list can still scroll down; if it
                    // cannot, the last item is treated as the target.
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

        this.addOnChildAttachStateChangeListener(object : OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}
            override fun onChildViewDetachedFromWindow(view: View) {
                // Only the detachment of the item holding the player triggers a reset; other
                // recycled rows are ignored.
                if (mViewHolderParent != null && mViewHolderParent!!.equals(view)) {
                    resetVideoView(view)
                }
            }
        })

        mPlayer?.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        Timber.d("onPlayerStateChanged: Buffering video.")
                        if (mProgressBar != null) {
                            mProgressBar?.visibility = View.VISIBLE
                        }
                    }
                    Player.STATE_READY -> {
                        Timber.d("player ready to play")
                        if (mProgressBar != null) {
                            mProgressBar?.visibility = View.GONE
                        }
                        addVideoView()
                    }
                    // Seeking to 0 while playWhenReady is still true makes the trailer restart, so
                    // it loops.
                    Player.STATE_ENDED -> {
                        Timber.d("Video ended")
                        mPlayer?.seekTo(0)
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Only flips the state when a player exists, so after releasePlayer the buttons do nothing.
     */
    private fun toggleVolume() {
        if (mPlayer != null) {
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

    /**
     * Stores the state before applying it, so applyVolume can later reapply it to the buttons of
     * whichever item plays next.
     */
    private fun setVolumeControl(state: VolumeState) {
        mVolumeState = state
        if (state == VolumeState.OFF) {
            mPlayer?.volume = 0f
            mUnMuteButton?.visibility = View.VISIBLE
            mMuteButton?.visibility = View.GONE
        } else if (state == VolumeState.ON) {
            mPlayer?.volume = 1f
            mUnMuteButton?.visibility = View.GONE
            mMuteButton?.visibility = View.VISIBLE
        }
    }

    /**
     * Chooses which item should play, or takes the last item when isEndOfList is true, and hands
     * the shared player to it.
     */
    fun playVideo(isEndOfList: Boolean) {
        val targetPosition: Int
        if (!isEndOfList) {
            Timber.d("not end of list yet")
            val startPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            var endPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            // At most two candidates are compared; for example, first 3 and last 6 narrows the
            // choice to 3 or 4.
            if (endPosition - startPosition > 1) {
                endPosition = startPosition + 1
            }
            // Negative positions mean nothing is laid out yet.
            if (startPosition < 0 || endPosition < 0) {
                return
            }
            // The item with more visible surface wins; for example, heights 400 and 900 pick the
            // end position, and a tie also goes to the end.
            targetPosition = if (startPosition != endPosition) {
                val startPositionVideoHeight =
                    getVisibleVideoSurfaceHeight(startPosition)
                val endPositionVideoHeight =
                    getVisibleVideoSurfaceHeight(endPosition)
                if (startPositionVideoHeight > endPositionVideoHeight) startPosition else endPosition
            } else {
                startPosition
            }
        } else {
            Timber.d("end of list calculation")
            // With no list set, the target falls back to 0, which then finds no streams below.
            targetPosition = if (mTrailerList != null) mTrailerList!!.size - 1 else 0
        }

        // Avoids restarting the same trailer on every idle scroll event.
        if (targetPosition == mPlayPosition) {
            Timber.d("video is already playing , returning")
            return
        }

        // set the position of the list-item that is to be played
        mPlayPosition = targetPosition
        Timber.d("playVideo: target position: $targetPosition")
        // Items without streams stop playback but keep mPlayPosition set, so the same item is not
        // retried until another is chosen.
        val streams: StreamData? = mTrailerList?.get(targetPosition)?.streams
        if (streams == null) {
            Timber.d("no trailer at target position , returning")
            mPlayer?.pause()
            return
        }
        if (mPlayerView != null) {
            mPlayerView!!.visibility = View.GONE
        }

        // get the view at the position we want to get
        val holder =
            findViewHolderForAdapterPosition(targetPosition) as MBTrailerViewHolder?
        if (holder == null) {
            Timber.d("Holder is recycled at position : $targetPosition , returning")
            // Clearing the position lets the next idle scroll retry this item once its holder is
            // bound.
            mPlayPosition = -1
            return
        }

        // set the UI values
        mPlayerView = holder.trailerPlayerView
        // Remembered so the detach listener can recognise this row when it scrolls off screen.
        mViewHolderParent = holder.itemView
        if (mPlayerView != null) {
            mPlayerView?.player = mPlayer
        }
        mProgressBar = holder.progressBar

        // detach the player from the neighbouring holders
        val previousHolder =
            findViewHolderForAdapterPosition(targetPosition - 1) as MBTrailerViewHolder?
        val nextHolder =
            findViewHolderForAdapterPosition(targetPosition + 1) as MBTrailerViewHolder?
        if (previousHolder != null) {
            // Neighbouring holders may still carry the player from an earlier play, so their views
            // are hidden and unbound.
            clearViewHolder(previousHolder)
        }
        if (nextHolder != null) {
            clearViewHolder(nextHolder)
        }

        // Config MBTrailerPlayer UI
        // Always show media controller
        mPlayerView?.controllerAutoShow = true
        mPlayerView?.controllerShowTimeoutMs = 3000
        mPlayerView?.findViewById<ImageButton?>(R.id.exo_back_button)?.visibility = View.GONE
        mPlayerView?.findViewById<ImageView?>(R.id.exo_live_icon)?.visibility = View.GONE

        // Mute/unmute buttons toggle the volume
        mMuteButton = mPlayerView?.findViewById(R.id.exo_mute_button) as ImageButton?
        mMuteButton?.setOnClickListener { toggleVolume()}
        mUnMuteButton = mPlayerView?.findViewById(R.id.exo_un_mute_button) as ImageButton?
        mUnMuteButton?.setOnClickListener { toggleVolume()}
        mPlayerView?.findViewById<ImageButton?>(R.id.exo_full_screen)?.visibility = View.GONE
        mPlayerView?.findViewById<ImageButton?>(R.id.exo_exit_full_screen)?.visibility = View.GONE

        // Zoom fills the item bounds, cropping video whose aspect differs.
        mPlayerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM

        // Only the first auto HLS link is used; any missing link in the chain yields null and
        // nothing is prepared.
        val mediaUrl = mTrailerList?.get(targetPosition)?.streams?.hls?.auto?.getOrNull(0)?.link
        val mediaSource = mediaUrl?.let { buildMediaSource(Uri.parse(it)) }
        Timber.d("Playing trailer url : $mediaUrl")

        // Config volume
        applyVolume()

        // mediaSource is non-null whenever mediaUrl is, so the non-null assertion below holds.
        if (mediaUrl != null) {
            Timber.d("Showing trailer")
            mPlayerView?.visibility = View.VISIBLE
            mPlayer?.prepare(mediaSource!!)
            mPlayer?.playWhenReady = true
            mThumbnail?.visibility = View.GONE
            mThumbnail?.visibility = View.GONE
        } else {
            Timber.d("Media url is null , do nothing ")
        }
    }

    /**
     * Estimates how many pixels of the item at playPosition are on screen, from its top edge in
     * window coordinates; a position with no laid-out child gives 0.
     */
    private fun getVisibleVideoSurfaceHeight(playPosition: Int): Int {
        val at = playPosition - (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        Timber.d("getVisibleVideoSurfaceHeight: at: $at")
        val child: View? = getChildAt(at) ?: return 0
        val location = IntArray(2)
        child!!.getLocationInWindow(location)
        val top = location[1]
        // With width 1080 and screen height 2340, a top of -200 gives 880, and a top of 1500 gives
        // 840.
        return if (top < 0) {
            top + mVideoSurfaceDefaultHeight
        } else {
            mScreenDefaultHeight - top
        }
    }

    /**
     * Requests carry the user agent from Config.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        val userAgent: String? = Config.getInstance(mContext).userAgent
        val dataSourceFactory = DefaultDataSourceFactory(mContext, userAgent)
        // Any URL containing "m3u8" is treated as HLS and anything else as DASH.
        return if (uri.toString().contains("m3u8")) {
            HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))
        } else {
            DashMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))
        }
    }

    /**
     * Called from the READY state so the view appears only after the first frame can render.
     */
    private fun addVideoView() {
        mPlayerView?.requestFocus()
        mPlayerView?.visibility = View.VISIBLE
        mPlayerView?.alpha = 1f
        mThumbnail?.visibility = View.GONE
    }

    /**
     * Hides and unbinds the player view found by id in the detached row and pauses the shared
     * player. The position reset lets the row play again when it returns.
     */
    private fun resetVideoView(viewParent: View) {
        val mbTrailerPlayerView = viewParent.findViewById<PlayerView>(R.id.cell_mb_trailer_view)
        mbTrailerPlayerView.visibility = View.GONE
        mbTrailerPlayerView.player = null
        mPlayPosition = -1
        mPlayer?.pause()
        Timber.d("resetting video view : $viewParent , player view : $mbTrailerPlayerView ")
    }

    /**
     * Unlike resetVideoView, this leaves the player running and mPlayPosition unchanged.
     */
    private fun clearViewHolder(holder: MBTrailerViewHolder) {
        val mbTrailerPlayerView = holder.trailerPlayerView
        mbTrailerPlayerView.visibility = View.GONE
        mbTrailerPlayerView?.player = null

        Timber.d("resetting holder: $holder , holder : $holder, player view : $mbTrailerPlayerView")
    }

    /**
     * After this, every player call in the class goes through a null-safe call and does nothing,
     * so playback cannot resume without a new instance.
     */
    fun releasePlayer() {
        if (mPlayer != null) {
            mPlayer?.release()
            mPlayer = null
        }
        mViewHolderParent = null
    }

    /**
     * Must be called before playVideo, which reads streams and the last index from this list.
     */
    fun setTrailerResponse(trailerList: List<TrailerElement>?) {
        mTrailerList = trailerList;
    }

    /**
     * Only sets playWhenReady, so it restarts nothing unless a source was already prepared.
     */
    fun resumePlayer() {
        this.mPlayer?.playWhenReady = true
        Timber.d("trailer vdo resumePlayer")
    }

    fun pausePlayer() {
        this.mPlayer?.playWhenReady = false
        Timber.d("trailer vdo pausePlayer")
    }


}
