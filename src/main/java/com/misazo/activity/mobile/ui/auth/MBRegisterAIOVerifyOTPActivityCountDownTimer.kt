/*
 * Runs a one-minute resend cooldown on the OTP screen, ticking each second to write a zero-padded
 * seconds label into the activity's countdown view. When it finishes, it re-enables the resend
 * button. The seconds counter and label live in Ref holders passed in by the creator, so the
 * caller shares the values this timer changes.
 */
package com.misazo.activity.mobile.ui.auth

import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import com.misazo.activity.R
import com.facebook.FacebookSdk
import kotlin.jvm.internal.Ref

class MBRegisterAIOVerifyOTPActivityCountDownTimer(private val timeString: Ref.ObjectRef<String>, private val time: Ref.IntRef, private val activity: MBRegisterAIOVerifyOTPActivity) : CountDownTimer(1 * 60 * 1000.toLong(), 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // The label is taken before the decrement, so a counter of 60 shows "(60s)" and leaves 59,
        // while 7 becomes "07".
        timeString.element = time.element.toString()
        time.element--
        // Pad single-digit seconds with a leading zero
        if (timeString.element.toInt() <= 9) timeString.element = "0" + timeString.element
        this.activity.checkReSendOTPCountDown = true
        this.activity.mCountDownTextView.text = "(" + timeString.element + "s)"
    }

    override fun onFinish() {
        this.activity.mResendButton.background = activity.getDrawable(R.drawable.bg_round_orange_redius)
        this.activity.mResendButton.isEnabled = true
        this.activity.mResendTextView.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.white))
        this.activity.mCountDownTextView.visibility = View.GONE
        this.activity.mResendButton.setOnClickListener{ activity.onResendButtonPressed() }
        // Resetting to 60 lets a later start count a full minute again.
        time.element = 60
        this.activity.checkReSendOTPCountDown = false
    }
}
