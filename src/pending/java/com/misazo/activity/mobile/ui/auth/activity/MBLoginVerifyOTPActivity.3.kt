package com.misazo.activity.mobile.ui.auth.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.misazo.activity.AppSession
import com.misazo.activity.mobile.ui.activity.webview.common.MBCommonWebViewActivity
import com.misazo.activity.mobile.ui.auth.selectaccount.MBLoginOTPSelectAccountActivity
import com.facebook.g
import java.nio.charset.StandardCharsets
import unnamed.AnimRes
import unnamed.BaseActivity2
import unnamed.ColorRes
import unnamed.DrawableIds
import unnamed.ErrorMessageFormatter
import unnamed.FieldValidator
import unnamed.FocusColorHelper
import unnamed.LoginResponse
import unnamed.Logger
import unnamed.StringRes
import unnamed.overrideTransition
import com.google.gson.Gson as vx6

/**
 * Verification screen for the login one-time password.
 */
class MBLoginVerifyOTPActivity : BaseActivity2() {
    private lateinit var mWrongingTextView: TextView
    private lateinit var mWrongingRelativeLayout: RelativeLayout
    private lateinit var mSubmitButton: Button
    private var checkReSendOTPCountDown: Boolean? = null
    private var reSendOTPCountDown: CountDownTimer? = null
    private var mUser: String? = null
    private var mNumberEditText: String? = null
    private lateinit var mVerifyOTP1: EditText
    private lateinit var mVerifyOTP2: EditText
    private lateinit var mVerifyOTP3: EditText
    private lateinit var mVerifyOTP4: EditText
    private lateinit var mVerifyOTP5: EditText
    private lateinit var mVerifyOTP6: EditText

