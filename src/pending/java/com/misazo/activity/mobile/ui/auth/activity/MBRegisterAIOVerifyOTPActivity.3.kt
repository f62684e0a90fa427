package com.misazo.activity.mobile.ui.auth.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import com.misazo.activity.SessionStore

import unnamed.ColorResources
import unnamed.MessageFormatter
import unnamed.DrawableIds
import unnamed.ResendOTPResponse
import unnamed.StringResources
import unnamed.OfflineDownloadActivity
import unnamed.VerifyTelNoResponse
import unnamed.ViewUtils
import unnamed.Logger4
import unnamed.AnimRes
import unnamed.DeviceUtils

class MBRegisterAIOVerifyOTPActivity : OfflineDownloadActivity() {
    private lateinit var mSubmitButton: Button
    private lateinit var mWrongingRelativeLayout: RelativeLayout
    private lateinit var mWrongingTextView: TextView
    private var checkReSendOTPCountDown: Boolean? = false
    private var reSendOTPCountDown: CountDownTimer? = null
    private var mRef = ""
    private var mUser = ""

    fun onSendSuccess(resendOTPResponse: ResendOTPResponse?) {
        val charset: Charset = StandardCharsets.UTF_8
        Logger4.logger.log(
            String(byteArrayOf().also { xorInplace_SUB_Decrypt_06(it, byteArrayOf()) }, charset).intern() + resendOTPResponse
        )
        ViewUtils.hideLoadingProgressViewForActivity(this)
        mRef = resendOTPResponse?.let { it.ref.toString() }!!
        Toast.makeText(
            this,
            StringResources.tv_forget_password_telno_otp_sent,
            Toast.LENGTH_SHORT
        ).show()
    }

    fun onVerifyEmailOTPFailed(code: Int, message: String?) {
        val charset: Charset = StandardCharsets.UTF_8
        Logger4.logger.log(
            MessageFormatter.format(
                String(byteArrayOf().also { xorInplace_SUB_Decrypt_06(it, byteArrayOf()) }, charset).intern(),
                String(byteArrayOf().also { xorInplace_SUB_Decrypt_06(it, byteArrayOf()) }, charset).intern(),
                message,
                code
            )
        )
        var errorMessage = getString(StringResources.forget_password_invalid_otp)

        if (!(isFinishing || isDestroyed)) {
            val connectivityManager = getSystemService(
                String(byteArrayOf().also { xorInplace_SUB_Decrypt_06(it, byteArrayOf()) }, charset).intern()
            ) as ConnectivityManager
            if (connectivityManager.activeNetwork == null) {
                errorMessage = getString(StringResources.cannot_connect_system)
            }
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = errorMessage

            ViewUtils.hideLoadingProgressViewForActivity(this)
            mSubmitButton.apply {
                setBackgroundResource(DrawableIds.bg_round_gray_6b6b6b_radius10)
                setTextColor(getColor(ColorResources.gray_B0B0B0))
                isEnabled = false
            }
        }
    }

    fun onVerifyEmailOTPSuccess(verifyTelNoResponse: VerifyTelNoResponse?) {
        val charset: Charset = StandardCharsets.UTF_8
        Logger4.logger.log(
            String(byteArrayOf().also { xorInplace_SUB_Decrypt_06(it, byteArrayOf()) }, charset).intern() + verifyTelNoResponse
        )
        if (!(isFinishing || isDestroyed)) {
            if (verifyTelNoResponse == null || verifyTelNoResponse.data == null) {
                mWrongingRelativeLayout.visibility = View.VISIBLE
                mWrongingTextView.text =
                    getString(StringResources.tv_forget_password_telno_otp_data_not_found)
            } else {
                SessionStore.getInstance(this@MBRegisterAIOVerifyOTPActivity)
                    .setNewAuthTokens(
                        verifyTelNoResponse.data.accessToken,
                        verifyTelNoResponse.data.refreshToken,
                        verifyTelNoResponse.data.expiresIn
                    )
                ViewUtils.hideLoadingProgressViewForActivity(this)
                if (checkReSendOTPCountDown == true) {
                    reSendOTPCountDown?.cancel()

                }
                val intent = Intent(
                    this@MBRegisterAIOVerifyOTPActivity,
                    MBRegisterAIOCreatePasswordActivity::class.java
                )
                intent.putExtra(
                    String(byteArrayOf().also { xorInplace_SUB_Decrypt_06(it, byteArrayOf()) }, charset).intern(),
                    verifyTelNoResponse.data.passwordToken
                )
                intent.putExtra(
                    String(byteArrayOf().also { xorInplace_SUB_Decrypt_06(it, byteArrayOf()) }, charset).intern(),
                    mUser
                )
                startActivity(intent)
                DeviceUtils.applyActivityTransition(this, AnimRes.slide_in_enter, AnimRes.scale_down,
                    4
                )
            }
        }
    }

    fun onVerifySMSOTPFailed(code: Int, message: String?) {
        val charset: Charset = StandardCharsets.UTF_8
        var errorMessage = getString(StringResources.forget_password_invalid_otp)
        if (!(isFinishing || isDestroyed)) {
            ViewUtils.hideLoadingProgressViewForActivity(this)
            Logger4.logger.log(
                MessageFormatter.format(
                    String(byteArrayOf().also { xorInplace_SUB_Decrypt_06(it, byteArrayOf()) }, charset).intern(),
                    String(byteArrayOf().also { xorInplace_SUB_Decrypt_06(it, byteArrayOf()) }, charset).intern(),
                    message,
                    code
                )
            )

            val connectivityManager = getSystemService(
                String(byteArrayOf().also { xorInplace_SUB_Decrypt_06(it, byteArrayOf()) }, charset).intern()
            ) as ConnectivityManager
            if (connectivityManager.activeNetwork == null) {
                errorMessage = getString(StringResources.cannot_connect_system)
            }
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = errorMessage
            mSubmitButton.apply {
                setBackgroundResource(DrawableIds.bg_round_gray_6b6b6b_radius10)
                setTextColor(getColor(ColorResources.gray_B0B0B0))
                isEnabled = false
            }
        }
    }

}
