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

class MatchDetailActivity : BaseActivity() {

    //region === Inject + Const
    companion object {
        private val kMatchID: String

        init {
            val matchIdBytes = byteArrayOf()
            xorDecrypt(matchIdBytes, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            kMatchID = String(matchIdBytes, charset).intern()
        }
    }
    //endregion

    //region === Public + Lazy

    private val   countdownHourQuantityTextViewDelegate: Lazy<TextView> = lazy(
        mode = LazyThreadSafetyMode.NONE
    ) {
        findViewById<TextView>(IdRes.tv_detail_countdown_text_hours_text_view)
    }

    private val   countdownMinuteQuantityTextViewDelegate: Lazy<TextView> = lazy(
        mode = LazyThreadSafetyMode.NONE
    ) {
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
        ComponentInjectProvider(this)
    }
    //endregion

    //region === Member Functions

    private fun getDurationFromNowToTarget(isoDateTime: String): RemainingTime? {
        try {
            val charset: Charset = StandardCharsets.UTF_8
            val oldValueBytes = byteArrayOf(0xAC.toByte())
            xorDecrypt(oldValueBytes, byteArrayOf())
            val oldValue = String(oldValueBytes, charset).intern()
            val newValueBytes = byteArrayOf(0x85.toByte())
            xorDecrypt(newValueBytes, byteArrayOf())
            val newValue = String(newValueBytes, charset).intern()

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
            val dateFormat =
                SimpleDateFormat(datePattern, Locale.getDefault())
            val timeZoneIdBytes = byteArrayOf()
            xorDecrypt(timeZoneIdBytes, byteArrayOf())
            dateFormat.timeZone =
                TimeZone.getTimeZone(
                    String(timeZoneIdBytes, charset).intern()
                )
            val targetDate = dateFormat.parse(targetDateString2)
            val currentDate = Date()

            return targetDate?.let {
                val diff = it.time - currentDate.time
                if (diff < 0) {
                    return null
                }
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
        Logger.log(
            ErrorMessageFormatter.format(
                logPrefix, logSeparator, message, code
            )
        )

        hideLoading()
        var title: String? = ""
        var description: String = ""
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
    private var mMatchDetailTextView: TextView? = null
    var mTitleTextView: TextView? = null
    var mMatchLiveTextView: TextView? = null
    private var mMatchDescriptionTextView: TextView? = null
    var mMatchDateTextView: TextView? = null


    private var mLoadingProgressBar: ProgressBar? = null

    /////match-info
    private var mMinutesBeforeMatchTextView: TextView? = null
    private var mSportImageView: ImageView? = null
    private var mHomeTeamImageView: ImageView? = null
    private var mHomeTeamTextView: TextView? = null
    private var mAwayTeamImageView: ImageView? = null
    private var mAwayTeamTextView: TextView? = null

    private var mCountdownTextDaysTextView: TextView? = null
    private var mCountdownMinutesLinearLayout: LinearLayout? = null
    var mCountdownMinutesTextView: TextView? = null
    private var mCountdownDaysLinearLayout: LinearLayout? = null
    private var mCountdownDaysTextView: TextView? = null
    private var mCountdownHoursLinearLayout: LinearLayout? = null
    var  mCountdownHoursTextView: TextView? = null
    private var mCountdownSecondLinearLayout: LinearLayout? = null
    var mCountdownSecondTextView: TextView? = null

    private var mCountdownLinearLayout: LinearLayout? = null


    private var mMatchID: Int? = 0

    var mMatchButton: Button? = null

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
}