    fun onVerifyFailed(code: Int, message: String?) {
        FocusColorHelper.hideLoadingProgressViewForActivity(this)
        val logTagBytes = byteArrayOf()
        xorInplace_Decrypt_02(logTagBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val logTag = String(logTagBytes, charset).intern()
        val logLabelBytes = byteArrayOf()
        xorInplace_Decrypt_02(logLabelBytes, byteArrayOf())
        Logger.log(
            ErrorMessageFormatter.format(
                logTag,
                String(logLabelBytes, charset).intern(),
                message,
                code,
            ),
        )
        var errorMessage =
            if (code == 429) {
                getString(StringRes.register_api_error_frequently_used)
            } else {
                getString(StringRes.forget_password_invalid_otp)
            }
        val serviceNameBytes = byteArrayOf()
        xorInplace_Decrypt_02(serviceNameBytes, byteArrayOf())
        val connectivityManager =
            getSystemService(String(serviceNameBytes, charset).intern()) as ConnectivityManager?
        // No active network: report the connection problem instead of the OTP error
        if (connectivityManager?.activeNetwork == null) {
            errorMessage = getString(StringRes.cannot_connect_system)
        }
        mWrongingRelativeLayout.visibility = View.VISIBLE
        mWrongingTextView.text = errorMessage
        mSubmitButton.background = getDrawable(DrawableIds.bg_round_gray_6b6b6b_radius10)
        mSubmitButton.setTextColor(g.a().getColor(ColorRes.gray_B0B0B0))
        mSubmitButton.isEnabled = false
    }

    fun onVerifySuccess(authResponse: LoginResponse?) {
        FocusColorHelper.hideLoadingProgressViewForActivity(this)
        if (checkReSendOTPCountDown == true) {
            reSendOTPCountDown?.cancel()
        }
        val responseLabelBytes = byteArrayOf()
        xorInplace_Decrypt_02(responseLabelBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        Logger.log(String(responseLabelBytes, charset).intern() + authResponse)
        val sessionInstance = AppSession.getInstance(this)
        val token = authResponse?.data?.token
        // Several accounts match: let the user pick one before logging in
        authResponse?.data?.candidates?.also { candidates ->
            val candidatesLabelBytes = byteArrayOf()
            xorInplace_Decrypt_02(candidatesLabelBytes, byteArrayOf())
            Logger.log(String(candidatesLabelBytes, charset).intern() + candidates)
            val intent =
                Intent(
                    this@MBLoginVerifyOTPActivity,
                    MBLoginOTPSelectAccountActivity::class.java,
                )
            val tokenKeyBytes = byteArrayOf()
            xorInplace_Decrypt_02(tokenKeyBytes, byteArrayOf())
            intent.putExtra(String(tokenKeyBytes, charset).intern(), token)
            val candidatesKeyBytes = byteArrayOf()
            xorInplace_Decrypt_02(candidatesKeyBytes, byteArrayOf())
            intent.putExtra(String(candidatesKeyBytes, charset).intern(), vx6().i(candidates))
            val userKeyBytes = byteArrayOf()
            xorInplace_Decrypt_02(userKeyBytes, byteArrayOf())
            intent.putExtra(String(userKeyBytes, charset).intern(), mUser)
            startActivity(intent)
            overrideTransition(
                this@MBLoginVerifyOTPActivity,
                AnimRes.slide_in_enter, AnimRes.scale_down, false,
            )
        } ?: run {
            sessionInstance.setNewAuthTokens(
                authResponse?.data?.accessToken,
                authResponse?.data?.refreshToken,
                authResponse?.data?.expiresIn ?: 0L,
            )
            getAuthViewModel().getProfile()
        }
    }

    private fun openWebView(url: String?) {
        MBCommonWebViewActivity.openWebView(this, url)
        overrideTransition(
            this@MBLoginVerifyOTPActivity,
            AnimRes.slide_in_enter, AnimRes.scale_down, false,
        )
    }

    private fun validateInput(): Boolean {
        val charset = StandardCharsets.UTF_8
        val referenceBytes = byteArrayOf()
        xorInplace_Decrypt_02(referenceBytes, byteArrayOf())
        val invalidEditText =
            FieldValidator.compare(String(referenceBytes, charset), mVerifyOTP1.text) == 0
        val referenceBytes2 = byteArrayOf()
        xorInplace_Decrypt_02(referenceBytes2, byteArrayOf())
        val invalidEditText2 =
            FieldValidator.compare(String(referenceBytes2, charset), mVerifyOTP2.text) == 0
        val referenceBytes3 = byteArrayOf()
        xorInplace_Decrypt_02(referenceBytes3, byteArrayOf())
        val invalidEditText3 =
            FieldValidator.compare(String(referenceBytes3, charset), mVerifyOTP3.text) == 0
        val referenceBytes4 = byteArrayOf()
        xorInplace_Decrypt_02(referenceBytes4, byteArrayOf())
        val invalidEditText4 =
            FieldValidator.compare(String(referenceBytes4, charset), mVerifyOTP4.text) == 0
        val referenceBytes5 = byteArrayOf()
        xorInplace_Decrypt_02(referenceBytes5, byteArrayOf())
        val invalidEditText5 =
            FieldValidator.compare(String(referenceBytes5, charset), mVerifyOTP5.text) == 0
        val referenceBytes6 = byteArrayOf()
        xorInplace_Decrypt_02(referenceBytes6, byteArrayOf())
        val invalidEditText6 =
            FieldValidator.compare(String(referenceBytes6, charset), mVerifyOTP6.text) == 0
        if (invalidEditText or invalidEditText2 or invalidEditText3 or invalidEditText4 or invalidEditText5 or invalidEditText6) {
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(StringRes.forget_password_invalid_otp)
            return false
        }
        mNumberEditText =
            "${mVerifyOTP1.text}${mVerifyOTP2.text}${mVerifyOTP3.text}${mVerifyOTP4.text}${mVerifyOTP5.text}${mVerifyOTP6.text}"
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        overrideTransition(
            this@MBLoginVerifyOTPActivity,
            AnimRes.scale_up, AnimRes.slide_out_exit, false,
        )
        return true
    }
}
