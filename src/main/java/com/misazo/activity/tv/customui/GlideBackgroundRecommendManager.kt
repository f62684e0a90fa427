/*
 * Debounces background changes on a TV screen as the user moves between ProductElement items. Each
 * updateBackgroundWithDelay call shows the static background, releases the player, stores the
 * element and restarts a one-shot 200 ms Timer. When the timer fires, its task posts to a
 * main-looper Handler, and Glide loads the element's banner, or its poster when the banner is
 * null, into the image view with a cross-fade. The stored element is read only when the task runs,
 * so the latest selection wins. Once cancelEveryting sets isCancelled, later updates do nothing.
 * UpdateTrailerTask asks MonoMaxAPI for the element's trailers, hands the first HLS link to the
 * player activity, and shows the static background otherwise.
 */
package com.misazo.activity.tv.customui

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.widget.ImageView
import androidx.media3.ui.PlayerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.tv.ui.TVPlayerActivity
import java.net.URI
import java.util.Timer
import java.util.TimerTask
import timber.log.Timber

class GlideBackgroundRecommendManager internal constructor(
    activity: Activity,
    tvPlayerActivity: TVPlayerActivity, imageView: ImageView,
    trailerPlayerView: PlayerView,
) {
    val TAG = "GlideBackgroundRecommendManager"

    /**
     * Debounce window in milliseconds: selections at 0 ms and 150 ms cancel the first task, so
     * only one load runs, at 350 ms.
     */
    val BACKGROUND_UPDATE_DELAY: Long = 200
    /**
     * Starts at 200 ms and becomes 2000 ms the first time UpdateTrailerTask runs; nothing here
     * lowers it again.
     */
    var trailerDelay: Long = 200
    /**
     * Timer tasks run on the Timer's own thread; this main-looper Handler moves view and Glide
     * work onto the UI thread.
     */
    val mHandler = Handler(Looper.getMainLooper())

    private val alwaysCrossFadeTransition = DrawableAlwaysCrossFadeFactory()
    private var mActivity: Activity? = activity
    private var mBackgroundTimer: Timer? = null
    private var mTrailerTimer: Timer? = null
    var mMetrics = DisplayMetrics()
    private var mBackgroundImageView: ImageView? = imageView
    private var mPlayerView: PlayerView? = trailerPlayerView

    private var mProductElement : ProductElement? = null
    private var mTVPlayerActivity: TVPlayerActivity? = tvPlayerActivity

    var mBackgroundURI: URI? = null

    var isCancelled = false

    init {
        // Filled once at construction with the default display's metrics.
        activity.windowManager.defaultDisplay.getMetrics(mMetrics)
    }

    /**
     * A cancelled java.util.Timer cannot schedule again, so a fresh Timer replaces the old one
     * each time; cancelling the old one drops its pending task.
     */
    private fun startBackgroundTimer() {
        if (null != mBackgroundTimer) {
            Timber.d("Clearing old timer")
            mBackgroundTimer?.cancel()
        }
        Timber.d("Setting timer")
        mBackgroundTimer = Timer()
        mBackgroundTimer!!.schedule(UpdateBackgroundTask(), BACKGROUND_UPDATE_DELAY)
    }

    /**
     * Nothing here resets isCancelled, so after this call every updateBackgroundWithDelay returns
     * at once; the safe calls tolerate a null player activity.
     */
    fun cancelEveryting(){
        if (null != mBackgroundTimer) {
            mBackgroundTimer?.cancel()
        }
        if (null != mTrailerTimer) {
            mTrailerTimer?.cancel()
        }
        isCancelled = true
        mTVPlayerActivity?.releasePlayer()
        mTVPlayerActivity?.showStaticBG()
    }

    /**
     * Unlike cancelEveryting, leaves isCancelled false, so the next selection schedules normally.
     */
    fun cancelTimer() {
        if (null != mBackgroundTimer) {
            mBackgroundTimer?.cancel()
        }
        if (null != mTrailerTimer) {
            mTrailerTimer?.cancel()
        }
    }

    fun updateBackgroundWithDelay(movieElement: ProductElement) {
        if(isCancelled) return
        // Stops any trailer of the previous element before the new element is stored and its timer
        // is started.
        releasePlayer()
        mProductElement = movieElement
        startBackgroundTimer()
    }

    /**
     * The static background is shown before the player is released; both calls need a non-null
     * player activity.
     */
    fun releasePlayer() {
        mTVPlayerActivity!!.showStaticBG()
        mTVPlayerActivity!!.releasePlayer()
    }

    inner class UpdateBackgroundTask : TimerTask() {
        override fun run() {
            mHandler.post { updateBackground() }
        }
    }

    private fun updateBackground() {
        if (null == mBackgroundImageView) {
            return
        }
        // The element may be null if no selection has been stored, which leaves both URLs null.
        val bannerUrl: String? = this.mProductElement?.banner
        val posterUrl: String? = this.mProductElement?.poster

        // Falls back to the poster only when the banner is null; an empty banner string is still
        // used.
        val target_url = bannerUrl ?: posterUrl

        Timber.d("loading target url : $target_url")

        // Recorded before the activity checks, so it updates even when no load follows.
        mTVPlayerActivity?.lastBannerUrl = target_url
        if (mActivity == null) return
        // Glide.with throws for a destroyed Activity, so the load is skipped.
        if (mActivity!!.isDestroyed) {
            return
        }
        // Any exception while building the request is swallowed and the image view keeps its
        // current drawable.
        try {
            Glide.with(mActivity!!)
                .load(target_url)
                .centerCrop()
                .placeholder(R.drawable.left_to_right_black_gradient)
                .transition(DrawableTransitionOptions.with(alwaysCrossFadeTransition))
                .error(mDefaultBackground)
                .into(mBackgroundImageView!!)
        }catch (e:Exception){
        }
    }

    private fun updateInfo() {
        Timber.d("updating info : $mProductElement")
    }

    inner class UpdateTrailerTask : TimerTask() {
        override fun run() {
            Timber.d(
                "recommend Update trailer task, getting trailer for id : " + mProductElement?.id
            )
            // Lengthens the delay for every later trailer scheduled through this field.
            trailerDelay = 2000
            mHandler.post {
                // The element and its id must be non-null when the posted block runs; they are
                // read then, not when the task was scheduled.
                MonoMaxAPI.getProductTrailers(mTVPlayerActivity!!, mProductElement?.id!!,
                    { response ->
                        Timber.d(
                            "recommend We got trailer !! " + response
                        )
                        if (response.isNullOrEmpty()) {
                            mTVPlayerActivity!!.showStaticBG()
                            Timber.d("it isNullOrEmpty !!")
                            // Leaves only the success lambda, not run().
                            return@getProductTrailers Unit
                        }
                        val stream_link =
                            response[0].streams?.hls?.auto?.getOrNull(0)?.link

                        Timber.d(
                            "We recommend trailer !! : $stream_link"
                        )
                        if (stream_link == null || stream_link.isEmpty()) {
                            mTVPlayerActivity!!.showStaticBG()
                            Timber.d("isNullOrEmpty !!")
                        } else {
                            Timber.d("recommend setupPlayerTrailer !!")
                            // The URL is stored on the activity before the trailer view is shown
                            // and the player set up.
                            mTVPlayerActivity!!.mTrailerUrl = stream_link
                            mTVPlayerActivity!!.showTrailerView()
                            mTVPlayerActivity!!.setupPlayerTrailer()
                        }
                    }, { code, message ->
                        Timber.d(
                            "recommend We don't have trailer , code : $code"
                                    + " ,message : " + message
                        )
                        // Error callback: any failure code falls back to the static background.
                        mTVPlayerActivity!!.showStaticBG()
                    })
            }
        }
    }

    // Cross-fades on every load, including loads served from cache.
    inner class DrawableAlwaysCrossFadeFactory : TransitionFactory<Drawable> {
        /**
         * One instance is returned for every load, with a 300 ms duration and cross-fading of the
         * previous drawable enabled.
         */
        private val resourceTransition: DrawableCrossFadeTransition =
            DrawableCrossFadeTransition(300, true)

        /**
         * Ignores the data source and first-resource flag.
         */
        override fun build(dataSource: DataSource?, isFirstResource: Boolean): Transition<Drawable> {
            return resourceTransition
        }
    }

    companion object {
        /**
         * Null for every instance, so error() is given no drawable.
         */
        val mDefaultBackground: Drawable? = null
    }

}
