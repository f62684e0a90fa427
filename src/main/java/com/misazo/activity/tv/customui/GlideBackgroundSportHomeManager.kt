/*
 * Debounces focus changes on a sports home screen into one background image load and one info
 * panel refresh. Callers pass the focused element, section type and section title to
 * updateBackgroundWithDelay. It stores them and restarts a one-shot timer, so only the last call
 * made within the delay reaches UpdateBackgroundTask. That task posts to the main looper, where
 * updateBackground loads the thumbnail into the background view with Glide and updateInfo switches
 * the labels between the "match" and "vod" layouts. cancelEveryting stops the timers and blocks
 * later updates, while cancelTimer only drops the pending refresh.
 */
package com.misazo.activity.tv.customui

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.model.SportHomeElement
import com.misazo.activity.tv.ui.TVSportEPLFragment
import com.misazo.activity.util.Utils
import java.net.URI
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import timber.log.Timber

class GlideBackgroundSportHomeManager(
    activity: Activity,
    TVSportEPLFragment: TVSportEPLFragment,
    imageView: ImageView,
    competitionLinearLayout: LinearLayout,
    competitionLogoImageView: ImageView,
    comptitionNameTexxtView: TextView,
    homeTeamTextView: TextView,
    awayTeamTextView: TextView,
    matchStatusTextView: TextView,
    timeTextView: TextView,
    highlightTextView: TextView,
) {
    val TAG = GlideBackgroundSportHomeManager::class.java.simpleName
    /**
     * Milliseconds between the last updateBackgroundWithDelay call and the refresh it triggers.
     */
    val BACKGROUND_UPDATE_DELAY = 200L
    var trailerDelay = BACKGROUND_UPDATE_DELAY
    private var mBackgroundTimer: Timer? = null
    private var mTrailerTimer: Timer? = null
    /**
     * Bound to the main looper so that work started on the Timer thread can touch views.
     */
    val mHandler = Handler(Looper.getMainLooper())
    /**
     * One shared factory, so every background load uses the same cross-fade transition.
     */
    private val alwaysCrossFadeTransition = DrawableAlwaysCrossFadeFactory()
    private val mActivity: Activity
    private val mBackgroundImageView: ImageView
    var mMetrics: DisplayMetrics
    var mBackgroundURI: URI? = null

    private val mCompetitionLinearLayout: LinearLayout
    private val mCompetitionLogoImageView: ImageView
    private val mCompetitionNameTextView: TextView
    private val mHomeTeamTextView: TextView
    private val mAwayTeamTextView: TextView
    private val mMatchStatusTextView: TextView
    private val mTimeTextView: TextView
    private val mHighlightsTextView: TextView
    private val mTVSportEPLFragment: TVSportEPLFragment
    private var mSportElement: SportHomeElement? = null
    private var mSectionType: String? = null
    private var mSectionTitle: String? = null
    /**
     * Set only by cancelEveryting and never cleared here, so once it is true this instance ignores
     * every later updateBackgroundWithDelay call.
     */
    var isCancelled = false

    /**
     * The previous timer is cancelled before a new one is scheduled, so calls 50 ms apart for
     * three items end in one refresh, 200 ms after the third. A cancelled Timer cannot be
     * scheduled again, which is why a fresh one is created each time.
     */
    private fun startBackgroundTimer() {
        if (null != mBackgroundTimer) {
            Timber.d("Clearing old timer")
            mBackgroundTimer?.cancel()
        }
        Timber.d("Setting timer")
        mBackgroundTimer = Timer()
        mBackgroundTimer?.schedule(UpdateBackgroundTask(), BACKGROUND_UPDATE_DELAY)
        mTrailerTimer?.cancel()
        mTrailerTimer = Timer()
    }

    /**
     * A refresh already posted to mHandler is not removed and can still run once after this.
     */
    fun cancelEveryting() {
        mBackgroundTimer?.cancel()
        mTrailerTimer?.cancel()
        isCancelled = true
    }

    /**
     * Leaves isCancelled untouched, so later updateBackgroundWithDelay calls still schedule
     * refreshes.
     */
    fun cancelTimer() {
        mBackgroundTimer?.cancel()
        mTrailerTimer?.cancel()
    }


    inner class UpdateBackgroundTask : TimerTask() {
        override fun run() {
            // TimerTask runs on the Timer's own thread, so the view work is posted to the main
            // thread. Both methods read the fields when they run, so they show the element stored
            // by the latest call.
            mHandler.post {
                updateBackground()
                updateInfo()
            }
        }
    }

    /**
     * The three fields are overwritten before the timer restarts, so a pending refresh shows this
     * element and not the one that started it.
     */
    fun updateBackgroundWithDelay(
        sportElement: SportHomeElement,
        sectionType: String,
        sectionTitle: String
    ) {
        if (isCancelled) return
        mSportElement = sportElement
        mSectionType = sectionType
        mSectionTitle = sectionTitle
        startBackgroundTimer()
    }

    private fun updateBackground() {

        if (null == mBackgroundImageView) return
        val thumbnail_url: String? = mSportElement?.thumbnail_url
        Timber.d("loading target url : $thumbnail_url")

        // The image is decoded as RGB_565 at 640x360 and cropped to fill the view. The disk cache
        // keeps the resized resource rather than the source. The gradient shows while loading and
        // no_image shows on failure.
        Glide.with(mActivity)
            .load(thumbnail_url)
            .format(DecodeFormat.PREFER_RGB_565)
            .override(640, 360)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .centerCrop()
            .placeholder(R.drawable.left_to_right_black_gradient)
            .transition(DrawableTransitionOptions.with(alwaysCrossFadeTransition))
            .error(R.drawable.no_image)
            .into(mBackgroundImageView)

    }

    private fun updateInfo() {
        Timber.d("updating info mSectionType : $mSectionType")
        Timber.d("updating info : $mSportElement")
        // In the "match" layout the competition logo is shown only when its URL is non-empty.
        // Section types other than "match" and "vod" leave every view as the previous refresh set
        // it.
        if (mSectionType == "match") {
            val logo = mSportElement?.match?.competition_info?.logo
            if (!logo.isNullOrEmpty()) {
                Glide.with(mActivity)
                    .load(logo)
                    .error(R.drawable.ic_home_org)
                    .into(mCompetitionLogoImageView)
                mCompetitionLogoImageView?.visibility = View.VISIBLE
            } else {
                mCompetitionLogoImageView?.visibility = View.GONE
            }

            // "live" shows the status label and "upcoming" shows the formatted date. For any other
            // status both views keep the visibility from the previous refresh, while the status
            // label text is still replaced below.
            if (mSportElement?.match_status == "live") {
                mTimeTextView?.visibility = View.GONE
                mMatchStatusTextView?.visibility = View.VISIBLE
            }
            if (mSportElement?.match_status == "upcoming") {
                val dateString = setMatchDate(mSportElement?.match_date)
                mMatchStatusTextView?.visibility = View.GONE
                mTimeTextView?.visibility = View.VISIBLE
                mTimeTextView?.text = dateString
            }
            mCompetitionLinearLayout?.visibility = View.VISIBLE
            mHomeTeamTextView?.visibility = View.VISIBLE
            mAwayTeamTextView?.visibility = View.VISIBLE
            mHighlightsTextView?.visibility = View.GONE
            mCompetitionNameTextView?.text = mSportElement?.competition_info?.name
            mHomeTeamTextView?.text = mSportElement?.home_team?.name
            mAwayTeamTextView?.text = mSportElement?.away_team?.name
            mMatchStatusTextView?.text = mSportElement?.match_status

        }
        // In the "vod" layout the home team label carries the element title and the highlights
        // label carries the section title. The competition row, the status label and the away team
        // label end up hidden.
        if (mSectionType == "vod") {
            val dateString = setMatchDate(mSportElement?.match?.match_date)
            mAwayTeamTextView?.visibility = View.VISIBLE
            mTimeTextView?.visibility = View.VISIBLE
            mHighlightsTextView?.visibility = View.VISIBLE
            mCompetitionLinearLayout?.visibility = View.GONE
            mMatchStatusTextView?.visibility = View.GONE
            mAwayTeamTextView?.visibility = View.GONE
            mHighlightsTextView?.text = mSectionTitle
            mHomeTeamTextView?.text = mSportElement?.title
            mTimeTextView?.text = dateString

        }
    }

    /**
     * Returns "" for a null or empty date. Otherwise the configured language code picks the
     * formatter, and an empty code falls back to the device locale. The formatted string must
     * split on spaces into at least four parts. For "th", parts "12", "Mar", "2024", "20:00"
     * become "12 Mar 2567 - 20:00" plus a Thai suffix, which requires the third part to parse as
     * an integer. If any of the four parts is empty, "" is returned.
     */
    private fun setMatchDate(matchDate: String?): String {
        var dateString = ""
        if (matchDate.isNullOrEmpty()) return dateString
        var language =
            if (Config.getInstance(mActivity).selectedLanguageElement.code == "") Locale.getDefault().language else Config.getInstance(
                mActivity
            ).selectedLanguageElement.code
        if (language == "th") {
            val dateStringArr =
                Utils.formatExpireDateTH(matchDate).split(" ")
            if (dateStringArr[0].isNotEmpty() && dateStringArr[1].isNotEmpty() && dateStringArr[2].isNotEmpty() && dateStringArr[3].isNotEmpty()) dateString =
                dateStringArr[0] + " " + dateStringArr[1] + " " + (dateStringArr[2].toInt() + 543) + " - " + dateStringArr[3] + " น."
        } else {
            val dateStringArr =
                Utils.formatExpireDate(matchDate).split(" ")
            if (dateStringArr[0].isNotEmpty() && dateStringArr[1].isNotEmpty() && dateStringArr[2].isNotEmpty() && dateStringArr[3].isNotEmpty()) dateString =
                dateStringArr[0] + " " + dateStringArr[1] + " " + dateStringArr[2] + " - " + dateStringArr[3]
        }

        return dateString
    }

    /**
     * Stores the views and fills mMetrics from the default display once, when the instance is
     * created.
     */
    init {
        mActivity = activity
        mMetrics = DisplayMetrics()
        mActivity.windowManager.defaultDisplay.getMetrics(mMetrics)
        mBackgroundImageView = imageView
        mTVSportEPLFragment = TVSportEPLFragment
        mCompetitionLinearLayout = competitionLinearLayout
        mCompetitionLogoImageView = competitionLogoImageView
        mCompetitionNameTextView = comptitionNameTexxtView
        mHomeTeamTextView = homeTeamTextView
        mAwayTeamTextView = awayTeamTextView
        mMatchStatusTextView = matchStatusTextView
        mTimeTextView = timeTextView
        mHighlightsTextView = highlightTextView
    }


    inner class DrawableAlwaysCrossFadeFactory : TransitionFactory<Drawable> {
        private val resourceTransition: DrawableCrossFadeTransition

        /**
         * Creates a factory for [android.graphics.drawable.Drawable] transitions that uses a
         * cross fade animation and will always run it for the first resource even if the first
         * image is loaded synchronously.
         */
        init {
            resourceTransition = DrawableCrossFadeTransition(300, true)
        }

        /**
         * The same transition instance is returned whatever the data source or first-resource
         * flag, so memory-cache hits cross-fade over 300 ms as network loads do.
         */
        override fun build(dataSource: DataSource?, isFirstResource: Boolean): Transition<Drawable>? {
            return resourceTransition
        }
    }

    companion object {
        val mDefaultBackground: Drawable? = null
    }

}
