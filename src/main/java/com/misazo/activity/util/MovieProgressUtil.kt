package com.misazo.activity.util

import android.content.Context
import com.misazo.activity.R
import com.misazo.activity.api.model.ProgressElement
import timber.log.Timber

object MovieProgressUtil {
    val TAG: String = MovieProgressUtil::class.java.simpleName

    /**
     * Percent of duration watched, truncated toward zero: 2700 s of 5400 s gives 50. A missing
     * second counts as 0, a missing duration as 1 s.
     */
    fun getProgressPercentageInt(
        progressElement: ProgressElement
    ): Int {
        val seconds: Float = (progressElement.second ?: 0).toFloat()
        val duration : Float = (progressElement.duration?.toFloat()?:1F)
        return  ((seconds / duration) * 100).toInt()

    }

    fun getProgressPercentageFloat(
        progressElement: ProgressElement
    ): Float {
        // A duration of 0 gives Infinity or NaN, since float division does not throw.
        val seconds: Float = (progressElement.second ?: 0).toFloat()
        val duration : Float = (progressElement.duration?.toFloat()?:1F)
        return  (seconds / duration) // fraction, not percentage
    }

    fun getProgressRemainingMinutes(context: Context, progressElement: ProgressElement): String {
        val duration = progressElement.duration ?: 0
        val seconds = progressElement.second ?: 0
        // Whole minutes left, rounded down: 5400 - 2700 = 2700 s gives 45. A negative remainder is
        // clamped to 0.
        val remaining = duration - seconds
        var minutes = remaining / 60
        if (minutes < 0) minutes = 0
        val minutesText = context.getString(R.string.minutes)
        Timber.d("duration  : ${progressElement.duration}, seconds : ${progressElement.second} , remaining : $remaining , minutes : $minutes")
        return "$minutes $minutesText"
    }


}
