/*
 * Drives an upcoming-titles screen. Each updateBackgroundWithDelay call releases the current
 * trailer, stores the item and restarts two timers. After 200 ms the background task loads the
 * banner, or else the poster, with Glide and fills the text views on the main thread. After
 * trailerDelay the trailer task takes the first HLS auto link and posts it to the fragment, which
 * shows the trailer view and sets up the player. Once cancelEveryting sets isCancelled, every
 * later update is ignored.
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
import com.misazo.activity.api.model.UpcomingData
import com.misazo.activity.tv.ui.TVUpcomingFragment
import com.misazo.activity.util.Utils
import timber.log.Timber
import java.net.URI
import java.util.Timer
import java.util.TimerTask

class GlideBackgroundUpcomingManager(
    activity: Activity,
    mTVUpcomingFragment: TVUpcomingFragment,
    imageView: ImageView,
    trailerPlayerView: PlayerView,
    titleTextView: TextView,
    descriptionTextView: TextView,
    typeTextView: TextView,
    yearTextView: TextView,
    durationTextView: TextView,
    comingTextView: TextView,

    ) {
    val TAG = "GlideBackgroundManager"
    val BACKGROUND_UPDATE_DELAY: Long = 200
    /**
     * Starts at 200 ms for the first item, but every UpdateTrailerTask run sets it to 2000, so
     * later items wait two seconds before their trailer starts.
     */
    var trailerDelay: Long = 200

    /**
     * Timer tasks run on a background thread, so view work is posted through this main-looper
     * handler.
     */
    val mHandler = Handler(Looper.getMainLooper())
    private val alwaysCrossFadeTransition = DrawableAlwaysCrossFadeFactory()

    private var mActivity: Activity? = activity
    var mMetrics: DisplayMetrics?
    var mBackgroundURI: URI? = null
    /**
     * Only cancelEveryting sets this and nothing here clears it; once true,
     * updateBackgroundWithDelay returns at once for every item.
     */
    var isCancelled: Boolean = false

    private var mBackgroundTimer: Timer? = null
    private var mTrailerTimer: Timer? = null

    private var mUpcomingData: UpcomingData? = null

    private var mBackgroundImageView: ImageView? = imageView
    private var mPlayerView: PlayerView? = trailerPlayerView
    private var mMovieTitleTextView: TextView? = titleTextView
    private var mMovieDescriptionTextView: TextView? = descriptionTextView
    private var mMovieTypeTextView: TextView? = typeTextView
    private var mMovieYearTextView: TextView? = yearTextView
    private var mMovieDurationTextView: TextView? = durationTextView
    private var mMovieComingTextView: TextView? = comingTextView
    private var mTVUpcomingFragment: TVUpcomingFragment? = mTVUpcomingFragment


    init {
        mMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(mMetrics)
    }


    /**
     * A cancelled java.util.Timer cannot schedule again, so fresh timers are made each time.
     * Cancelling the old one first means fast selection changes leave only the latest item's tasks
     * pending.
     */
    private fun startBackgroundTimer() {
        if (null != mBackgroundTimer) {
            Timber.d("Clearing old timer")
            mBackgroundTimer?.cancel()
        }
        Timber.d("Setting timer")
        mBackgroundTimer = Timer()
        mBackgroundTimer!!.schedule(UpdateBackgroundTask(), BACKGROUND_UPDATE_DELAY)


        // The previous trailer timer is cancelled before being replaced, so a pending trailer
        // task from an earlier item cannot run.
        mTrailerTimer?.cancel()
        mTrailerTimer = Timer()
        mTrailerTimer!!.schedule(UpdateTrailerTask(), trailerDelay)
    }

    fun cancelEveryting() {
        mBackgroundTimer?.cancel()
        mTrailerTimer?.cancel()
        isCancelled = true
        mTVUpcomingFragment?.releasePlayer()
        mTVUpcomingFragment?.showStaticBG()
    }

    /**
     * Unlike cancelEveryting, this leaves isCancelled false and the player untouched, so later
     * updates still run.
     */
    fun cancelTimer() {
        mBackgroundTimer?.cancel()
        mTrailerTimer?.cancel()
    }

    /**
     * The previous trailer stops right away, while the new item's background and trailer wait on
     * the timers.
     */
    fun updateBackgroundWithDelay(movieElement: UpcomingData) {

        if (isCancelled) {
            return
        }

        releasePlayer()
        mUpcomingData = movieElement

        startBackgroundTimer()
    }

    fun releasePlayer() {
        mTVUpcomingFragment!!.showStaticBG()
        mTVUpcomingFragment!!.releasePlayer()
    }

    private fun updateBackground() {

        if (null == mBackgroundImageView) {
            return
        }

        val banner: String? = mUpcomingData?.banner
        val poster: String? = mUpcomingData?.poster
        // A banner is preferred over a poster. If both are null the target is null, and that null
        // is still recorded on the fragment and passed to Glide.
        val targetURL: String? = if (banner != null) {
            banner
        } else if (poster != null) {
            poster
        } else {
            null
        }

        Timber.d("loading target url : $targetURL")
        mTVUpcomingFragment?.lastBannerUrl = targetURL

        // Load background async


        Glide.with(mActivity!!)
            .load(targetURL)
            .centerCrop()
            .placeholder(R.drawable.left_to_right_black_gradient)
            .transition(DrawableTransitionOptions.with(alwaysCrossFadeTransition))
            .error(mDefaultBackground)
            .into(mBackgroundImageView!!)
    }

    private fun updateInfo() {
        Timber.d("updating info : $mUpcomingData")
        val title: String? = mUpcomingData?.title
        val kind: String? = mUpcomingData?.kind
        val description: String? = mUpcomingData?.description
        val year: Int? = mUpcomingData?.year
        val duration: Int? = mUpcomingData?.duration
        val start_at: String? = mUpcomingData?.start_at
        // The formatted start date is split on spaces, and its first three words feed the coming
        // line below.
        val splitDate: Array<String> =
            Utils.formatExpireDate(start_at!!).split(" ").toTypedArray()


        mMovieTitleTextView?.text = title
        // Any kind other than "movie", case ignored, shows the series label; this includes a null
        // kind.
        if (kind.equals("movie", ignoreCase = true)) {
            mMovieTypeTextView?.text = mActivity?.getString(R.string.Movie)
        } else {
            mMovieTypeTextView?.text = mActivity?.getString(R.string.Series)
        }
        mMovieDescriptionTextView?.text = description
        mMovieYearTextView?.text = year.toString()
        mMovieDurationTextView?.text = "$duration ${mActivity?.getString(R.string.minutes)}"

        // A formatted date of three or more space-separated words yields the coming label followed
        // by the first three words. Anything shorter falls back to the coming-soon text.
        if (splitDate.size >= 3) {
            val comingText: String? = "${mActivity?.getString(R.string.coming)} ${splitDate[0]} ${splitDate[1]} ${splitDate[2]}"
            mMovieComingTextView?.text = comingText
        } else {
            mMovieComingTextView?.text = mActivity?.getString(R.string.coming_soon)
        }


    }

    /**
     * Hands back the same 300 ms cross-fade for every load, including memory-cache hits and first
     * resources, where Glide's default factory would skip the animation.
     */
    inner class DrawableAlwaysCrossFadeFactory : TransitionFactory<Drawable> {
        private val resourceTransition = DrawableCrossFadeTransition(300, true)

        override fun build(
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Transition<Drawable> {
            return resourceTransition
        }
    }

    /**
     * Fires on the Timer thread, so the image load and text updates are posted together to the
     * main looper.
     */
    inner class UpdateBackgroundTask : TimerTask() {
        override fun run() {
            mHandler.post {
                updateBackground()
                updateInfo()
            }
        }
    }

    companion object {
        // Drawable
        val mDefaultBackground: Drawable? = null
    }

    inner class UpdateTrailerTask : TimerTask() {
        override fun run() {
            Timber.d(
                "Update trailer task, " +
                        "getting trailer for id : $mUpcomingData.id"
            )


            // The chain takes the first HLS auto stream link; a null at any level leaves the URL
            // null.
            var videoUrl: String? = null

            //from playable url
            videoUrl = mUpcomingData?.trailer?.streams?.hls?.auto?.firstOrNull()?.link

            // set waiting time for next fetch
            trailerDelay = 2000

            // check if fragment is added
            if (null != mTVUpcomingFragment && !mTVUpcomingFragment!!.isAdded) {
                // A fragment that exists but is no longer attached stops the task here; a null
                // fragment reference passes this check.
                return
            }
            // Without a usable link the fragment shows its static background; this call runs on
            // the Timer thread.
            if (null == videoUrl || videoUrl.isEmpty()) {
                mTVUpcomingFragment!!.showStaticBG()
                return
            }


            // The URL is assigned on the main thread before showTrailerView and setupPlayer are
            // called, in that order.
            val mainHandler = Handler(Looper.getMainLooper())

            val myRunnable =
                Runnable {
                    //Set The Video URL for playing trailer
                    mTVUpcomingFragment!!.mTrailerUrl = videoUrl
                    mTVUpcomingFragment!!.showTrailerView()
                    mTVUpcomingFragment!!.setupPlayer()

                }
            mainHandler.post(myRunnable)


        }
    }
}
