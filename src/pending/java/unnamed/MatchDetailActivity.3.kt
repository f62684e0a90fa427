package unnamed

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.misazo.activity.AppSession
import com.misazo.player.presentation.tv.screen.sport.TVMonomaxPlayerActivity
import java.nio.charset.StandardCharsets
import java.util.Locale

class MatchDetailActivity : BaseActivity() {

    companion object {

        // Variables
        private val kMatchID = decryptString(byteArrayOf(), byteArrayOf())

        // Decodes an obfuscated string: XORs the bytes in place with the key and reads them as UTF-8
        private fun decryptString(bytes: ByteArray, key: ByteArray): String {
            xorDecryptInPlace(bytes, key)
            return String(bytes, StandardCharsets.UTF_8).intern()
        }
    }

    private lateinit var mHomeTeamImageView: ImageView
    private lateinit var mHomeTeamTextView: TextView
    private lateinit var mAwayTeamImageView: ImageView
    private lateinit var mAwayTeamTextView: TextView
    internal lateinit var mCountdownSecondTextView: TextView
    private lateinit var mCountdownSecondLinearLayout: LinearLayout
    private lateinit var mCountdownMinutesLinearLayout: LinearLayout
    internal lateinit var mCountdownMinutesTextView: TextView
    private lateinit var mCountdownHoursLinearLayout: LinearLayout
    internal lateinit var mCountdownHoursTextView: TextView
    private lateinit var mCountdownTextDaysTextView: TextView
    private lateinit var mCountdownDaysLinearLayout: LinearLayout
    private lateinit var mCountdownDaysTextView: TextView
    private lateinit var mCountdownLinearLayout: LinearLayout
    private lateinit var mMinutesBeforeMatchTextView: TextView
    internal lateinit var mMatchButton: Button
    private lateinit var mMatchDetailTextView: TextView
    private lateinit var mMatchDescriptionTextView: TextView
    private lateinit var mSportImageView: ImageView
    internal lateinit var mMatchLiveTextView: TextView
    internal lateinit var mMatchDateTextView: TextView
    private lateinit var mTitleLinearLayout: LinearLayout
    internal lateinit var mTitleTextView: TextView
    private lateinit var mLoadingProgressBar: ProgressBar

    // Data
    private var mMatchID: Int? = null

    private fun hideLoading() {
        mLoadingProgressBar.visibility = View.VISIBLE
        mLoadingProgressBar.visibility = View.GONE
    }

    private fun loadSportMatch() {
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
        TVMonomaxPlayerActivity.startTVSportPlayerActivity(this, id, mode)
        SystemUtils.overrideTransition(this, AnimRes.fade_in, AnimRes.fade_out, false)
    }

    private fun setMatchDate(matchDateString: String): String {
        val currentLanguage = if (AppSession.getInstance(this).selectedLanguageElement.code == "") {
            Locale.getDefault().language
        } else {
            AppSession.getInstance(this).selectedLanguageElement.code
        }

        when (currentLanguage) {
            decryptString(byteArrayOf(26, 39), byteArrayOf()) -> {
                val matchDate = DateFormatHelper.formatExpireDateTH(matchDateString)
                val separatedMatchDate = matchDate.split(decryptString(byteArrayOf(-87), byteArrayOf())).toTypedArray()

                return if (separatedMatchDate[0].isNotEmpty() && separatedMatchDate[1].isNotEmpty() && separatedMatchDate[2].isNotEmpty()) {
                    val day = separatedMatchDate[0]
                    val month = separatedMatchDate[1]
                    val year = separatedMatchDate[2].toInt() + 543

                    day + decryptString(byteArrayOf(11), byteArrayOf()) + month + decryptString(byteArrayOf(-42), byteArrayOf()) + year
                } else {
                    ""
                }
            }
            else -> {
                val matchDate = DateFormatHelper.formatExpireDate(matchDateString)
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
        val matchDate = DateFormatHelper.formatExpireDate(matchDateString)
        val separatedMatchDate = matchDate.split(decryptString(byteArrayOf(-92), byteArrayOf())).toTypedArray()

        return if (separatedMatchDate[3].isNotEmpty()) {
            separatedMatchDate[3]
        } else {
            ""
        }
    }

    private fun setupData() {
        showLoading()

        this.mMatchID = this.intent.getIntExtra(kMatchID, 0)

        loadSportMatch()
    }

    private fun setupUI() {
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
}
