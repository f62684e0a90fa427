package com.misazo.activity.mobile.ui.auth.activity

import android.net.ConnectivityManager
import android.widget.RelativeLayout

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import unnamed.CodeTextJoin
import unnamed.ColorResources
import androidx.core.content.ContextCompat as ContextColors
import unnamed.DrawableIds
import unnamed.Logger4
import unnamed.OfflineDownloadActivity
import unnamed.StringResources
import unnamed.TextJoin
import unnamed.ViewUtils

class MBRegisterAIOVerifyOTPActivity : OfflineDownloadActivity() {
    private lateinit var mRegisterVerifyOTPImageView: android.widget.ImageView

    private var mHintText: String = ""

    private var mEntercodeText: String = ""

    private var mSendOTPText: String = ""

    private var mRef: String = ""
    private var mMethod: String = ""

    internal lateinit var mCountDownTextView: android.widget.TextView
    internal lateinit var mResendTextView: android.widget.TextView
    internal lateinit var mResendButton: RelativeLayout

    private var reSendOTPCountDown: android.os.CountDownTimer? = null

    private lateinit var mWrongingRelativeLayout: RelativeLayout
    private lateinit var mWrongingTextView: android.widget.TextView

    private fun determineHintText() {
        val refPrefixBytes = byteArrayOf()
        xorDecryptInPlace(refPrefixBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val refPrefix = String(refPrefixBytes, charset).intern()
        val methodPrefixBytes = byteArrayOf()
        xorDecryptInPlace(methodPrefixBytes, byteArrayOf())
        Logger4.log(TextJoin.join(refPrefix, mRef, String(methodPrefixBytes, charset).intern(), mMethod))

        val iconMethodBytes = byteArrayOf()
        xorDecryptInPlace(iconMethodBytes, byteArrayOf())
        if (mMethod == String(iconMethodBytes, charset).intern()) {
            mRegisterVerifyOTPImageView.setImageDrawable(ContextColors.getDrawable(this, DrawableIds.ic_mail_inbox))
        } else {
            val otherIconMethodBytes = byteArrayOf()
            xorDecryptInPlace(otherIconMethodBytes, byteArrayOf())
            if (mMethod == String(otherIconMethodBytes, charset).intern()) {
                mRegisterVerifyOTPImageView.setImageDrawable(ContextColors.getDrawable(this, DrawableIds.ic_sms))
            } else {
                mRegisterVerifyOTPImageView.setImageDrawable(ContextColors.getDrawable(this, DrawableIds.ic_sms))
            }
        }

        val hintMethodBytes = byteArrayOf()
        xorDecryptInPlace(hintMethodBytes, byteArrayOf())
        mHintText = if (mMethod == String(hintMethodBytes, charset).intern()) {
            getString(StringResources.forget_password_email_enter_otp)
        } else {
            val otherHintMethodBytes = byteArrayOf()
            xorDecryptInPlace(otherHintMethodBytes, byteArrayOf())
            if (mMethod == String(otherHintMethodBytes, charset).intern()) {
                getString(StringResources.forget_password_telno_enter_otp)
            } else {
                getString(StringResources.forget_password_telno_enter_otp)
            }
        }

        val entercodeMethodBytes = byteArrayOf()
        xorDecryptInPlace(entercodeMethodBytes, byteArrayOf())
        mEntercodeText = if (mMethod == String(entercodeMethodBytes, charset).intern()) {
            getString(StringResources.forget_password_email_enter_otp)
        } else {
            val otherEntercodeMethodBytes = byteArrayOf()
            xorDecryptInPlace(otherEntercodeMethodBytes, byteArrayOf())
            if (mMethod == String(otherEntercodeMethodBytes, charset).intern()) {
                getString(StringResources.forget_password_telno_enter_otp)
            } else {
                getString(StringResources.forget_password_telno_enter_otp)
            }
        }

        val sendOTPMethodBytes = byteArrayOf()
        xorDecryptInPlace(sendOTPMethodBytes, byteArrayOf())
        mSendOTPText = if (mMethod == String(sendOTPMethodBytes, charset).intern()) {
            getString(StringResources.forget_password_otp_sent_your_email)
        } else {
            val otherSendOTPMethodBytes = byteArrayOf()
            xorDecryptInPlace(otherSendOTPMethodBytes, byteArrayOf())
            if (mMethod == String(otherSendOTPMethodBytes, charset).intern()) {
                getString(StringResources.forget_password_otp_sent_your_mobile)
            } else {
                getString(StringResources.forget_password_otp_sent_your_mobile)
            }
        }
    }

    internal fun onResendButtonPressed() {
        val resendMethodBytes = byteArrayOf()
        xorDecryptInPlace(resendMethodBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        if (mMethod == String(resendMethodBytes, charset).intern()) {
            sendEmailOTP()
        } else {
            val otherResendMethodBytes = byteArrayOf()
            xorDecryptInPlace(otherResendMethodBytes, byteArrayOf())
            if (mMethod == String(otherResendMethodBytes, charset).intern()) {
                sendSMSOTP()
            } else {
                sendSMSOTP()
            }
        }

        if (reSendOTPCountDown != null) {
            reSendOTPCountDown!!.start()
        }

        mResendButton.setBackgroundResource(DrawableIds.bg_round_gray_6b6b6b_radius10)
        mResendButton.isEnabled = false
        mResendTextView.setTextColor(getColor(ColorResources.gray_B0B0B0))
        mCountDownTextView.visibility = android.view.View.VISIBLE

        ViewUtils.showLoadingProgressViewForActivity(this)
    }

    internal fun onSendFailed(errorCode: Int, errorDescription: String?) {
        var description: String = (if (errorCode == 429) {
            getString(StringResources.register_api_error_frequently_used)
        } else {
            errorDescription
        })!!

        // Handle no internet
        val serviceNameBytes = byteArrayOf()
        xorDecryptInPlace(serviceNameBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val connectivityManager = getSystemService(String(serviceNameBytes, charset).intern()) as ConnectivityManager

        if (connectivityManager.activeNetwork == null) {
            description = getString(StringResources.cannot_connect_system)
        }
        val logTextBytes = byteArrayOf()
        xorDecryptInPlace(logTextBytes, byteArrayOf())
        Logger4.log(CodeTextJoin.join(errorCode, String(logTextBytes, charset).intern()))

        ViewUtils.hideLoadingProgressViewForActivity(this)
        mWrongingRelativeLayout.visibility = android.view.View.VISIBLE
        mWrongingTextView.text = description
    }
}
