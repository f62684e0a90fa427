/*
 * Runs a one-second countdown toward a match start and writes zero-padded hours, minutes and
 * seconds into the activity's countdown views on each tick. Within the last 30 minutes it restyles
 * the match button and makes it open the live player. On finish it zeroes the display, replaces
 * the title and date with the live label, and wires the button again.
 */
package com.misazo.activity.tv.ui

import android.os.CountDownTimer
import android.view.View
import com.misazo.activity.R
import com.misazo.activity.util.ViewUtil
import com.misazo.sport.data.model.detail.MatchDetailResponse

internal class HandleMatchDetailSuccessCountdownTimer(
    millisInFuture: Long,
    private val activity: TVSportEPLMatchDetailActivity,
    private val sportMatchDetailResponse: MatchDetailResponse
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // Hours are not wrapped at 24. For example, 90061000 ms gives 25 hours, 1 minute and 1
        // second, shown as "25", "01", "01".
        val hours = (millisUntilFinished / (1000 * 60 * 60))
        val minutes = (millisUntilFinished / (1000 * 60) % 60)
        val seconds = (millisUntilFinished / 1000) % 60

        // %02d only pads to a minimum width, so 100 or more hours print as three digits.
        val hoursFormat = String.format("%02d", hours)
        val minutesFormat = String.format("%02d", minutes)
        val secondsFormat = String.format("%02d", seconds)

        activity.mCountdownHoursTextView.text = hoursFormat
        activity.mCountdownMinutesTextView.text = minutesFormat
        activity.mCountdownSecondTextView.text = secondsFormat

        // Within the last 30 minutes, on a whole minute, the match button becomes playable
        if (hours.toInt() == 0  && minutes <= 30 && seconds <= 0) {
            activity.mMatchButton.setTextColor(activity.resources.getColor(R.color.white))
            ViewUtil.setStrokeRadiusForView(
                activity.mMatchButton,
                activity,
                8f,
                R.color.orange_EB3606,
                R.color.white,
                1
            )
            // The id falls back to 0 when the response data is null.
            activity.mMatchButton.setOnClickListener {
                this.activity.onClickPlayer(this@HandleMatchDetailSuccessCountdownTimer.sportMatchDetailResponse.data?.id ?: 0, "live")
            }
        }
    }

    override fun onFinish() {
        activity.mCountdownHoursTextView.text = "00"
        activity.mCountdownMinutesTextView.text = "00"
        activity.mCountdownSecondTextView.text = "00"

        activity.mTitleTextView.visibility = View.GONE
        activity.mMatchDateTextView.visibility = View.GONE
        activity.mMatchLiveTextView.visibility = View.VISIBLE

        // Setting the listener here as well covers runs where no tick met the whole-minute
        // condition, for example a timer started with less than a minute left.
        activity.mMatchButton.setOnClickListener {
            this.activity.onClickPlayer(this@HandleMatchDetailSuccessCountdownTimer.sportMatchDetailResponse.data?.id ?: 0, "live")
        }
    }
}
