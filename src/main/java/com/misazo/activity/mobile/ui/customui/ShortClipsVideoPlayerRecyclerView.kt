/*
 * A single ExoPlayer is shared across a vertical list of short clips and is attached to whichever
 * item is most visible when scrolling stops. The scroll listener calls playVideo when the list
 * goes idle. playVideo picks a position, takes that item's player view, thumbnail and progress bar
 * from its view holder, and detaches the player from the two neighbouring holders. It then builds
 * an HLS or DASH source from the item's stream URL and starts playback. The player listener shows
 * the progress bar while buffering, reveals the video when ready, and loops it at the end.
 * setShortClipsResponse must be called before playVideo can find any media.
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
import androidx.media3.datasource.DataSource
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
import com.misazo.activity.api.model.ShortClipsResponse
import com.misazo.activity.mobile.ui.adapter.MBShortClipsAdapter.MBShortClipsViewHolder
import timber.log.Timber

class ShortClipsVideoPlayerRecyclerView(
    context : Context,
    attributeSet: AttributeSet?
) : RecyclerView(context, attributeSet) {
    // ui
    private var mThumbnail // image view to show while no video is playing
            : ImageView? = null
    private var mProgressBar // widget to show when loading the media source
            : ProgressBar? = null
    /**
     * Player view of the item that playVideo last bound; it is replaced each time a new item is
     * bound successfully.
     */
    private var mPlayerView: PlayerView? = null
    private val mContext: Context
    private var mMuteButton: ImageButton? = null
    private var mUnMuteButton: ImageButton? = null
    // vars
    private var mPlayer: ExoPlayer? = null
    private var mShortClipsResponse: ShortClipsResponse? = null
    /**
     * Holds the display width read in init; getVisibleVideoSurfaceHeight adds it to a negative top
     * offset.
     */
    private var mVideoSurfaceDefaultHeight = 0
    /**
     * Display height read in init; it is used as the bottom edge when measuring how much of an
     * item is visible.
     */
    private var mScreenDefaultHeight = 0
    /**
     * Adapter position that is currently bound, or -1 for none; the holder-missing path and
     * resetVideoView set it back to -1 so that position is tried again.
     */
    private var mPlayPosition = -1
    /**
     * Starts at OFF, so the first clip plays muted when applyVolume runs in playVideo.
     */
    private var mVolumeState = VolumeState.OFF
    /**
     * itemView of the bound holder; the detach listener compares against it to know when to reset.
     */
    private var mViewHolderParent: View? = null

    private enum class VolumeState {
        ON, OFF
    }

    /**
     * Does nothing until a player exists; it goes through setVolumeControl so the button
     * visibility follows the new state.
     */
    private fun toggleVolume(){
        if(mPlayer != null ) {
            if (mVolumeState == VolumeState.OFF) {
                Timber.d("togglePlaybackState: enabling volume.");
                setVolumeControl(VolumeState.ON)
            } else if (mVolumeState == VolumeState.ON) {
                Timber.d("togglePlaybackState: disabling volume.");
                setVolumeControl(VolumeState.OFF)
            }
        }
    }

    /**
     * Re-applies the stored state to the player and to the buttons just looked up, so a mute
     * choice carries over to the next item.
     */
    private fun applyVolume() {
        setVolumeControl(mVolumeState)
    }


    /**
     * Exactly one button is visible: OFF shows the unmute button, and ON shows the mute button.
     */
    private fun setVolumeControl(state : VolumeState) {
        mVolumeState = state;
        if(state.name == VolumeState.OFF.name) {
            mPlayer?.setVolume(0f);
            mUnMuteButton?.setVisibility(VISIBLE)
            mMuteButton?.setVisibility(GONE)
        }
        else if(state.name == VolumeState.ON.name) {
            mPlayer?.setVolume(1f);
            mUnMuteButton?.setVisibility(GONE)
            mMuteButton?.setVisibility(VISIBLE)
        }
    }

    fun playVideo(isEndOfList: Boolean) {
        var targetPosition = RecyclerView.NO_POSITION
        if (!isEndOfList) {
            Timber.d("not end of list yet")
            val startPosition =
                (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            var endPosition =
                (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            // you may need to modify this if more than 2 videos can be displayed at once
            if (endPosition - startPosition > 1) {
                endPosition = startPosition + 1
            }
            // something is wrong. return.
            if (startPosition < 0 || endPosition < 0) {
                return
            }
            // if there is more than 1 list-item on the screen
            if (startPosition != endPosition) {
                val startPositionVideoHeight = getVisibleVideoSurfaceHeight(startPosition)
                val endPositionVideoHeight = getVisibleVideoSurfaceHeight(endPosition)
                // The row with more visible pixels wins; for example, 400 against 300 picks the
                // start row, and a tie picks the end row.
                targetPosition =
                    if (startPositionVideoHeight > endPositionVideoHeight) startPosition else endPosition
            } else {
                targetPosition = startPosition
            }
        } else {
            Timber.d("end of list calculation")
            // At the bottom of the list, the last index of the data is forced; if the response or
            // data is null, position 0 is used.
            targetPosition = mShortClipsResponse?.data?.size?.minus(1) ?: 0
        }
        // video is already playing so return
        if (targetPosition == mPlayPosition) {
            Timber.d("video is already playing , returning")
            if (mPlayer?.playWhenReady == true) {
                mThumbnail?.visibility = View.GONE
            }
            return
        }
        // set the position of the list-item that is to be played
        mPlayPosition = targetPosition
        Timber.d("playVideo: target position: $targetPosition")
        val media = mShortClipsResponse?.data?.get(targetPosition)
        val streamURL = media?.stream_url

        if (streamURL == null) {
            Timber.d("no trailer at target position , returning")
            mPlayer?.pause()

            return
        }
        // Hides the previously bound player view before switching to the new holder.
        mPlayerView?.setVisibility(View.GONE)
        val holder = findViewHolderForAdapterPosition(targetPosition) as MBShortClipsViewHolder?
        if (holder == null) {
            Timber.d("Holder is recycled at position : $targetPosition , returning")
            // Cleared so that the next idle event retries this position once its holder is laid
            // out.
            mPlayPosition = -1
            return
        }
        mThumbnail = holder.thumbnailImageView
        mPlayerView = holder.trailerPlayerView
        mViewHolderParent = holder.itemView

        // The one shared player moves to this view; the neighbours below are detached so only this
        // view renders it.
        mPlayerView?.setPlayer(mPlayer)
        mProgressBar = holder.progressBar
        // Try to stop the previous player of neighbouring view holders
        val previousHolder = findViewHolderForAdapterPosition(targetPosition - 1) as MBShortClipsViewHolder?
        val nextHolder = findViewHolderForAdapterPosition(targetPosition + 1) as MBShortClipsViewHolder?
        if (previousHolder != null) {
            clearViewHolder(previousHolder)
        }
        if (nextHolder != null) {
            clearViewHolder(nextHolder)
        }
        mPlayerView?.apply {
            setControllerAutoShow(true)
            setControllerShowTimeoutMs(3000) //좀 있다 자동으로 사라지게 하기
            val backBtn = findViewById<ImageButton>(R.id.exo_back_button)
            backBtn?.visibility = GONE
            val liveIcon = findViewById<ImageView>(R.id.exo_live_icon)
            liveIcon?.visibility = GONE
        }
        // The mute buttons come from the player view's controller layout, and their listeners are
        // rebound for each newly bound item.
        mMuteButton = mPlayerView?.findViewById(R.id.exo_mute_button)
        mMuteButton?.setOnClickListener { v -> toggleVolume() }
        mUnMuteButton = mPlayerView?.findViewById(R.id.exo_un_mute_button)
        mUnMuteButton?.setOnClickListener { v -> toggleVolume() }
        val fullScreenBtn = mPlayerView?.findViewById<ImageButton>(R.id.exo_full_screen)
        fullScreenBtn?.setVisibility(VISIBLE)
        // The id and URL are read from the current response at click time, not when the item was
        // bound.
        fullScreenBtn?.setOnClickListener { v ->
            val videoId: Int? = mShortClipsResponse?.data?.get(targetPosition)?.product?.id
            val streamURL = mShortClipsResponse?.data?.get(targetPosition)?.stream_url
            palyFullScreen(holder, videoId!!,streamURL!!)

        }

        val exitFullScreenBtn = mPlayerView?.findViewById<ImageButton>(R.id.exo_exit_full_screen)
        exitFullScreenBtn?.setVisibility(GONE)

        // set resize mode
        mPlayerView?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
        // buffer the video
        val uri = Uri.parse(mShortClipsResponse?.data?.get(targetPosition)?.stream_url)
        // The source type depends on the URL text (see buildMediaSource).
        val mediaSource = buildMediaSource(uri)
        Timber.d("Playing trailer url : $streamURL")
        // This runs after the buttons are fetched, so their visibility matches mVolumeState.
        applyVolume()
        if (streamURL != null) {
            Timber.d("Showing trailer")
            mPlayerView?.visibility = View.VISIBLE
            // prepare replaces whatever the shared player held; playWhenReady makes it start once
            // it reaches STATE_READY.
            mPlayer?.prepare(mediaSource)
            mPlayer?.playWhenReady = true
            mThumbnail?.visibility = View.GONE
            mThumbnail?.visibility = View.GONE
        } else {
            Timber.d("Media url is null , do nothing ")
        }
    }






    /**
     * get visibile video surface in pixels.
     * @param playPosition
     * @return
     */
    private fun getVisibleVideoSurfaceHeight(playPosition: Int): Int {
        // Converts the adapter position into a child index, counting from the first visible row.
        val at =
            playPosition - (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        Timber.d("getVisibleVideoSurfaceHeight: at: $at")
        val child = getChildAt(at) ?: return 0
        val location = IntArray(2)
        child.getLocationInWindow(location)
        // location[1] is the row's top in window coordinates. For example, a top of -200 with a
        // stored width of 1080 gives 880, and a top of 1500 with a height of 2340 gives 840.
        return if (location[1] < 0) {
            location[1] + mVideoSurfaceDefaultHeight
        } else {
            mScreenDefaultHeight - location[1]
        }
    }

    /**
     * Picks HLS when the URL contains "m3u8" and DASH otherwise, using the user agent from Config.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        val config: Config = Config.getInstance(mContext)
        val userAgent = config.userAgent
        val mediaDataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(mContext, userAgent)
        return if (uri.toString().contains("m3u8")) {
            HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
        } else {
            DashMediaSource.Factory(mediaDataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
        }
    }

    /**
     * show the player view.
     */
    private fun addVideoView() {
        // Called from the STATE_READY branch of the player listener, so the video replaces the
        // thumbnail only once frames are ready.
        mPlayerView?.requestFocus()
        mPlayerView?.visibility = VISIBLE
        mPlayerView?.alpha = 1f
        mThumbnail?.visibility = GONE
    }

    /**
     * remove videoplayer from list-item.
     * @param view
     */
    private fun resetVideoView(view: View) {
        // Looks up views by id in the detached item layout and not through the holder; resetting
        // mPlayPosition lets the row play again when it returns.
        val tempPlayerView = view.findViewById<PlayerView>(R.id.cell_mb_short_clips_trailer_view)
        val tempThumbnailIV = view.findViewById<ImageView>(R.id.cell_mb_short_clips_poster_image_view)
        tempPlayerView.visibility = GONE
        tempPlayerView.player = null
        tempThumbnailIV.visibility = VISIBLE
        mPlayPosition = -1
        mPlayer?.pause()
        Timber.d("resetting video view : $view , player view : $tempPlayerView , thumbnail : $tempThumbnailIV")
    }

    /**
     * reset videoplayer in neighbouring list-items.
     * @param holder
     */
    private fun clearViewHolder(holder: MBShortClipsViewHolder) {
        // Unlike resetVideoView, this leaves mPlayPosition and playback alone; it only detaches
        // the view and restores the thumbnail.
        val tempPlayerView: PlayerView = holder.trailerPlayerView
        val tempThumbnailIV: ImageView = holder.thumbnailImageView

        tempPlayerView.visibility = GONE
        if(tempPlayerView != null) {
            tempPlayerView?.player = null
        }
        tempThumbnailIV.visibility = VISIBLE
        Timber.d("resetting holder: $holder , holder : $holder, player view : $tempPlayerView , thumbnail : $tempThumbnailIV")
    }

    // release the player and its resources
    fun releasePlayer() {
        // After release, mPlayer is null, so every later mPlayer?. call does nothing; only init
        // builds a player.
        if (mPlayer != null) {
            mPlayer!!.release()
            mPlayer = null
        }
        mViewHolderParent = null
    }

    fun setShortClipsResponse(shortClipsResponse: ShortClipsResponse){
        mShortClipsResponse = shortClipsResponse
    }

    /**
     * Only sets playWhenReady on the shared player; it does not rebind or prepare any item.
     */
    fun resumePlayer(){
        mPlayer?.setPlayWhenReady(true)
    }

    fun pausePlayer(){
        mPlayer?.setPlayWhenReady(false)
    }

    /**
     * Hands off to the holder's delegate; nothing happens if the holder or delegate is null.
     */
    fun palyFullScreen(holder: MBShortClipsViewHolder?,id:Int,StreamURL:String){
        Timber.e("shortclips play id : "+id)
        holder?.delegate?.onClickFullScreen(id,StreamURL)
    }



    init {
        // The display size is read once at construction and is not updated afterwards.
        val display =
            ((context.getSystemService(Context.WINDOW_SERVICE)) as WindowManager).defaultDisplay
        val point = Point()
        display.getSize(point)
        mVideoSurfaceDefaultHeight = point.x
        mScreenDefaultHeight = point.y
        mContext = context
        // One player for the whole list; playVideo moves it between item views.
        mPlayer = ExoPlayer.Builder(context).build()


    // on scroll
    addOnScrollListener(object : OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Selection runs only once the list settles, not on every scroll frame.
            if (newState == SCROLL_STATE_IDLE) {
                Timber.d("on scroll state changed : idle")
                // Shows the previously bound thumbnail again; playVideo hides it if the same row
                // is still playing.
                if (mThumbnail != null) { // show the old thumbnail
                    mThumbnail!!.visibility = VISIBLE
                }
                // there's a special case when the end of the list has been reached.
                // Need to handle that with this bit of logic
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
    addOnChildAttachStateChangeListener(object : OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {}
        override fun onChildViewDetachedFromWindow(view: View) {
            // Only detaching the bound row resets playback; other rows leaving the screen are
            // ignored.
            if (mViewHolderParent != null && mViewHolderParent == view) {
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
                        mProgressBar!!.visibility = VISIBLE
                    }
                }
                Player.STATE_ENDED -> {
                    Timber.d("Video ended")
                    // playWhenReady stays true, so seeking back to 0 restarts the clip and loops
                    // it.
                    mPlayer?.seekTo(0)
                }
                Player.STATE_READY -> {
                    Timber.d("player ready to play")
                    if (mProgressBar != null) {
                        mProgressBar!!.visibility = GONE
                    }
                    // Reveals the bound player view and hides its thumbnail now that the media is
                    // ready.
                    addVideoView()
                }

            }
        }
    })

}

}
