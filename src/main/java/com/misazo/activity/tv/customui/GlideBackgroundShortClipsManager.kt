/*
 * Debounces background, title and clip playback as the user moves between ShortClipData items.
 * Each updateBackgroundWithDelay call shows the static background, releases the player, stores the
 * clip and restarts two one-shot timers: one for the background and one for the clip stream. On
 * the main thread, the background task loads the clip's thumbnail through Glide with a cross-fade
 * and then sets the title text. The trailer task reads the clip's stream_url. If the URL is
 * present, it posts the URL to the activity, shows the trailer view and starts the player;
 * otherwise it shows the static background. As in the recommend manager, isCancelled stops all
 * further updates once cancelEveryting has run.
 */
package com.misazo.activity.tv.customui

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.ui.PlayerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import com.misazo.activity.R
import com.misazo.activity.api.model.ShortClipData
import com.misazo.activity.tv.ui.TVShortClipsPlayerActivity
import java.net.URI
import java.util.Timer
import java.util.TimerTask
import timber.log.Timber

class GlideBackgroundShortClipsManager internal constructor(
    activity: Activity,
    tvShortClipsActivity: TVShortClipsPlayerActivity, imageView: ImageView,
    trailerPlayerView: PlayerView,
    titleTextView: TextView
) {
    val TAG = "GlideBackgroundShortClipsManager"

    val BACKGROUND_UPDATE_DELAY: Long = 200
    /**
     * Read when the trailer timer is scheduled: the first selection plays after 200 ms, and once a
     * trailer task has run every later selection waits 2000 ms.
     */
    var trailerDelay: Long = 200
    val mHandler = Handler(Looper.getMainLooper())

    private val alwaysCrossFadeTransition = DrawableAlwaysCrossFadeFactory()
    private var mActivity: Activity? = activity
    private var mBackgroundTimer: Timer? = null
    private var mTrailerTimer: Timer? = null
    var mMetrics = DisplayMetrics()
    private var mBackgroundImageView: ImageView? = imageView
    private var mPlayerView: PlayerView? = trailerPlayerView
    /**
     * Receives the clip title in updateInfo.
     */
    private var mMovieTitleTextView: TextView? = titleTextView
    private var mTVShortClipsActivity: TVShortClipsPlayerActivity? = tvShortClipsActivity

    private var mShortClipsData : ShortClipData? = null

    var mBackgroundURI: URI? = null

    var isCancelled = false

    init {
        // Filled once at construction with the default display's metrics.
        activity.windowManager.defaultDisplay.getMetrics(mMetrics)
    }

    /**
     * The previous trailer timer is cancelled before it is replaced, so only the latest
     * selection's trailer task stays pending.
     */
    private fun startBackgroundTimer() {
        if (null != mBackgroundTimer) {
            Timber.d("Clearing old timer")
            mBackgroundTimer?.cancel()
        }
        Timber.d("Setting timer")
        mBackgroundTimer = Timer()
        // Background task: fires 200 ms after the latest selection.
        mBackgroundTimer!!.schedule(UpdateBackgroundTask(), BACKGROUND_UPDATE_DELAY)

        mTrailerTimer?.cancel()
        mTrailerTimer = Timer()
        // Uses trailerDelay as it is now, so a change made by a running task affects only later
        // selections.
        mTrailerTimer!!.schedule(UpdateTrailerTask(), trailerDelay)

    }

    fun cancelEveryting(){
        if (null != mBackgroundTimer) {
            mBackgroundTimer?.cancel()
        }
        if (null != mTrailerTimer) {
            mTrailerTimer?.cancel()
        }
        // Stays true; later updateBackgroundWithDelay calls return immediately.
        isCancelled = true
        mTVShortClipsActivity?.releasePlayer()
        mTVShortClipsActivity?.showStaticBG()
    }

    /**
     * Stops both pending tasks but keeps isCancelled false, so the next selection schedules
     * normally.
     */
    fun cancelTimer() {
        if (null != mBackgroundTimer) {
            mBackgroundTimer?.cancel()
        }
        if (null != mTrailerTimer) {
            mTrailerTimer?.cancel()
        }
    }

    fun updateBackgroundWithDelay(movieElement: ShortClipData) {
        if(isCancelled) return
        // Stops the previous clip's playback before the new clip is stored and both timers
        // restart.
        releasePlayer()
        mShortClipsData = movieElement
        startBackgroundTimer()
    }

    fun releasePlayer() {
        mTVShortClipsActivity!!.showStaticBG()
        mTVShortClipsActivity!!.releasePlayer()
    }

    inner class UpdateBackgroundTask : TimerTask() {
        override fun run() {
            mHandler.post {
                // Runs after the Glide request is started, on the same main-thread pass.
                updateBackground()
                updateInfo()
            }
        }
    }

    private fun updateBackground() {
        if (null == mBackgroundImageView) {
            return
        }
        // Stored even when the thumbnail is null.
        mTVShortClipsActivity?.lastBannerUrl = mShortClipsData?.thumbnail
        // mActivity must be non-null here.
        Glide.with(mActivity!!)
            .load(mShortClipsData?.thumbnail)
            .centerCrop()
            .placeholder(R.drawable.left_to_right_black_gradient)
            .transition(DrawableTransitionOptions.with(alwaysCrossFadeTransition))
            .error(mDefaultBackground)
            .into(mBackgroundImageView!!)
    }

    private fun updateInfo() {
        Timber.d("updating info : $mShortClipsData")
        mMovieTitleTextView?.text = mShortClipsData?.title
    }

    inner class UpdateTrailerTask : TimerTask() {
        override fun run() {
            Timber.d("Update trailer task, getting trailer for id : $mShortClipsData.id")

            // Read when the task fires, so it belongs to the most recent selection.
            val stream_link:String? = mShortClipsData?.stream_url
            trailerDelay = 2000

            if (stream_link == null || stream_link.isEmpty()) {
                mTVShortClipsActivity!!.showStaticBG()
            } else {
                // Player calls run on the main thread; mTrailerUrl is set first, then the view is
                // shown and the player set up.
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    mTVShortClipsActivity!!.mTrailerUrl = stream_link
                    mTVShortClipsActivity!!.showTrailerView()
                    mTVShortClipsActivity!!.setupPlayer()
                }
            }
        }
    }


    // Cross-fades on every load, including loads served from cache.
    inner class DrawableAlwaysCrossFadeFactory : TransitionFactory<Drawable> {
        /**
         * A single transition is shared by all loads: 300 ms, with cross-fading of the previous
         * drawable enabled.
         */
        private val resourceTransition: DrawableCrossFadeTransition =
            DrawableCrossFadeTransition(300, true)

        override fun build(dataSource: DataSource?, isFirstResource: Boolean): Transition<Drawable> {
            return resourceTransition
        }
    }

    companion object {
        /**
         * Always null, so error() receives no drawable.
         */
        val mDefaultBackground: Drawable? = null
    }

}
