/*
 * Keeps a background image, a title and a delayed trailer in step with the clip item currently
 * chosen. Each call to updateBackgroundWithDelay releases the player, stores the item and restarts
 * two java.util.Timer tasks, so only the last item chosen in a quick run of calls takes effect.
 * The shorter timer posts the thumbnail load and title update to the main thread, and the second
 * asks the hosting ShortClipsPlayerActivity to start the trailer. Once cancelEveryting sets
 * isCancelled, later selections are ignored.
 */
package unnamed

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.ui.PlayerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import unnamed.DrawableTransitionOptions
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import java.util.Timer
import java.util.TimerTask

class ShortClipsBackgroundController(
    private val mActivity: Activity,
    shortClipsPlayerActivity: ShortClipsPlayerActivity,
    backgroundImage: ImageView,
    trailerPlayerView: PlayerView,
    movieTitle: TextView
    ) {
    private var mTVShortClipsActivity: ShortClipsPlayerActivity?
    private var mBackgroundImageView: ImageView?
    private var mMovieTitleTextView: TextView?
    private var mBackgroundTimer: Timer?
    private var mTrailerTimer: Timer?
    private var mPlayerView: PlayerView?
    val BACKGROUND_UPDATE_DELAY: Long = 200
    /**
     * Starts at 200 ms, and TrailerStartTask raises it to 2000 ms, so only the first selection's
     * trailer starts quickly and later ones wait two seconds after the last selection.
     */
    var trailerDelay = BACKGROUND_UPDATE_DELAY
    /**
     * Bound to the main looper so that timer-thread tasks can touch views and the activity.
     */
    val mHandler = Handler(Looper.getMainLooper())
    private val alwaysCrossFadeTransition = CrossFadeTransitionFactory()
    /**
     * Nothing shown here sets this back to false, so cancelEveryting stops all later updates for
     * this instance.
     */
    var isCancelled = false


    init {
        mTVShortClipsActivity = shortClipsPlayerActivity
        mBackgroundTimer = null
        mTrailerTimer = null
        mBackgroundImageView = backgroundImage
        mPlayerView = trailerPlayerView
        mMovieTitleTextView = movieTitle
    }

    /**
     * Written on the caller's thread and read by both timer tasks, which use whatever item is
     * current when they run.
     */
    private var mShortClipsData: StreamItem? = null

    private fun startBackgroundTimer() {
        val StartString by XOR_LIST_OBFUSCATOR (
            byteArrayOf(9, 53, 38, 24, 77, 44, 44, 2, 34, 17, 63, 77, 42, 29, 6, 39, 33, 44, 50, 55, 19, 66, 37, 35, 56, 69, 58, 47, 5, 107, 35, 46, 37, 34, 20, 97, 9, 39, 31, 55, 17, 15, 96, 71, 121, 72, 28, 22, 47, 72, 57, 1, 46, 45, 50, 56, 36, 54, 32, 108, 50, 3, 37, 3, 55, 120, 14, 123, 106, 53, 15, 35, 116, 56, 7, 49, 55, 38, 37, 63, 43, 32, 50, 70, 28, 16, 70, 7, 34, 51, 12, 40, 103, 112, 95, 77, 123, 10, 28, 31, 50, 34, 44, 65, 1, 53, 108, 0, 52, 47, 72, 116, 76, 38, 13, 48, 36, 111, 110, 37, 83, 52, 60, 70, 102, 65, 35, 29, 21, 56, 4, 47, 120, 63, 13, 75, 123)
        )
        // Cancelling the old Timer drops its pending task, so rapid calls 100 ms apart only ever
        // run the tasks of the last call.
        if (mBackgroundTimer != null) {
            Logger.log(StartString)
            mBackgroundTimer!!.cancel()
        }
        Logger.log(StartString)
        mBackgroundTimer = Timer()
        mBackgroundTimer!!.schedule(BackgroundUpdateTask(), BACKGROUND_UPDATE_DELAY)
        // The trailer timer is restarted in the same way, so a trailer for an earlier item never
        // starts after a newer selection.
        mTrailerTimer?.cancel()
        mTrailerTimer = Timer()
        mTrailerTimer!!.schedule(TrailerStartTask(), trailerDelay)
    }

    private fun updateBackground() {
        if (mBackgroundImageView == null) return
        // The thumbnail URL is recorded on the activity before the load, even if that load then
        // fails.
        mTVShortClipsActivity?.lastBannerUrl = mShortClipsData?.thumbnail
        Glide.with(mBackgroundImageView!!)
            .load(mShortClipsData?.thumbnail)
            .centerCrop()
            .placeholder(DrawableResources.left_to_right_black_gradient)
            .transition(DrawableTransitionOptions().transition(alwaysCrossFadeTransition))
            .error(mDefaultBackground)
            .into(mBackgroundImageView!!)
    }

    private fun updateInfo() {
        val StartString by XOR_LIST_OBFUSCATOR (byteArrayOf(9, 53, 38, 24, 77, 44, 44, 2, 34, 17, 63, 77, 42, 29, 6, 39, 33, 44, 50, 55, 19, 66, 37, 35, 56, 69, 58, 47, 5, 110, 120, 113, 33, 0, 52, 42, 66, 70, 42, 25, 10, 104, 77, 58, 114, 72, 27, 51, 50, 49, 102, 66, 90, 43, 84, 40, 37, 21, 51, 50, 47, 30, 89, 47, 45, 18, 51, 47, 16, 108, 102, 33, 44, 124, 19, 66, 124, 67, 109, 111, 110, 2, 34, 116, 50, 37, 47, 20, 49, 70, 33, 39, 44, 116, 104, 68, 50, 27, 2, 38, 28, 43, 18, 43, 85, 111, 109, 33, 63, 36, 46, 65, 0, 37, 33, 37, 21, 35, 75, 103, 122, 70, 88, 45, 40, 10, 4, 37, 35, 47, 75, 109, 121, 33, 44, 116, 33, 31, 17, 48, 47, 97, 69, 120))
        Logger.log(StartString + mShortClipsData)
        mMovieTitleTextView?.text = mShortClipsData?.title
    }

    fun cancelEveryting() {
        if (mBackgroundTimer != null) {
            mBackgroundTimer!!.cancel()
        }
        if (mTrailerTimer != null) {
            mTrailerTimer!!.cancel()
        }
        // Set after the timers are cancelled, so that no new selection can restart them.
        isCancelled = true;
        mTVShortClipsActivity?.releasePlayer()
        mTVShortClipsActivity?.showStaticBG()
    }

    /**
     * Unlike cancelEveryting, this leaves isCancelled unchanged, so a later
     * updateBackgroundWithDelay starts fresh timers.
     */
    fun cancelTimer() {
        if (mBackgroundTimer != null) {
            mBackgroundTimer!!.cancel()
        }
        if (mTrailerTimer != null) {
            mTrailerTimer!!.cancel()
        }
    }

    fun releasePlayer() {
        mTVShortClipsActivity?.showStaticBG()
        mTVShortClipsActivity?.releasePlayer()
    }

    fun updateBackgroundWithDelay(movieElement: StreamItem) {
        if (isCancelled){
            return
        }
        // Called first so that the previous trailer stops and the static background shows while
        // the new timers wait.
        releasePlayer()
        mShortClipsData = movieElement
        startBackgroundTimer()
    }
    
    
    companion object {
        val mDefaultBackground: Drawable? = null
    }

    // Returns the same cross-fade transition regardless of the data source, so cached images fade in too.
    inner class CrossFadeTransitionFactory() : TransitionFactory<Drawable> {

        /**
         * Built once per factory, so every build call returns this same object.
         */
        private val resourceTransition: CrossFadeTransition

        init {
            resourceTransition = CrossFadeTransition(true)
        }

        override fun build(dataSource: DataSource, isFirstResource: Boolean): Transition<Drawable> {
            return resourceTransition
        }

    }

    inner class BackgroundUpdateTask : TimerTask() {
        override fun run() {
            // Timer tasks run on the Timer's own thread, so the view updates are posted to
            // mHandler.
            mHandler.post {
                updateBackground()
                updateInfo()
            }
        }
    }

    inner class TrailerStartTask : TimerTask() {
        override fun run() {
            val StartString by XOR_LIST_OBFUSCATOR (byteArrayOf(9, 53, 38, 24, 77, 44, 44, 2, 34, 17, 63, 77, 44, 58, 14, 124, 47, 3, 116, 62, 7, 40, 29, 4, 54, 0, 46, 115, 32, 50, 15, 35, 59, 38, 72, 10, 24, 47, 42, 45, 107, 33, 1, 34, 33, 29, 118, 38, 33, 29, 35, 52, 59, 40, 83, 59, 42, 47, 14, 87, 8))
            Logger.log(StartString+mShortClipsData+StartString)
            val url = mShortClipsData?.stream_url
            // Set before the URL check, so even an item with no stream lengthens the delay for
            // later selections.
            trailerDelay = 2000
            // A null or empty stream_url fails this check, and the activity then shows its static
            // background.
            if (url is String && url.isNotEmpty()) {
                val handler = Handler(Looper.getMainLooper())
                // The activity's trailer setup is posted to the main thread, and the URL is set
                // before showTrailerView and setupPlayer are called.
                handler.post{
                    mTVShortClipsActivity!!.mTrailerUrl = url
                    mTVShortClipsActivity!!.showTrailerView()
                    mTVShortClipsActivity!!.setupPlayer()
                }
            } else {
                mTVShortClipsActivity!!.showStaticBG()
            }
        }
    }
}
