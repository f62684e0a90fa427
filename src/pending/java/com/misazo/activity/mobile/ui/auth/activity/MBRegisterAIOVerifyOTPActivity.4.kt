package com.misazo.activity.mobile.ui.auth.activity

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.misazo.activity.SessionStore
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import unnamed.AnimRes
import unnamed.CountdownConfig
import unnamed.DeviceUtils
import unnamed.EditableCheck
import unnamed.Logger4
import kotlin.jvm.internal.Ref.ObjectRef
import unnamed.OfflineDownloadActivity
import unnamed.StringResources
import unnamed.VerifyTelNoResponse
import unnamed.ViewUtils

class MBRegisterAIOVerifyOTPActivity : OfflineDownloadActivity() {
    private var mNumberEditText = ""
    private var mMethod = ""
    private var mUser = ""
    private lateinit var mWrongingRelativeLayout : RelativeLayout
    private lateinit var mWrongingTextView : TextView
    private var checkReSendOTPCountDown: Boolean? = false
    private var reSendOTPCountDown: CountDownTimer? = null
    private lateinit var mVerifyOTP1: EditText
    private lateinit var mVerifyOTP2: EditText
    private lateinit var mVerifyOTP3: EditText
    private lateinit var mVerifyOTP4: EditText
    private lateinit var mVerifyOTP5: EditText
    private lateinit var mVerifyOTP6: EditText

    internal fun onVerifySMSOTPSuccess(verifyTelNoResponse: VerifyTelNoResponse?) {
        val bs = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger4.Companion.log(String(bs, charset).intern() + verifyTelNoResponse)
        if (isFinishing || isDestroyed) return
        ViewUtils.hideLoadingProgressViewForActivity(this)
        if (verifyTelNoResponse == null || verifyTelNoResponse.data == null) {
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(StringResources.tv_forget_password_telno_otp_data_not_found)
            return
        }
        SessionStore.getInstance(this)
            .setNewAuthTokens(verifyTelNoResponse.data.accessToken, verifyTelNoResponse.data.refreshToken, verifyTelNoResponse.data.expiresIn)
        if (checkReSendOTPCountDown == true) {
            if (reSendOTPCountDown != null) {
                reSendOTPCountDown!!.cancel()
            }
        }
        val intent = Intent(this, MBRegisterAIOCreatePasswordActivity::class.java)
        val bs1 = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs1, byteArrayOf())
        intent.putExtra(String(bs1, charset).intern(), verifyTelNoResponse.data.passwordToken)
        val bs2 = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs2, byteArrayOf())
        intent.putExtra(String(bs2, charset).intern(), mUser)
        startActivity(intent)
        DeviceUtils.applyActivityTransition(this, AnimRes.slide_in_enter, AnimRes.scale_down, 4)

    }

    private fun validateInput(): Boolean {
        val verifyOTP1 = this.mVerifyOTP1.text
        val verifyOTP2 = this.mVerifyOTP2.text
        val verifyOTP3 = this.mVerifyOTP3.text
        val verifyOTP4 = this.mVerifyOTP4.text
        val verifyOTP5 = this.mVerifyOTP5.text
        val verifyOTP6 = this.mVerifyOTP6.text
        val charset: Charset = StandardCharsets.UTF_8
        val bs = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs, byteArrayOf())
        var m1 = EditableCheck.compare(String(bs, charset), verifyOTP1) == 0
        val bs1 = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs1, byteArrayOf())
        m1 = m1 or (EditableCheck.compare(String(bs1, charset), verifyOTP2) == 0)
        val bs2 = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs2, byteArrayOf())
        m1 = m1 or (EditableCheck.compare(String(bs2, charset), verifyOTP3) == 0)
        val bs3 = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs3, byteArrayOf())
        m1 = m1 or (EditableCheck.compare(String(bs3, charset), verifyOTP4) == 0)
        val bs4 = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs4, byteArrayOf())
        m1 = m1 or (EditableCheck.compare(String(bs4, charset), verifyOTP5) == 0)
        val bs5 = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs5, byteArrayOf())
        m1 = m1 or (EditableCheck.compare(String(bs5, charset), verifyOTP6) == 0)
        if (m1) {
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(StringResources.forget_password_invalid_otp)
            return false
        }
        mNumberEditText =
            "" + mVerifyOTP1.text + mVerifyOTP2.text + mVerifyOTP3.text + mVerifyOTP4.text + mVerifyOTP5.text + mVerifyOTP6.text
        return true
    }

    private fun countDownResentOTP() {
        val countdown = CountdownConfig()
        countdown.seconds = 60
        val timerText = ObjectRef<String>()
        timerText.value = ""
        reSendOTPCountDown = ResendCountDownTimer(timerText, countdown, this)
        reSendOTPCountDown!!.start()
    }

    private fun onSubmitClicked(activity: MBRegisterAIOVerifyOTPActivity, view: View) {
        activity.onSubmitButtonPressed()
    }

    private fun onHelpClicked(activity: MBRegisterAIOVerifyOTPActivity, view: View) {
        activity.showBottomSheetHandleInsideHelpCenter()
    }

    private fun onSubmitButtonPressed() {

        if (!validateInput()) return

        val mMethod = this.mMethod
        val bs = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        if (mMethod == String(bs, charset).intern()) {
            verifyEmailOTP()
            return
        }
        val bs1 = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs1, byteArrayOf())
        mMethod == String(bs1, charset).intern()
        // Any method other than the e-mail one is verified by SMS
        verifySMSOTP()

    }
}
