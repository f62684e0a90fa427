/*
 * Shows the detail screen for one sports match on a TV device and changes the layout to fit the
 * match's status. Each time the activity resumes, setupData reads the match ID from the launching
 * intent, shows the spinner and asks MonoMaxAPI for the match detail. The reply goes to
 * handleMatchDetailSuccess or to handleMatchDetailFailed. The success path logs a tracking event,
 * fills in the team logos and names, and then picks a layout for upcoming, live, completed,
 * postponed, suspended, cancelled or any other status. For upcoming matches it also works out the
 * time left until kick-off and runs a countdown timer, which onPause cancels.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.ErrorElement
import com.misazo.activity.util.Utils
import com.misazo.activity.util.ViewUtil
import com.misazo.data.eventtracker.Event2Tracker
import com.misazo.player.presentation.tv.player.TVMonomaxPlayerActivity
import com.misazo.sport.data.model.detail.MatchDetailResponse
import com.misazo.ui.model.sport.Event2TrackDataModel
import com.misazo.ui.util.SystemUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import timber.log.Timber

class TVSportEPLMatchDetailActivity : Activity() {

    /**
     * Holds the intent-extra key under which callers pass the match ID; setupData reads the same
     * key back with getIntExtra.
     */
    companion object {

        const val kMatchID = "kMatchID"

        /**
         * Returns the same constant as kMatchID, so callers can get the key through a function
         * instead of the field.
         */
        fun getKMatchID(): String {
            return kMatchID
        }
    }

    private lateinit var mLoadingProgressBar: ProgressBar
    private lateinit var mHomeTeamImageView: ImageView
    private lateinit var mHomeTeamTextView: TextView
    private lateinit var mAwayTeamImageView: ImageView
    private lateinit var mAwayTeamTextView: TextView
    private lateinit var mTitleLinearLayout: LinearLayout
    /**
     * The fields marked internal instead of private can also be reached from other code in the
     * same module, not just from this class.
     */
    internal lateinit var mTitleTextView: TextView
    internal lateinit var mMatchDateTextView: TextView
    internal lateinit var mMatchLiveTextView: TextView
    private lateinit var mSportImageView: ImageView
    private lateinit var mMatchDetailTextView: TextView
    private lateinit var mMatchDescriptionTextView: TextView
    internal lateinit var mMatchButton: Button

    private lateinit var mMinutesBeforeMatchTextView: TextView
    private lateinit var mCountdownLinearLayout: LinearLayout
    private lateinit var mCountdownDaysLinearLayout: LinearLayout
    private lateinit var mCountdownDaysTextView: TextView
    private lateinit var mCountdownTextDaysTextView: TextView
    private lateinit var mCountdownHoursLinearLayout: LinearLayout
    internal lateinit var mCountdownHoursTextView: TextView
    private lateinit var mCountdownMinutesLinearLayout: LinearLayout
    internal lateinit var mCountdownMinutesTextView: TextView
    private lateinit var mCountdownSecondLinearLayout: LinearLayout
    internal lateinit var mCountdownSecondTextView: TextView

    /**
     * Overwritten from the intent on every resume; when the extra is absent the value is 0, and
     * that 0 is what goes to the API.
     */
    private var mMatchID: Int? = 0

    /**
     * Holds at most one running countdown; it is replaced when a new upcoming-match reply arrives
     * and set back to null in onPause.
     */
    private var mCountdownTimer: HandleMatchDetailSuccessCountdownTimer? = null

    /**
     * Resolved lazily by Koin's inject delegate, so the tracker is only looked up the first time a
     * match reply is handled.
     */
    private val event2Tracker: Event2Tracker by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activi_ty_tvsport_epl_match_detail)

        setupUI()
    }

    /**
     * The data is loaded here and not in onCreate, so the match is fetched again each time the
     * screen comes back to the front, for example on returning from the player.
     */
    override fun onResume() {
        super.onResume()

        setupData()
    }

    /**
     * Stops the countdown while the screen is hidden; onResume then fetches the match again and
     * can start a fresh timer.
     */
    override fun onPause() {
        super.onPause()

        mCountdownTimer?.cancel()
        mCountdownTimer = null
    }

    /**
     * Binds every view once after setContentView and gives all text views and the button the same
     * Noto Sans typeface; it must run before setupData touches any of these lateinit fields.
     */
    private fun setupUI() {

        mLoadingProgressBar = findViewById(R.id.tv_sport_match_loading_progress_bar)

        mHomeTeamImageView = findViewById(R.id.tv_detail_home_team_image_view)
        mHomeTeamTextView = findViewById(R.id.tv_detail_home_team_text_view)
        mAwayTeamImageView = findViewById(R.id.tv_detail_away_team_image_view)
        mAwayTeamTextView = findViewById(R.id.tv_detail_away_team_text_view)
        mTitleLinearLayout = findViewById(R.id.tv_detail_title_linear_layout)
        mTitleTextView = findViewById(R.id.tv_detail_title_text_view)
        mMatchDateTextView = findViewById(R.id.tv_detail_match_date_text_view)
        mMatchLiveTextView = findViewById(R.id.tv_detail_live_text_view)
        mSportImageView = findViewById(R.id.tv_detail_sport_image_view)
        mMatchDetailTextView = findViewById(R.id.tv_detail_match_text_view)
        mMatchDescriptionTextView = findViewById(R.id.tv_detail_match_description_text_view)
        mMatchButton = findViewById(R.id.tv_detail_match_button)

        mMinutesBeforeMatchTextView = findViewById(R.id.tv_detail_minutes_before_match_text_view)
        mCountdownLinearLayout = findViewById(R.id.tv_detail_countdown_linear_layout)
        mCountdownDaysLinearLayout = findViewById(R.id.tv_detail_countdown_days_linear_layout)
        mCountdownDaysTextView = findViewById(R.id.tv_detail_countdown_days_text_view)
        mCountdownTextDaysTextView = findViewById(R.id.tv_detail_countdown_text_days_text_view)
        mCountdownHoursLinearLayout = findViewById(R.id.tv_detail_countdown_hours_linear_layout)
        mCountdownHoursTextView = findViewById(R.id.tv_detail_countdown_hours_text_view)
        mCountdownMinutesLinearLayout = findViewById(R.id.tv_detail_countdown_minutes_linear_layout)
        mCountdownMinutesTextView = findViewById(R.id.tv_detail_countdown_minutes_text_view)
        mCountdownSecondLinearLayout = findViewById(R.id.tv_detail_countdown_second_linear_layout)
        mCountdownSecondTextView = findViewById(R.id.tv_detail_countdown_second_text_view)


        //Font
        val fontFamily = ResourcesCompat.getFont(this, R.font.notosans)

        mHomeTeamTextView.typeface = fontFamily
        mAwayTeamTextView.typeface = fontFamily
        mTitleTextView.typeface = fontFamily
        mMatchDateTextView.typeface = fontFamily
        mMatchLiveTextView.typeface = fontFamily
        mMatchDetailTextView.typeface = fontFamily
        mMatchDescriptionTextView.typeface = fontFamily
        mMinutesBeforeMatchTextView.typeface = fontFamily
        mCountdownDaysTextView.typeface = fontFamily
        mCountdownHoursTextView.typeface = fontFamily
        mCountdownMinutesTextView.typeface = fontFamily
        mCountdownSecondTextView.typeface = fontFamily
        mCountdownTextDaysTextView.typeface = fontFamily
        mMatchButton.typeface = fontFamily
        mMatchButton.transformationMethod = null // disable the button's all-caps text transformation
    }

    /**
     * Runs on every resume: the spinner is shown first, then the match ID is taken from the
     * intent, then the request is started.
     */
    private fun setupData() {

        showLoading()

        mMatchID = intent.getIntExtra(kMatchID, 0)

        loadSportMatch()
    }

    /**
     * Sends the request with 0 in place of a null ID, and forwards both callbacks to the two
     * handler methods.
     */
    private fun loadSportMatch() {
        MonoMaxAPI.getSportMatchDetail(
                this,
                mMatchID ?: 0,
                { matchDetailResponse, eventTrackList ->
                    handleMatchDetailSuccess(matchDetailResponse, eventTrackList)
                },
                { code, message, errorElement ->
                    handleMatchDetailFailed(code, message, errorElement)
                }
        )
    }

    /**
     * Hides the loading views and stops early when the activity is already finishing or the reply
     * has no data. Otherwise it logs tracking, sets the team headers and then runs one branch of
     * the status switch, which decides which views are visible, the button's style and whether the
     * button opens the live player.
     */
    internal fun handleMatchDetailSuccess(
            sportMatchDetailResponse: MatchDetailResponse,
            sportTrackList: List<Event2TrackDataModel>?
    ) {
        hideLoading()

        ViewUtil.hideLoadingProgressViewForActivity(this)

        // Stops here when the activity is closing, so no views or timers are set up for a screen
        // that is going away.
        if (isFinishing) return

        // A reply without data is treated as an error: the error screen is opened and nothing else
        // on this screen is filled in.
        if (sportMatchDetailResponse.data == null) {
            gotoScreenError("", "Section list is null or empty", "", true)
            return
        }

        // Event tracking
        val sportTrack = sportTrackList?.firstOrNull()

        //EVENT-TRACK-SPORT_MATCH_CLICKED
        event2Tracker.logSportHomeItemClicked(
                event = sportTrack?.event ?: "sport_match_click",
                params = sportTrack?.params
        )

        // Each team header is filled only when that team object exists; Glide cross-fades the logo
        // in and uses the grey sport drawable if loading fails.
        if (sportMatchDetailResponse.data?.homeTeam != null){
            Glide.with(this)
                .load(sportMatchDetailResponse.data?.homeTeam?.logo)
                .transition(DrawableTransitionOptions.withCrossFade())
                    .error(R.drawable.baseline_sport_grey)
                .into(mHomeTeamImageView)
            mHomeTeamTextView.text = sportMatchDetailResponse.data?.homeTeam?.name ?: ""
        }

        if (sportMatchDetailResponse.data?.awayTeam != null){
            Glide.with(this)
                .load(sportMatchDetailResponse.data?.awayTeam?.logo)
                .transition(DrawableTransitionOptions.withCrossFade())
                    .error(R.drawable.baseline_sport_grey)
                .into(mAwayTeamImageView)
            mAwayTeamTextView.text = sportMatchDetailResponse.data?.awayTeam?.name ?: ""
        }

        Timber.d("Countdown date time matchStatus : " + sportMatchDetailResponse.data?.matchStatus)

        //Date
        val matchDate = sportMatchDetailResponse.data?.matchDate.toString()

        // Every branch sets the visibility and text only of the views it cares about; any view it
        // does not touch keeps whatever the layout or an earlier reply left there.
        when(sportMatchDetailResponse.data?.matchStatus){

            "upcoming" -> {
                mTitleLinearLayout.visibility = View.VISIBLE
                mTitleTextView.text = setMatchDate(matchDate)
                mMatchDateTextView.text = setMatchTime(matchDate)
                mMatchLiveTextView.visibility = View.GONE
                mSportImageView.visibility = View.GONE
                mMatchDetailTextView.text = getString(R.string.match_starting_in)
                mMatchDetailTextView.setTextColor(resources.getColor(R.color.gray_B0B0B0))
                mMatchDescriptionTextView.visibility = View.GONE
                mMatchButton.text = getString(R.string.watch_live)
                mMinutesBeforeMatchTextView.visibility = View.VISIBLE
                mCountdownLinearLayout.visibility = View.VISIBLE

                // Returns null when the kick-off time has passed or the date can't be parsed; in
                // that case the countdown area stays visible but no values are written into it and
                // no timer starts.
                val countdownDate = getDurationFromNowToTarget(matchDate)

                if (countdownDate != null){

                    // Days are left out because this value is only used in the branch where days
                    // is 0. For example, 0 days, 1 h, 5 min and 10 s gives (3600 + 300 + 10) *
                    // 1000 = 3,910,000 ms.
                    val diffTimeMillis =
                            (countdownDate.hours * 3600 + countdownDate.minutes * 60 + countdownDate.seconds) * 1000

                    // With a day or more left, only the day count is shown, the button is styled
                    // grey, no click listener is set and no timer is started.
                    if (countdownDate.days > 0){
                        // The singular day label is set only when exactly one day remains; for
                        // more days the label keeps its layout text.
                        if (countdownDate.days.toInt() == 1){
                            mCountdownTextDaysTextView.text = getString(R.string.day)
                        }
                        mCountdownDaysLinearLayout.visibility = View.VISIBLE
                        mCountdownHoursLinearLayout.visibility = View.GONE
                        mCountdownMinutesLinearLayout.visibility = View.GONE
                        mCountdownSecondLinearLayout.visibility = View.GONE
                        mCountdownDaysTextView.text = countdownDate.days.toString()

                        mMatchButton.setTextColor(resources.getColor(R.color.gray_B0B0B0))
                        ViewUtil.setRediusForView(mMatchButton, this, 8f, R.color.gray_6B6B6B)

                    }else {

                        mCountdownDaysLinearLayout.visibility = View.GONE
                        mCountdownHoursLinearLayout.visibility = View.VISIBLE
                        mCountdownMinutesLinearLayout.visibility = View.VISIBLE
                        mCountdownSecondLinearLayout.visibility = View.VISIBLE

                        // The live button is enabled from 30 minutes before kick-off
                        if (countdownDate.hours.toInt() <= 0 &&
                                (countdownDate.minutes < 30 || (countdownDate.minutes == 30L && countdownDate.seconds <= 0))) {
                            mMatchButton.setTextColor(resources.getColor(R.color.white))
                            ViewUtil.setStrokeRadiusForView(mMatchButton, this, 8f, R.color.orange_EB3606, R.color.white, 1)

                            mMatchButton.setOnClickListener {
                                onClickPlayer(sportMatchDetailResponse.data?.id ?: 0, "live")
                            }

                        }else{
                            mMatchButton.setTextColor(resources.getColor(R.color.gray_B0B0B0))
                            ViewUtil.setRediusForView(mMatchButton, this, 8f, R.color.gray_6B6B6B)
                        }

                        // The timer is kept in a field; any earlier one is cancelled before a new
                        // one starts, and onPause cancels it when the activity is left.
                        mCountdownTimer?.cancel()
                        // The timer gets the remaining milliseconds, this activity and the full
                        // response.
                        mCountdownTimer = HandleMatchDetailSuccessCountdownTimer(diffTimeMillis, this@TVSportEPLMatchDetailActivity, sportMatchDetailResponse)
                        mCountdownTimer?.start()
                    }
                }
            }

            "live" -> {
                // For a live match the button is active and opens the player in "live" mode right
                // away. The hours, minutes and seconds rows are made visible, but no values are
                // written into them here.
                mTitleLinearLayout.visibility = View.VISIBLE
                mTitleTextView.visibility = View.GONE
                mMatchDateTextView.visibility = View.GONE
                mMatchLiveTextView.visibility = View.VISIBLE
                mSportImageView.visibility = View.GONE
                mMatchDetailTextView.text = getString(R.string.match_starting_in)
                mMatchDetailTextView.setTextColor(resources.getColor(R.color.gray_B0B0B0))
                mMatchDescriptionTextView.visibility = View.GONE
                mMatchButton.text = getString(R.string.watch_live)
                mMatchButton.setTextColor(resources.getColor(R.color.white))
                ViewUtil.setStrokeRadiusForView(mMatchButton, this, 8f, R.color.orange_EB3606, R.color.white,1)
                mMinutesBeforeMatchTextView.visibility = View.VISIBLE
                mCountdownLinearLayout.visibility = View.VISIBLE

                mCountdownDaysLinearLayout.visibility = View.GONE
                mCountdownHoursLinearLayout.visibility = View.VISIBLE
                mCountdownMinutesLinearLayout.visibility = View.VISIBLE
                mCountdownSecondLinearLayout.visibility = View.VISIBLE

                mMatchButton.setOnClickListener {
                    onClickPlayer(sportMatchDetailResponse.data?.id ?: 0, "live")
                }

            }

            "completed" -> {
                // Once a match has ended, only the title row with the "match ended" text is left
                // visible; the button is hidden, so there is nothing to press.
                mTitleLinearLayout.visibility = View.VISIBLE
                mTitleTextView.text = getString(R.string.match_ended)
                mTitleTextView.visibility = View.VISIBLE
                mMatchDateTextView.visibility = View.GONE
                mMatchLiveTextView.visibility = View.GONE
                mSportImageView.visibility = View.GONE
                mMatchDetailTextView.visibility = View.GONE
                mMatchDescriptionTextView.visibility = View.GONE
                mMatchButton.visibility = View.GONE
                mMinutesBeforeMatchTextView.visibility = View.GONE
                mCountdownLinearLayout.visibility = View.GONE


            }

            "postponed" -> {
                mTitleLinearLayout.visibility = View.VISIBLE
                mTitleTextView.text = getString(R.string.match_postponed)
                mMatchDateTextView.text = setMatchTime(matchDate)
                // The planned kick-off time is shown with a strike-through line. The flag is ORed
                // onto the existing paint flags so the other text flags are kept.
                mMatchDateTextView.paintFlags = mMatchDateTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                mMatchLiveTextView.visibility = View.GONE
                mSportImageView.visibility = View.VISIBLE
                mMatchDetailTextView.text = getString(R.string.match_cancelled)
                mMatchDescriptionTextView.visibility = View.GONE
                // The button keeps the "watch live" label but is styled grey, and this branch sets
                // no click listener on it.
                mMatchButton.text = getString(R.string.watch_live)
                mMatchButton.setTextColor(resources.getColor(R.color.gray_B0B0B0))
                ViewUtil.setRediusForView(mMatchButton, this, 8f, R.color.gray_6B6B6B)
                mMinutesBeforeMatchTextView.visibility = View.GONE
                mCountdownLinearLayout.visibility = View.GONE
            }

            "suspended" -> {
                // Even though play has stopped, the button is styled as active and still opens the
                // live player for the match ID.
                mTitleLinearLayout.visibility = View.VISIBLE
                mTitleTextView.visibility = View.GONE
                mMatchDateTextView.visibility = View.GONE
                mMatchLiveTextView.visibility = View.VISIBLE
                mSportImageView.visibility = View.VISIBLE
                mMatchDetailTextView.text = getString(R.string.match_suspended)
                mMatchDescriptionTextView.text = getString(R.string.match_suspended_detail)
                mMatchButton.text = getString(R.string.watch_live)
                mMatchButton.setTextColor(resources.getColor(R.color.white))
                ViewUtil.setStrokeRadiusForView(mMatchButton, this, 8f, R.color.orange_EB3606, R.color.white,1)
                mMinutesBeforeMatchTextView.visibility = View.GONE
                mCountdownLinearLayout.visibility = View.GONE
                mMatchButton.setOnClickListener {
                    onClickPlayer(sportMatchDetailResponse.data?.id ?: 0, "live")
                }
            }

            "cancelled" -> {
                mTitleLinearLayout.visibility = View.VISIBLE
                mTitleTextView.text = getString(R.string.cancelled)
                mMatchDateTextView.text = setMatchTime(matchDate)
                // Same struck-through time treatment as for postponed matches, with the
                // "cancelled" title above it.
                mMatchDateTextView.paintFlags = mMatchDateTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                mMatchLiveTextView.visibility = View.GONE
                mSportImageView.visibility = View.VISIBLE
                mMatchDetailTextView.text = getString(R.string.match_cancelled)
                mMatchDescriptionTextView.visibility = View.GONE
                mMatchButton.text = getString(R.string.watch_live)
                mMatchButton.setTextColor(resources.getColor(R.color.gray_B0B0B0))
                ViewUtil.setRediusForView(mMatchButton, this, 8f, R.color.gray_6B6B6B)
                mMinutesBeforeMatchTextView.visibility = View.GONE
                mCountdownLinearLayout.visibility = View.GONE
            }

            else -> {
                // For any unknown or null status, the team headers and title row are hidden and
                // only the sport image and the "no live match" text are shown.
                mHomeTeamImageView.visibility = View.GONE
                mHomeTeamTextView.visibility = View.GONE
                mAwayTeamImageView.visibility = View.GONE
                mAwayTeamTextView.visibility = View.GONE
                mTitleLinearLayout.visibility = View.GONE
                mMatchLiveTextView.visibility = View.GONE
                mSportImageView.visibility = View.VISIBLE
                mMatchDetailTextView.text = getString(R.string.not_match_live)
                mMatchDescriptionTextView.visibility = View.GONE
                mMatchButton.visibility = View.GONE
                mMinutesBeforeMatchTextView.visibility = View.GONE
                mCountdownLinearLayout.visibility = View.GONE
                mCountdownDaysLinearLayout.visibility = View.GONE
            }
        }

    }

    /**
     * Builds the error message from the ErrorElement when one is given. For example, code 500 with
     * element code "E1" and message "x" gives "(500) E1 : x". Without an element the result is
     * "(500) message". The title is left blank in that case.
     */
    internal fun handleMatchDetailFailed(code: Int, message: String, errorElement: ErrorElement?) {
        Timber.d("Get home feed failed code : $code , message : $message")

        hideLoading()
        if (errorElement != null) {
            gotoScreenError(errorElement.title, "($code) ${errorElement.code} : ${errorElement.message}", "", true )
        } else {
            gotoScreenError("", "($code) $message", "", true )
        }
    }

    private fun showLoading() {
        mLoadingProgressBar.visibility = View.VISIBLE
        mLoadingProgressBar.animate()
    }

    /**
     * The progress bar always ends up GONE.
     */
    private fun hideLoading() {
        mLoadingProgressBar.visibility = View.VISIBLE
        mLoadingProgressBar.visibility = View.GONE
    }

    // Thai dates show the Buddhist Era year (+543)
    private fun setMatchDate(matchDateString: String): String {

        // The language comes from the app's configured language code and falls back to the device
        // locale's language when that code is empty.
        val selectedLanguage = if (Config.getInstance(this).selectedLanguageElement.code == "") {
            Locale.getDefault().language
        } else {
            Config.getInstance(this).selectedLanguageElement.code
        }
        val s = if (selectedLanguage == "th") {
            // Needs the formatted date to have at least three space-separated parts, and a numeric
            // third part; otherwise the indexing or toInt throws. For example, a year of 2024
            // becomes 2567.
            val list = Utils.formatExpireDateTH(matchDateString).split(" ")
            if (list[0].isNotEmpty() && list[1].isNotEmpty() && list[2].isNotEmpty()) {
                list[0] + " " + list[1] + " " + (list[2].toInt() +543 )
            } else {
                ""
            }
        } else {
            val list = Utils.formatExpireDate(matchDateString).split(" ")
            // Non-Thai dates keep the first three space-separated parts as they are and drop
            // anything after them.
            if (list[0].isNotEmpty() && list[1].isNotEmpty() && list[2].isNotEmpty()) {
                list[0] + " " + list[1] + " " + list[2]
            } else {
                ""
            }
        }

        return s
    }

    /**
     * Returns the fourth space-separated part of the formatted date, so that formatted text must
     * have at least four parts.
     */
    private fun setMatchTime(matchDateString: String): String {

        val list = Utils.formatExpireDate(matchDateString).split(" ")

        val s = if (list[3].isNotEmpty()) {
            list[3]
        } else {
            ""
        }

        return s
    }

    //=============================================
    // CountDwon Timer
    //=============================================

    data class DurationResult(
            val days: Long,
            val hours: Long,
            val minutes: Long,
            val seconds: Long
    )

    /**
     * Works out the time from now until an ISO date-time, or returns null when the date can't be
     * parsed or is already in the past. Any exception is printed and ends as null as well.
     */
    private fun getDurationFromNowToTarget(isoDateTime: String): DurationResult? {
        var durationResult: DurationResult? = null
        try {
            // Rewrites the ISO form so it fits the pattern below. For example,
            // "2024-05-01T20:30:00+07:00" becomes "2024-05-01 20:30:00 +0700". Only the "+07:00"
            // offset is rewritten this way.
            val formattedDateTime =
                    isoDateTime.replace("T", " ").replace("+07:00", " +0700")
            val dateFormat =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.getDefault())
            dateFormat.timeZone =
                    TimeZone.getTimeZone("GMT+7")
            val targetDate = dateFormat.parse(formattedDateTime)
            if (targetDate == null) {
                return null
            }

            val currentDate = Date()
            val difference = targetDate.time - currentDate.time

            if (difference < 0) {
                return null // target date has already passed
            }

            // The total is split into whole days plus the rest of the hours, minutes and seconds.
            // For example, 90,061,000 ms gives toDays 1, toHours 25 % 24 = 1, toMinutes 1501 % 60
            // = 1 and toSeconds 90061 % 60 = 1, which is 1 d 1 h 1 m 1 s.
            val days = TimeUnit.MILLISECONDS.toDays(difference)
            val hours = TimeUnit.MILLISECONDS.toHours(difference) % 24
            val minutes = TimeUnit.MILLISECONDS.toMinutes(difference) % 60
            val seconds = TimeUnit.MILLISECONDS.toSeconds(difference) % 60

            durationResult = DurationResult(days, hours, minutes, seconds)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return durationResult
    }

    //=============================================

    internal fun onClickPlayer(id: Int, mode: String){
        // Opens the TV player for the given match ID and mode, then applies the fade animations to
        // the switch.
        TVMonomaxPlayerActivity.startTVSportPlayerActivity(this, id, mode)

        SystemUtils.overrideTransition(this,
                R.anim.fade_in,
                R.anim.fade_out,
                false)
    }

    /**
     * Sends the title, message, button text and image flag to TVScreenErrorActivity as extras,
     * together with a fixed "kActivity" value. The task flags make the error screen start a new
     * task in place of the current one, so back does not return to this activity.
     */
    private fun gotoScreenError(title: String?, message: String?, stringButton: String?, showImage: Boolean? = false) {
        val intent = Intent(
                this@TVSportEPLMatchDetailActivity,
                TVScreenErrorActivity::class.java
        )
        intent.putExtra("kTitle", title)
        intent.putExtra("kMessage", message)
        intent.putExtra("kActivity", "sidemenu.TVMainTabsActivity")
        intent.putExtra("kButton", stringButton)
        intent.putExtra("kIsShowImage", showImage)
        // Add this line to clear the back stack
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

}
