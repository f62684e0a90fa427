package unnamed

import android.graphics.Paint
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import java.nio.charset.StandardCharsets

class MatchDetailActivity : BaseActivity() {
    private lateinit var mMatchDetailTextView: TextView
    private lateinit var mMatchDescriptionTextView: TextView
    private lateinit var mSportImageView: ImageView
    private lateinit var mHomeTeamImageView: ImageView
    private lateinit var mHomeTeamTextView: TextView
    private lateinit var mAwayTeamImageView: ImageView
    private lateinit var mAwayTeamTextView: TextView
    private lateinit var mTitleTextView: TextView
    private lateinit var mMatchDateTextView: TextView
    private lateinit var mMatchLiveTextView: TextView
    private lateinit var mTitleLinearLayout: LinearLayout
    private lateinit var mMatchButton: Button
    private lateinit var mCountdownHoursTextView: TextView
    private lateinit var mCountdownMinutesTextView: TextView
    private lateinit var mCountdownSecondTextView: TextView
    private lateinit var mCountdownTextDaysTextView: TextView
    private lateinit var mMinutesBeforeMatchTextView: TextView
    private lateinit var mCountdownDaysTextView: TextView
    private lateinit var mCountdownLinearLayout: LinearLayout
    private lateinit var mCountdownDaysLinearLayout: LinearLayout
    private lateinit var mCountdownHoursLinearLayout: LinearLayout
    private lateinit var mCountdownMinutesLinearLayout: LinearLayout
    private lateinit var mCountdownSecondLinearLayout: LinearLayout

    private fun handleMatchDetailSuccess(
        sportMatchDetailResponse: SportMatchDetailResponse,
        sportTrackList: List<SportTrack>?
    ) {
        if (!isFinishing && !isDestroyed) {
            hideLoading()
            ViewUtils.hideLoadingProgressViewForActivity(this)
            if (sportMatchDetailResponse.data != null) {
                val track = sportTrackList?.firstOrNull()
                event2Tracker.track(
                    track?.name
                        ?: String(byteArrayOf().also { xorDecryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    track?.value
                )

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

                AppLogger.log(
                    String(byteArrayOf().also { xorDecryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() +
                        sportMatchDetailResponse.data?.status
                )
                mMatchButton.visibility = View.VISIBLE
                mMinutesBeforeMatchTextView.visibility = View.VISIBLE
                val matchDate = sportMatchDetailResponse.data?.matchDate.toString()

                when (sportMatchDetailResponse.data?.status) {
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
                    String(byteArrayOf().also { xorDecryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() -> {
                        mTitleLinearLayout.visibility = View.VISIBLE
                        mTitleTextView.text = getString(R.string.cancelled)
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
                        val duration = getDurationFromNowToTarget(matchDate)
                        if (duration != null) {
                            val totalMillis =
                                (duration.seconds + (duration.minutes * 60L + duration.hours * 3600L)) * 1000L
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
                                    val white = R.color.white
                                    mMatchButton.setTextColor(ColorResources.getColor(this, white))
                                    ViewUtils.setStrokeRadiusForView(mMatchButton, this, 8.0f, R.color.orange_EB3606, white, 1)
                                    mMatchButton.setOnClickListener { openLiveMatch(sportMatchDetailResponse) }
                                } else {
                                    mMatchButton.setTextColor(ColorResources.getColor(this, gray))
                                    ViewUtils.setRadiusForView(mMatchButton, this, 8.0f, R.color.gray_6B6B6B)
                                }
                                CountdownTimer(totalMillis, this, sportMatchDetailResponse).start()
                            }
                        }
                    }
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
                return
            }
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
}
