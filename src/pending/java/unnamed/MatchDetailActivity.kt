/*
 * Shows the detail screen for one sports match on the TV layout: it reads a match id from the
 * launching intent, requests the match detail through AccountApi2, and then fills team logos,
 * names, status text, a countdown and a live button, or shows an error dialog. setupUI must bind
 * the nullable view fields before a result is handled, and setupData then shows loading, stores
 * mMatchID and starts the request. The success path picks one of several layouts from the match's
 * status string and, for a match less than a day away, starts a CountdownTimer. Keys, status
 * values, separators and labels are built at run time from byte arrays read as UTF-8.
 */
package unnamed

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.misazo.player.R
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import android.graphics.Paint
import android.view.View
import com.bumptech.glide.Glide
import com.misazo.activity.AppSession
import com.misazo.player.presentation.tv.screen.sport.TVMonomaxPlayerActivity

/**
 * Holds every view reference the screen uses; the nullable fields are assigned in setupUI, while
 * the countdown quantity views come from lazy delegates.
 */
class MatchDetailActivity : BaseActivity() {

    //region === Inject + Const
    companion object {
        /**
         * Intent extra key under which the match id is passed; setupData reads it with getIntExtra
         * and falls back to 0 when the extra is absent.
         */
        private val kMatchID: String

        /**
         * Runs once when the companion is initialised, before any instance can read kMatchID; the
         * array passes through xorDecrypt, its bytes are then read as UTF-8, and intern() makes
         * equal strings share one instance.
         */
        init {
            val matchIdBytes = byteArrayOf()
            xorDecrypt(matchIdBytes, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            kMatchID = String(matchIdBytes, charset).intern()
        }
        // Decodes an obfuscated string: XORs the bytes in place with the key and reads them as UTF-8
        private fun decryptString(bytes: ByteArray, key: ByteArray): String {
            // The string is read from the same array after xorDecryptInPlace returns, so the
            // result depends on what that call leaves in the array; every call site passes a fresh
            // byteArrayOf literal.
            xorDecryptInPlace(bytes, key)
            return String(bytes, StandardCharsets.UTF_8).intern()
        }
    }
    //endregion

    //region === Public + Lazy

    private val   countdownHourQuantityTextViewDelegate: Lazy<TextView> = lazy(
        mode = LazyThreadSafetyMode.NONE
    ) {
        // LazyThreadSafetyMode.NONE does no locking; the first read runs findViewById once and
        // later reads reuse the cached view, so it must not be read before the layout is set.
        findViewById<TextView>(IdRes.tv_detail_countdown_text_hours_text_view)
    }

    private val   countdownMinuteQuantityTextViewDelegate: Lazy<TextView> = lazy(
        mode = LazyThreadSafetyMode.NONE
    ) {
        // Looked up with an IdRes id, not one of the R.id ids used in setupUI, and read through
        // countdownMinuteQuantityTextView.
        this.findViewById<TextView>(IdRes.tv_detail_countdown_text_minutes_text_view)
    }

    private val   countdownSecondQuantityTextViewDelegate: Lazy<TextView> = lazy(
        mode = LazyThreadSafetyMode.NONE
    ) {
        this.findViewById<TextView>(IdRes.tv_detail_countdown_text_second_text_view)
    }

    private val   event2TrackerDelegate: Lazy<EventTracker2> = lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        // SYNCHRONIZED mode locks the first initialisation, so concurrent first reads still create
        // a single ComponentInjectProvider; event2Tracker delegates to it.
        ComponentInjectProvider(this)
    }
    //endregion

    //region === Member Functions

    private fun getDurationFromNowToTarget(isoDateTime: String): RemainingTime? {
        // Returns null for a target in the past, for a parse that yields no date, and for any
        // exception raised while building the pattern or parsing, which is printed with
        // printStackTrace.
        try {
            val charset: Charset = StandardCharsets.UTF_8
            val oldValueBytes = byteArrayOf(0xAC.toByte())
            xorDecrypt(oldValueBytes, byteArrayOf())
            val oldValue = String(oldValueBytes, charset).intern()
            val newValueBytes = byteArrayOf(0x85.toByte())
            xorDecrypt(newValueBytes, byteArrayOf())
            val newValue = String(newValueBytes, charset).intern()

            // Two literal, case-sensitive replacements adjust the text before parsing; the second
            // runs on the output of the first, so their order matters.
            val targetDateString = isoDateTime.replace(
                oldValue,
                newValue,
                ignoreCase = false
            )

            val oldValue2Bytes = byteArrayOf()
            xorDecrypt(oldValue2Bytes, byteArrayOf())
            val oldValue2 = String(oldValue2Bytes, charset).intern()
            val newValue2Bytes = byteArrayOf()
            xorDecrypt(newValue2Bytes, byteArrayOf())
            val newValue2 = String(newValue2Bytes, charset).intern()

            val targetDateString2 = targetDateString.replace(
                oldValue2,
                newValue2,
                ignoreCase = false
            )

            val datePatternBytes = byteArrayOf()
            xorDecrypt(datePatternBytes, byteArrayOf())
            val datePattern = String(datePatternBytes, charset).intern()
            // A new SimpleDateFormat is made on every call, so no formatter instance is shared
            // between calls; its pattern and time zone both come from arrays passed through
            // xorDecrypt, and its locale is the device default.
            val dateFormat =
                SimpleDateFormat(datePattern, Locale.getDefault())
            val timeZoneIdBytes = byteArrayOf()
            xorDecrypt(timeZoneIdBytes, byteArrayOf())
            dateFormat.timeZone =
                TimeZone.getTimeZone(
                    String(timeZoneIdBytes, charset).intern()
                )
            // parse throws ParseException when the text does not fit the pattern; the catch below
            // turns that into null.
            val targetDate = dateFormat.parse(targetDateString2)
            val currentDate = Date()

            // The return statements inside let leave the whole method, not just the lambda, so a
            // negative difference yields null directly.
            return targetDate?.let {
                val diff = it.time - currentDate.time
                if (diff < 0) {
                    return null
                }
                // Worked example: diff = 93,784,000 ms gives days 1, hours 26 % 24 = 2, minutes
                // 1,563 % 60 = 3, seconds 93,784 % 60 = 4. The divisors are Int products;
                // 86,400,000 fits in an Int and is widened when dividing the Long diff.
                val days = diff / (1000 * 60 * 60 * 24)
                val hours = (diff / (1000 * 60 * 60)) % 24
                val minutes = (diff / (1000 * 60)) % 60
                val seconds = (diff / 1000) % 60
                return RemainingTime(days, hours, minutes, seconds)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Failure callback for the match-detail request: it logs the code and message, hides the
     * loading bar, chooses a title and description and shows them in a ComposeDialogFragment;
     * nothing runs once the activity is finishing or destroyed.
     */
    fun handleMatchDetailFailed(
        code: Int,
        message: String,
        errorElement: ApiErrorElement?
    ) {
        if (isFinishing || isDestroyed) {
            return
        }

        val charset: Charset = StandardCharsets.UTF_8
        val logPrefixBytes = byteArrayOf()
        xorDecrypt(logPrefixBytes, byteArrayOf())
        val logPrefix = String(logPrefixBytes, charset).intern()
        val logSeparatorBytes = byteArrayOf()
        xorDecrypt(logSeparatorBytes, byteArrayOf())
        val logSeparator = String(logSeparatorBytes, charset).intern()
        // The log line is built by ErrorMessageFormatter from the prefix, separator, message and
        // code, whether or not an error element is present.
        Logger.log(
            ErrorMessageFormatter.format(
                logPrefix, logSeparator, message, code
            )
        )

        // hideLoading runs before the dialog checks, so the bar is hidden even when the second
        // guard below stops the dialog.
        hideLoading()
        var title: String? = ""
        var description: String = ""
        // With an ApiErrorElement the server's title is used, and the description joins a prefix,
        // the request code, a separator, the element's code, another separator and the element's
        // message, in that order.
        errorElement?.let {
            title = it.title
            val errorCode = it.code
            val errorMessage = it.message
            val codePrefixBytes = byteArrayOf(0xD8.toByte())
            xorDecrypt(codePrefixBytes, byteArrayOf())
            val codePrefix = String(codePrefixBytes, charset).intern()
            val errorCodeSeparatorBytes = byteArrayOf(0x4D, 0xDD.toByte())
            xorDecrypt(errorCodeSeparatorBytes, byteArrayOf())
            val errorCodeSeparator = String(errorCodeSeparatorBytes, charset).intern()
            val messageSeparatorBytes = byteArrayOf()
            xorDecrypt(messageSeparatorBytes, byteArrayOf())
            description = codePrefix + code + errorCodeSeparator + errorCode +
                String(messageSeparatorBytes, charset).intern() + errorMessage

        } ?: run {
            // Without an error element, code 0 gets the disconnect title and description; any
            // other code gets the general error title and a description formatted from the message
            // and code.
            if (code == 0) {
                title = getString(R.string.disconnect_title)
                description =
                    getString(R.string.disconnect_description)
            } else {
                title = getString(R.string.general_error_message)
                val descriptionPrefixBytes = byteArrayOf(0xC6.toByte())
                xorDecrypt(descriptionPrefixBytes, byteArrayOf())
                val descriptionPrefix = String(descriptionPrefixBytes, charset).intern()
                val descriptionSeparatorBytes = byteArrayOf(0x63, 0xB2.toByte())
                xorDecrypt(descriptionSeparatorBytes, byteArrayOf())
                val descriptionSeparator = String(descriptionSeparatorBytes, charset).intern()

                description =
                    ErrorMessageFormatter
                        .format(descriptionPrefix, descriptionSeparator, message, code)
            }
        }

        // Re-checks the lifecycle just before showing the dialog and also skips it when
        // supportFragmentManager.P() returns true; the dialog tag comes from an array passed
        // through xorDecrypt.
        if (isFinishing || isDestroyed || supportFragmentManager.P()) return

        val dialogTagBytes = byteArrayOf()
        xorDecrypt(dialogTagBytes, byteArrayOf())
        ComposeDialogFragment.newInstance(title, description)
            .show(supportFragmentManager, String(dialogTagBytes, charset).intern())
    }

    //endregion

    //region === Properties + Lazy



    private val event2Tracker: EventTracker2 by event2TrackerDelegate

    ///match-detail
    private var mTitleLinearLayout: LinearLayout? = null
    /**
     * Header views; like every nullable view field they stay null until setupUI binds them.
     */
    private var mMatchDetailTextView: TextView? = null
    var mTitleTextView: TextView? = null
    var mMatchLiveTextView: TextView? = null
    private var mMatchDescriptionTextView: TextView? = null
    var mMatchDateTextView: TextView? = null


    /**
     * Loading indicator bound in setupUI; showLoading is called from setupData and hideLoading
     * from both result callbacks.
     */
    private var mLoadingProgressBar: ProgressBar? = null

    /////match-info
    private var mMinutesBeforeMatchTextView: TextView? = null
    /**
     * Team logo and name views; the fallback status branch hides all four of them together.
     */
    private var mSportImageView: ImageView? = null
    private var mHomeTeamImageView: ImageView? = null
    private var mHomeTeamTextView: TextView? = null
    private var mAwayTeamImageView: ImageView? = null
    private var mAwayTeamTextView: TextView? = null

    /**
     * Countdown views: each unit has a LinearLayout that the status branches show or hide and a
     * TextView that receives its number, while mCountdownTextDaysTextView holds the plural label
     * for days.
     */
    private var mCountdownTextDaysTextView: TextView? = null
    private var mCountdownMinutesLinearLayout: LinearLayout? = null
    var mCountdownMinutesTextView: TextView? = null
    private var mCountdownDaysLinearLayout: LinearLayout? = null
    private var mCountdownDaysTextView: TextView? = null
    private var mCountdownHoursLinearLayout: LinearLayout? = null
    var  mCountdownHoursTextView: TextView? = null
    private var mCountdownSecondLinearLayout: LinearLayout? = null
    var mCountdownSecondTextView: TextView? = null

    /**
     * Outer container of the whole countdown; only the two counting-down status branches leave it
     * visible.
     */
    private var mCountdownLinearLayout: LinearLayout? = null


    /**
     * Match id read from the intent in setupData; 0 when the extra is missing, and loadSportMatch
     * also maps null to 0.
     */
    private var mMatchID: Int? = 0

    /**
     * Button that opens the live match; its click listener is set only in branches where the live
     * match can be opened.
     */
    var mMatchButton: Button? = null

    /**
     * The public getters forward to the lazy delegates, so each view is found on first read and
     * reused afterwards.
     */
    val   countdownHourQuantityTextView: TextView
        get() {
            return countdownHourQuantityTextViewDelegate.value
        }

    val   countdownMinuteQuantityTextView: TextView
        get() {
            return countdownMinuteQuantityTextViewDelegate.value
        }

    val   countdownSecondQuantityTextView: TextView
        get() {
            return countdownSecondQuantityTextViewDelegate.value
        }
    //endregion
    private fun handleMatchDetailSuccess(
        sportMatchDetailResponse: SportMatchDetailResponse,
        sportTrackList: List<SportTrack>?
    ) {
        // All work is skipped once the activity is finishing or destroyed, so a late response does
        // not touch the views of a closed screen.
        if (!isFinishing && !isDestroyed) {
            hideLoading()
            // Both the activity's own bar and the loading view handled by ViewUtils are hidden.
            ViewUtils.hideLoadingProgressViewForActivity(this)
            // Non-null data fills the screen and returns early; null data falls through to the
            // message dialog at the end.
            if (sportMatchDetailResponse.data != null) {
                // Only the first entry of sportTrackList is tracked; with a null or empty list a
                // runtime-built default name and a null value are sent.
                val track = sportTrackList?.firstOrNull()
                event2Tracker.track(
                    track?.name
                        ?: String(byteArrayOf().also { xorDecryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    track?.value
                )

                // Each side is filled only when that team is present, so a missing team leaves its
                // logo and name views as the layout had them.
                if (sportMatchDetailResponse.data?.homeTeam != null) {
                    Glide.with(mHomeTeamImageView)
                        .load(sportMatchDetailResponse.data?.homeTeam?.logo)
                        .L(ImageLoadOptions.defaults())
                        .h(R.drawable.baseline_sport_grey)
                        .into(mHomeTeamImageView)
                    mHomeTeamTextView.text = sportMatchDetailResponse.data?.homeTeam?.name ?: ""
                }
                if (sportMatchDetailResponse.data?.awayTeam != null) {
                    Glide.with(mAwayTeamImageView)
                        .load(sportMatchDetailResponse.data?.awayTeam?.logo)
                        .L(ImageLoadOptions.defaults())
                        .h(R.drawable.baseline_sport_grey)
                        .into(mAwayTeamImageView)
                    mAwayTeamTextView.text = sportMatchDetailResponse.data?.awayTeam?.name ?: ""
                }

                // Logs the status after a runtime-built prefix before the layout is chosen.
                AppLogger.log(
                    String(byteArrayOf().also { xorDecryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() +
                        sportMatchDetailResponse.data?.status
                )
                // The button and the minutes-before text are made visible here; the branches below
                // hide them again where they do not apply.
                mMatchButton.visibility = View.VISIBLE
                mMinutesBeforeMatchTextView.visibility = View.VISIBLE
                // Calling toString on a null matchDate yields the text "null" instead of throwing,
                // so the date helpers below always receive a string.
                val matchDate = sportMatchDetailResponse.data?.matchDate.toString()

                // Status strings are compared in order and the first equal one wins; each branch
                // sets only the views it cares about, so any view it does not touch keeps its
                // earlier state, and any unlisted status lands in else.
                when (sportMatchDetailResponse.data?.status) {
                    // First status: shows the match_suspended texts, styles the live button white
                    // on an orange stroke, wires it to openLiveMatch and hides the countdown.
                    String(byteArrayOf().also { xorDecryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() -> {
                        mTitleLinearLayout.visibility = View.VISIBLE
                        mTitleTextView.visibility = View.GONE
                        mMatchDateTextView.visibility = View.GONE
                        mMatchLiveTextView.visibility = View.VISIBLE
                        mSportImageView.visibility = View.VISIBLE
                        mMatchDetailTextView.text = getString(R.string.match_suspended)
                        mMatchDescriptionTextView.text = getString(R.string.match_suspended_detail)
                        mMatchButton.text = getString(R.string.watch_live)
                        val white = R.color.white
                        mMatchButton.setTextColor(ColorResources.getColor(this, white))
                        ViewUtils.setStrokeRadiusForView(mMatchButton, this, 8.0f, R.color.orange_EB3606, white, 1)
                        mMinutesBeforeMatchTextView.visibility = View.GONE
                        mCountdownLinearLayout.visibility = View.GONE
                        mMatchButton.setOnClickListener { openLiveMatch(sportMatchDetailResponse) }
                    }
                    // This status shows match_ended as the title and hides the detail texts, the
                    // button and the countdown, leaving only the header and team views.
                    String(byteArrayOf().also { xorDecryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() -> {
                        mTitleLinearLayout.visibility = View.VISIBLE
                        mTitleTextView.text = getString(R.string.match_ended)
                        mMatchDateTextView.visibility = View.GONE
                        mMatchLiveTextView.visibility = View.GONE
                        mSportImageView.visibility = View.GONE
                        mMatchDetailTextView.visibility = View.GONE
                        mMatchDescriptionTextView.visibility = View.GONE
                        mMatchButton.visibility = View.GONE
                        mMinutesBeforeMatchTextView.visibility = View.GONE
                        mCountdownLinearLayout.visibility = View.GONE
                    }
                    // This status focuses the live button, shows the live label and the hours,
                    // minutes and seconds countdown units with fixed text, and wires the button to
                    // openLiveMatch; no duration is computed and no timer is started.
                    String(byteArrayOf().also { xorDecryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() -> {
                        mMatchButton.requestFocus()
                        mTitleLinearLayout.visibility = View.VISIBLE
                        mTitleTextView.visibility = View.GONE
                        mMatchDateTextView.visibility = View.GONE
                        mMatchLiveTextView.visibility = View.VISIBLE
                        mSportImageView.visibility = View.GONE
                        mMatchDetailTextView.text = getString(R.string.match_starting_in)
                        mMatchDetailTextView.setTextColor(ColorResources.getColor(this, R.color.gray_B0B0B0))
                        mMatchDescriptionTextView.visibility = View.GONE
                        mMatchButton.text = getString(R.string.watch_live)
                        val white = R.color.white
                        mMatchButton.setTextColor(ColorResources.getColor(this, white))
                        ViewUtils.setStrokeRadiusForView(mMatchButton, this, 8.0f, R.color.orange_EB3606, white, 1)
                        mMinutesBeforeMatchTextView.visibility = View.VISIBLE
                        mCountdownLinearLayout.visibility = View.VISIBLE
                        mCountdownDaysLinearLayout.visibility = View.GONE
                        mCountdownHoursLinearLayout.visibility = View.VISIBLE
                        mCountdownMinutesLinearLayout.visibility = View.VISIBLE
                        mCountdownSecondLinearLayout.visibility = View.VISIBLE
                        // Each countdown field gets its own two-byte array, passed through
                        // xorDecryptInPlace and read as UTF-8.
                        val hoursBytes = byteArrayOf(-75, 42)
                        xorDecryptInPlace(hoursBytes, byteArrayOf())
                        mCountdownHoursTextView.text = String(hoursBytes, StandardCharsets.UTF_8).intern()
                        val minutesBytes = byteArrayOf(68, -67)
                        xorDecryptInPlace(minutesBytes, byteArrayOf())
                        mCountdownMinutesTextView.text = String(minutesBytes, StandardCharsets.UTF_8).intern()
                        val secondsBytes = byteArrayOf(-35, -18)
                        xorDecryptInPlace(secondsBytes, byteArrayOf())
                        mCountdownSecondTextView.text = String(secondsBytes, StandardCharsets.UTF_8).intern()
                        mMatchButton.setOnClickListener { openLiveMatch(sportMatchDetailResponse) }
                    }
                    // This status shows the cancelled title, the match time struck through, a grey
                    // button without a click listener and no countdown.
                    String(byteArrayOf().also { xorDecryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() -> {
                        mTitleLinearLayout.visibility = View.VISIBLE
                        mTitleTextView.text = getString(R.string.cancelled)
                        mMatchDateTextView.text = setMatchTime(matchDate)
                        // paintFlags is OR-ed, so existing flags are kept and
                        // STRIKE_THRU_TEXT_FLAG is added.
                        mMatchDateTextView.paintFlags = mMatchDateTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        mMatchLiveTextView.visibility = View.GONE
                        mSportImageView.visibility = View.VISIBLE
                        mMatchDetailTextView.text = getString(R.string.match_cancelled)
                        mMatchDescriptionTextView.visibility = View.GONE
                        mMatchButton.text = getString(R.string.watch_live)
                        mMatchButton.setTextColor(ColorResources.getColor(this, R.color.gray_B0B0B0))
                        ViewUtils.setRadiusForView(mMatchButton, this, 8.0f, R.color.gray_6B6B6B)
                        mMinutesBeforeMatchTextView.visibility = View.GONE
                        mCountdownLinearLayout.visibility = View.GONE
                    }
                    // This status counts down to matchDate: title and time come from setMatchDate
                    // and setMatchTime, and the button style and timer depend on how far away the
                    // match is.
                    String(byteArrayOf().also { xorDecryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() -> {
                        mTitleLinearLayout.visibility = View.VISIBLE
                        mTitleTextView.text = setMatchDate(matchDate)
                        mMatchDateTextView.text = setMatchTime(matchDate)
                        mMatchLiveTextView.visibility = View.GONE
                        mSportImageView.visibility = View.GONE
                        mMatchDetailTextView.text = getString(R.string.match_starting_in)
                        val gray = R.color.gray_B0B0B0
                        mMatchDetailTextView.setTextColor(ColorResources.getColor(this, gray))
                        mMatchDescriptionTextView.visibility = View.GONE
                        mMatchButton.text = getString(R.string.watch_live)
                        mMinutesBeforeMatchTextView.visibility = View.VISIBLE
                        mCountdownLinearLayout.visibility = View.VISIBLE
                        // A null duration, from a past or unparsable time, leaves the countdown
                        // container visible with no values written, and sets no click listener and
                        // no timer.
                        val duration = getDurationFromNowToTarget(matchDate)
                        if (duration != null) {
                            // Days are left out of totalMillis, which is only used when days is 0;
                            // e.g. 0 d 2 h 10 m 5 s gives (5 + 600 + 7,200) × 1,000 = 7,805,000
                            // ms.
                            val totalMillis =
                                (duration.seconds + (duration.minutes * 60L + duration.hours * 3600L)) * 1000L
                            // At one day or more only the day count and its plural label show, the
                            // button is grey with no listener, and no timer is started.
                            if (duration.days > 0L) {
                                mCountdownTextDaysTextView.text =
                                    resources.getQuantityString(R.plurals.days, duration.days.toInt())
                                mCountdownDaysLinearLayout.visibility = View.VISIBLE
                                mCountdownHoursLinearLayout.visibility = View.GONE
                                mCountdownMinutesLinearLayout.visibility = View.GONE
                                mCountdownSecondLinearLayout.visibility = View.GONE
                                mCountdownDaysTextView.text = duration.days.toString()
                                mMatchButton.setTextColor(ColorResources.getColor(this, gray))
                                ViewUtils.setRadiusForView(mMatchButton, this, 8.0f, R.color.gray_6B6B6B)
                            } else {
                                mCountdownDaysLinearLayout.visibility = View.GONE
                                mCountdownHoursLinearLayout.visibility = View.VISIBLE
                                mCountdownMinutesLinearLayout.visibility = View.VISIBLE
                                mCountdownSecondLinearLayout.visibility = View.VISIBLE
                                // The live button is enabled once the match is at most 30 minutes away
                                if (duration.hours.toInt() <= 0 && duration.minutes <= 30L && duration.seconds <= 0L) {
                                    // Enabled style: white text on an orange stroke with an 8
                                    // radius, plus the click listener that opens the live match.
                                    val white = R.color.white
                                    mMatchButton.setTextColor(ColorResources.getColor(this, white))
                                    ViewUtils.setStrokeRadiusForView(mMatchButton, this, 8.0f, R.color.orange_EB3606, white, 1)
                                    mMatchButton.setOnClickListener { openLiveMatch(sportMatchDetailResponse) }
                                } else {
                                    // Otherwise the button stays grey and gets no listener at this
                                    // point.
                                    mMatchButton.setTextColor(ColorResources.getColor(this, gray))
                                    ViewUtils.setRadiusForView(mMatchButton, this, 8.0f, R.color.gray_6B6B6B)
                                }
                                // The timer receives the time left in milliseconds, this activity
                                // and the response, and is started whether the button was enabled
                                // or left grey.
                                CountdownTimer(totalMillis, this, sportMatchDetailResponse).start()
                            }
                        }
                    }
                    // This status shows match_postponed as the title, the time struck through,
                    // match_cancelled as the detail, a grey button without a listener and no
                    // countdown.
                    String(byteArrayOf().also { xorDecryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() -> {
                        mTitleLinearLayout.visibility = View.VISIBLE
                        mTitleTextView.text = getString(R.string.match_postponed)
                        mMatchDateTextView.text = setMatchTime(matchDate)
                        mMatchDateTextView.paintFlags = mMatchDateTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        mMatchLiveTextView.visibility = View.GONE
                        mSportImageView.visibility = View.VISIBLE
                        mMatchDetailTextView.text = getString(R.string.match_cancelled)
                        mMatchDescriptionTextView.visibility = View.GONE
                        mMatchButton.text = getString(R.string.watch_live)
                        mMatchButton.setTextColor(ColorResources.getColor(this, R.color.gray_B0B0B0))
                        ViewUtils.setRadiusForView(mMatchButton, this, 8.0f, R.color.gray_6B6B6B)
                        mMinutesBeforeMatchTextView.visibility = View.GONE
                        mCountdownLinearLayout.visibility = View.GONE
                    }
                    else -> {
                        // Any other status hides both teams, the header and the button, and shows
                        // only the sport image with not_match_live.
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
                // Returning here stops the null-data dialog below from showing over a filled
                // screen.
                return
            }
            // Reached only when data is null; shows a MessageDialogFragment with a runtime-built
            // message and tag, under the same lifecycle checks and supportFragmentManager.P().
            if (!isFinishing && !isDestroyed && !supportFragmentManager.P()) {
                val dialog = MessageDialogFragment.newInstance(
                    String(byteArrayOf().also { xorDecryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                )
                dialog.show(
                    supportFragmentManager,
                    String(byteArrayOf().also { xorDecryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                )
            }
        }
    }
    /**
     * Called from both result callbacks; the loading bar ends up GONE.
     */
    private fun hideLoading() {
        mLoadingProgressBar.visibility = View.VISIBLE
        mLoadingProgressBar.visibility = View.GONE
    }

    private fun loadSportMatch() {
        // Requests detail for mMatchID, treating a null id as 0; both handler objects are built
        // with this activity and passed to AccountApi2.getSportMatchDetail along with it.
        val uxLocalMatchId = mMatchID ?: 0
        val successHandler = MatchDetailSuccessHandler(this)
        val requestHandler = MatchDetailFailedHandler(this)

        AccountApi2.getSportMatchDetail(
            this,
            uxLocalMatchId,
            successHandler,
            requestHandler,
        )
    }

    internal fun onClickPlayer(id: Int, mode: String) {
        // Starts the TV sport player for the given id and mode, then asks SystemUtils for a
        // fade_in / fade_out transition with false as the last argument.
        TVMonomaxPlayerActivity.startTVSportPlayerActivity(this, id, mode)
        SystemUtils.overrideTransition(this, AnimRes.fade_in, AnimRes.fade_out, false)
    }

    private fun setMatchDate(matchDateString: String): String {
        // The language is the session's selected language code, or the device language when that
        // code is empty.
        val currentLanguage = if (AppSession.getInstance(this).selectedLanguageElement.code == "") {
            Locale.getDefault().language
        } else {
            AppSession.getInstance(this).selectedLanguageElement.code
        }

        // The first language branch formats with formatExpireDateTH; every other language uses
        // formatExpireDate.
        when (currentLanguage) {
            decryptString(byteArrayOf(26, 39), byteArrayOf()) -> {
                val matchDate = DateFormatHelper.formatExpireDateTH(matchDateString)
                // Precondition: the formatted text must split into at least three pieces, or
                // indexing [1] or [2] throws; an empty piece makes the method return "".
                val separatedMatchDate = matchDate.split(decryptString(byteArrayOf(-87), byteArrayOf())).toTypedArray()

                return if (separatedMatchDate[0].isNotEmpty() && separatedMatchDate[1].isNotEmpty() && separatedMatchDate[2].isNotEmpty()) {
                    val day = separatedMatchDate[0]
                    val month = separatedMatchDate[1]
                    // Adds 543 to the year, so "2024" becomes 2567; a non-numeric year piece makes
                    // toInt throw NumberFormatException.
                    val year = separatedMatchDate[2].toInt() + 543

                    // Rebuilt as day, separator, month, separator, year, with each separator built
                    // from a single byte.
                    day + decryptString(byteArrayOf(11), byteArrayOf()) + month + decryptString(byteArrayOf(-42), byteArrayOf()) + year
                } else {
                    ""
                }
            }
            else -> {
                val matchDate = DateFormatHelper.formatExpireDate(matchDateString)
                // Same split and empty-piece check as above, but the year is used unchanged.
                val separatedMatchDate = matchDate.split(decryptString(byteArrayOf(-33), byteArrayOf())).toTypedArray()

                return if (separatedMatchDate[0].isNotEmpty() && separatedMatchDate[1].isNotEmpty() && separatedMatchDate[2].isNotEmpty()) {
                    val day = separatedMatchDate[0]
                    val month = separatedMatchDate[1]
                    val year = separatedMatchDate[2]

                    day + decryptString(byteArrayOf(-113), byteArrayOf()) + month + decryptString(byteArrayOf(30), byteArrayOf()) + year
                } else {
                    ""
                }
            }
        }
    }

    private fun setMatchTime(matchDateString: String): String {
        // Returns the fourth piece of the formatted date as the match time; the text must split
        // into at least four pieces, or [3] throws.
        val matchDate = DateFormatHelper.formatExpireDate(matchDateString)
        val separatedMatchDate = matchDate.split(decryptString(byteArrayOf(-92), byteArrayOf())).toTypedArray()

        return if (separatedMatchDate[3].isNotEmpty()) {
            separatedMatchDate[3]
        } else {
            ""
        }
    }

    private fun setupData() {
        // Order matters: the loading bar is shown, then mMatchID is read from the intent, then the
        // request starts, because loadSportMatch reads mMatchID.
        showLoading()

        this.mMatchID = this.intent.getIntExtra(kMatchID, 0)

        loadSportMatch()
    }

    private fun setupUI() {
        // Binds every nullable view field by id; the fields stay null until this runs, and both
        // result callbacks and hideLoading use them afterwards.
        mLoadingProgressBar = this.findViewById(R.id.tv_sport_match_loading_progress_bar)
        mHomeTeamImageView = this.findViewById(R.id.tv_detail_home_team_image_view)
        mHomeTeamTextView = this.findViewById(R.id.tv_detail_home_team_text_view)
        mAwayTeamImageView = this.findViewById(R.id.tv_detail_away_team_image_view)
        mAwayTeamTextView = this.findViewById(R.id.tv_detail_away_team_text_view)
        mTitleLinearLayout = this.findViewById(R.id.tv_detail_title_linear_layout)
        mTitleTextView = this.findViewById(R.id.tv_detail_title_text_view)
        mMatchDateTextView = this.findViewById(R.id.tv_detail_match_date_text_view)
        mMatchLiveTextView = this.findViewById(R.id.tv_detail_live_text_view)
        mSportImageView = this.findViewById(R.id.tv_detail_sport_image_view)
        mMatchDetailTextView = this.findViewById(R.id.tv_detail_match_text_view)
        mMatchDescriptionTextView = this.findViewById(R.id.tv_detail_match_description_text_view)
        mMatchButton = this.findViewById(R.id.tv_detail_match_button)
        mMinutesBeforeMatchTextView = this.findViewById(R.id.tv_detail_minutes_before_match_text_view)
        mCountdownLinearLayout = this.findViewById(R.id.tv_detail_countdown_linear_layout)
        mCountdownDaysLinearLayout = this.findViewById(R.id.tv_detail_countdown_days_linear_layout)
        mCountdownDaysTextView = this.findViewById(R.id.tv_detail_countdown_days_text_view)
        mCountdownTextDaysTextView = this.findViewById(R.id.tv_detail_countdown_text_days_text_view)
        mCountdownHoursLinearLayout = this.findViewById(R.id.tv_detail_countdown_hours_linear_layout)
        mCountdownHoursTextView = this.findViewById(R.id.tv_detail_countdown_hours_text_view)
        mCountdownMinutesLinearLayout = this.findViewById(R.id.tv_detail_countdown_minutes_linear_layout)
        mCountdownMinutesTextView = this.findViewById(R.id.tv_detail_countdown_minutes_text_view)
        mCountdownSecondLinearLayout = this.findViewById(R.id.tv_detail_countdown_second_linear_layout)
        mCountdownSecondTextView = this.findViewById(R.id.tv_detail_countdown_second_text_view)
    }
    /** A span of time split into days, hours, minutes and seconds. */
    data class RemainingTime(
        val days: Long,
        val hours: Long,
        val minutes: Long,
        val seconds: Long
    ) {
        /**
         * Replaces the data-class toString: labels come from xorInplace_ADD_Decrypt_05, days and
         * hours are appended directly, and minutes and seconds go through
         * ToStringFields.appendField and ToStringEnd.finish, which returns the result.
         */
        override fun toString(): String {
            val days = this.days
            val hours = this.hours
            val minutes = this.minutes
            val seconds = this.seconds
            val bs = byteArrayOf()
            xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            val s = String(bs, charset).intern()
            val bs1 = byteArrayOf()
            xorInplace_ADD_Decrypt_05(bs1, byteArrayOf())
            val s1 = String(bs1, charset).intern()
            val bs2 = byteArrayOf()
            xorInplace_ADD_Decrypt_05(bs2, byteArrayOf())
            val s2 = String(bs2, charset).intern()
            val bs3 = byteArrayOf()
            xorInplace_ADD_Decrypt_05(bs3, byteArrayOf())
            val s3 = String(bs3, charset).intern()
            val bs4 = byteArrayOf(-99)
            xorInplace_ADD_Decrypt_05(bs4, byteArrayOf())
            val s4 = String(bs4, charset).intern()
            val builder = StringBuilder()
            builder.append(s)
            builder.append(days)
            builder.append(s1)
            builder.append(hours)
            ToStringFields.appendField(builder, s2, minutes, s3)
            return ToStringEnd.finish(seconds, s4, builder)
        }

        /**
         * Holds the byte transform used only by toString.
         */
        private companion object {
            /** Transforms [data] in place, mixing in the bytes of [key]. */
            private fun xorInplace_ADD_Decrypt_05(data: ByteArray, key: ByteArray) {
                // Runs as a state machine: each pass mixes state into a dispatch value, the when
                // picks one step, and the step sets state for the next pass; the loop ends only at
                // the return case. The steps set up the arrays, transform whole 4-byte groups and
                // then handle the leftover bytes.
                val source = data
                lateinit var target: ByteArray
                var remainder = 0
                var tailIndex = 0
                var offset = 0
                // Starting state; the mixing at the top of each pass depends only on the value
                // state holds at that point.
                var state = -1003175592
                lateinit var keyBytes: ByteArray
                while (true) {
                    val spread = (state and 0x1000000) * (state or 0x1000000) +
                            (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                    val shifted = state ushr 8
                    val mixed = ((shifted.inv() or 0xbeb383ec.toInt() or spread) -
                            ((shifted and 0xbeb383ec.toInt()) or spread)).inv()
                    val folded = -1171264002 - ((mixed and 2) or (-130029571 - mixed))
                    // Set before dispatch, so a step that does not assign state continues from
                    // this value.
                    state = -1216566512
                    // Dispatch values that match no case fall to the end of the when, where state
                    // is assigned again before the next pass.
                    when (0xbdd888e4.toInt() xor (folded.inv() + (folded or 1) * 2)) {
                        -1922532006 -> {
                            // Reads one key byte at an index from KeyIndex.compute and picks the
                            // next state from comparing it with Double.NaN; tailIndex then takes
                            // the current remainder, which the tail step counts down.
                            val length = target.size
                            val negRemainder = 0 - remainder
                            val probe = keyBytes[KeyIndex.compute(
                                0,
                                (length and 2) or IntBlend.blend(negRemainder, -4, 1, length),
                                negRemainder * 3,
                                1
                            )].toDouble()
                            if ((if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                                state = 935800592
                            } else {
                                state = -1671996003
                            }
                            tailIndex = remainder
                            continue
                        }
                        -1486048729 -> {
                            // Setup step: rem is data.size % 4, and (length and rem.inv()) -
                            // (length.inv() and rem) equals length - rem, so the flag is 1 only
                            // when a whole 4-byte group exists: size 3 gives 0, size 5 gives 4 and
                            // thus 1. keyBytes and target alias key and data, so both arrays
                            // change in place.
                            val length = data.size
                            val rem = 0 - (0 - data.size % 4)
                            val hasRemainder: Int
                            if ((length and rem.inv()) - (length.inv() and rem) <= 0) {
                                hasRemainder = 0
                            } else {
                                hasRemainder = 1
                            }
                            state = if (hasRemainder != 0) -1515449616 else 935800592
                            if (hasRemainder == 0) {
                                state = -10521562
                            }
                            keyBytes = key
                            target = source
                            offset = 0
                            continue
                        }
                        -497756741 -> {
                            // Changes the key byte at target.size - tailIndex, since (a or b) * 2
                            // - (a xor b) equals a + b, by combining it with another key byte;
                            // this writes into the caller's key array.
                            val length = target.size
                            val negTail = 0 - tailIndex
                            val keyIndex = (length or negTail) * 2 - (length xor negTail)
                            val current = keyBytes[keyIndex]
                            val length1 = target.size
                            val other = keyBytes[(negTail or length1) - (0x45569591 and negTail.inv() and length1) +
                                    ((negTail or 0x45569591) and length1)]
                            keyBytes[keyIndex] = (((other.toInt() xor current.toInt().inv()).toByte() +
                                    (2 * (other.toInt() or current.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                        }
                        256719606 -> {
                            // Whole-group step at an offset that is a multiple of 4: for such
                            // offsets highIndex, midIndex and lowIndex work out to offset + 3,
                            // offset + 2 and offset + 1, e.g. offset 8 gives 11, 10 and 9.
                            val highIndex = offset - 1 - (offset or 0xfffffffc.toInt())
                            val keyHigh = keyBytes[highIndex]
                            val keyHighBits = (keyHigh.toInt() and 0x1000000) * (keyHigh.toInt() or 0x1000000) +
                                    (keyHigh.toInt() and 0xfeffffff.toInt()) * (keyHigh.toInt().inv() and 0x1000000)
                            val midIndex = offset + 2 - (offset and 2)
                            val keyMid = keyBytes[midIndex]
                            val keyMidBits = (keyMid.toInt() and 0xff) * ((keyMid.toInt() and 0xff).inv() and 0x10000)
                            val keyUpper = IntMerge.merge(keyMidBits, keyHighBits, 1, (-1 - keyMidBits) or (-1 - keyHighBits))
                            val lowIndex = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                            val keyLow = keyBytes[lowIndex]
                            val keyLowBits = (keyLow.toInt() and 0xff) * ((keyLow.toInt() and 0xff).inv() and 0x100)
                            val keyUpperLow = keyLowBits - 1 - (keyUpper.inv() or keyLowBits)
                            // keyWord gathers the four key bytes at those indices, and dataWord
                            // below gathers the four data bytes, each through its own mixing.
                            val keyBase = keyBytes[offset].toInt() and 0xff
                            val keyWord = ((keyBase or (keyUpperLow.inv() or 0xd2faa664.toInt())) -
                                    ((keyUpperLow and 0xd2faa664.toInt()) or keyBase)).inv()
                            val dataHigh = target[highIndex]
                            val dataMid = target[midIndex]
                            val dataMidBits = (dataMid.toInt() and 0xff) * ((dataMid.toInt() and 0xff).inv() and 0x10000)
                            val dataLow = target[lowIndex]
                            val dataLowBits = (dataLow.toInt() and 0xff) * ((dataLow.toInt() and 0xff).inv() and 0x100)
                            val dataBase = target[offset].toInt() and 0xff
                            val dataHighBits = (dataHigh.toInt() and 0x1000000) * (dataHigh.toInt() or 0x1000000) +
                                    (dataHigh.toInt() and 0xfeffffff.toInt()) * (dataHigh.toInt().inv() and 0x1000000)
                            val keyWordDouble = keyWord.toDouble()
                            // keyWordDouble compared with NaN gives 1, and 1 ushr 31 is 0, so the
                            // shift is by zero and shiftedKey equals keyWord.
                            val shiftedKey = keyWord shl
                                    ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                            val step1 = -659933419 - ((1983400305 - dataHighBits) or (dataHighBits and 2))
                            val step2 = (step1 xor dataMidBits.inv()) + (step1 or dataMidBits) * 2 + 1
                            val step3 = (step2 xor dataBase) + (step2 and dataBase) * 2
                            val dataWord = (step3 or dataLowBits) - (0x8249843b.toInt() and dataLowBits.inv() and step3) +
                                    ((dataLowBits or 0x8249843b.toInt()) and step3)
                            val word = WordCombine.combine(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                            // The combined word is written back low byte first: offset, then
                            // offset + 1, + 2 and + 3.
                            target[offset] = word.toByte()
                            target[lowIndex] = (word ushr 8).toByte()
                            target[midIndex] = (word ushr 16).toByte()
                            target[highIndex] = (word ushr 24).toByte()
                            // (x xor 4) + (x and 4) * 2 equals x + 4, so offset moves to the next
                            // group.
                            offset = (offset xor 4) + (offset and 4) * 2
                            val length = target.size
                            val negRem = 0 - target.size % 4
                            val current = offset.toLong()
                            // limit is length - length % 4, e.g. 10 bytes give 8; more is 1 while
                            // offset is below limit, so another group is processed, otherwise
                            // state moves on.
                            val limit = ((length or negRem) * 2 - (length xor negRem)).toLong()
                            val more = (if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1
                            state = if (more != 0) -1515449616 else 935800592
                            if (more != 0) {
                                continue
                            }
                            state = -10521562
                            continue
                        }
                        1429728656 -> {
                            // remainder is size % 4; with no leftover bytes the loop continues
                            // from the state set at the top of the pass, otherwise state moves to
                            // the tail handling.
                            remainder = target.size % 4
                            val remainderLong = remainder.toLong()
                            val below = (if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31 and 1
                            if (below == 0) {
                                state = 935800592
                            }
                            if (below != 0) {
                                continue
                            }
                            state = -1058029970
                            continue
                        }
                        // The only exit from the loop.
                        1870596681 -> return
                        1879000533 -> {
                            // Tail step: both reads and the write use index target.size -
                            // tailIndex, so with 10 bytes and tailIndex 2 it is byte 8; the key
                            // byte and data byte are combined and stored back there.
                            val length = target.size
                            val negTail = 0 - tailIndex
                            val tail = 0 - negTail
                            val tailOrLength = tail or length
                            val length1 = target.size
                            val dataByte = target[(tail xor length1) - (length1.inv() and tail) * 2]
                            val length2 = target.size
                            val keyByte = keyBytes[(negTail or length2) * 2 - (length2 xor negTail)]
                            target[tailOrLength - tail * 2 + (length xor tail xor tailOrLength)] =
                                (((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte())
                                        xor dataByte.toInt()) xor 1).toByte()
                            // tailIndex.inv() + tailIndex * 2 equals tailIndex - 1, so remainder
                            // counts one down from the current tail.
                            remainder = tailIndex.inv() + tailIndex * 2
                            val tailLong = tailIndex.toLong()
                            // below is 1 while tailIndex is under 2, and the next state follows
                            // from it.
                            val below = (if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31 and 1
                            if (below == 0) {
                                state = 935800592
                            }
                            if (below != 0) {
                                continue
                            }
                            state = -1058029970
                            continue
                        }
                        else -> {
                        }
                    }
                    // Steps that fall out of the when, including the key-byte update, set this
                    // state before the next pass.
                    state = 935800592
                }
            }
        }
    }
}
