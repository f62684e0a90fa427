package com.misazo.activity.mobile.ui.auth.activity

import android.net.ConnectivityManager
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.misazo.activity.mobile.ui.activity.buypackage.MBBuyPackageCategoryActivity
import com.misazo.setting.presentation.mobile.setting.screen.subprofile.MBSubProfileActivity
import java.nio.charset.StandardCharsets
import unnamed.AnimRes
import unnamed.ApiResult
import unnamed.AuthViewModel
import unnamed.BaseActivity
import unnamed.ColorRes
import unnamed.Concatenator
import androidx.core.content.ContextCompat as ContextColors
import unnamed.CustomerProfile
import unnamed.DrawableResources
import unnamed.FocusEffects
import unnamed.Logger
import unnamed.MessageBanner
import unnamed.MessageFormatter2
import unnamed.RefToken
import unnamed.StringMatcher
import unnamed.StringResourceIds
import unnamed.SystemUtils

class MBLoginVerifyOTPActivity : BaseActivity() {

    private var resendOTPCountDown: CountDownTimer?=null

    private var ref: String? = null
    private var method: String? = null

    private lateinit var hintText: String
    private lateinit var entercodeText: String
    private lateinit var sendOtpText: String

    internal lateinit var resendButton: RelativeLayout
    internal lateinit var resendTextView: TextView
    internal lateinit var countDownTextView: TextView

    private lateinit var verifyOtpImageView: ImageView
    private lateinit var wrongingRelativeLayout: RelativeLayout
    private lateinit var wrongingTextView: TextView

    private val authViewModel: AuthViewModel by viewModels()

    private fun determineHintText() {
        val logPrefixBytes = byteArrayOf()
        xorInplace_Decrypt_02(logPrefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val logPrefix = String(logPrefixBytes, charset).intern()
        val logSeparatorBytes = byteArrayOf()
        xorInplace_Decrypt_02(logSeparatorBytes, byteArrayOf())
        Logger.log(Concatenator.concat(logPrefix, ref, String(logSeparatorBytes, charset).intern(), method))

        val imageEmailBytes = byteArrayOf()
        xorInplace_Decrypt_02(imageEmailBytes, byteArrayOf())
        if (this.method == String(imageEmailBytes, charset).intern()) {
            verifyOtpImageView.setImageDrawable(ContextColors.getDrawable(this@MBLoginVerifyOTPActivity, DrawableResources.ic_mail_inbox))
        } else {
            val smsBytes = byteArrayOf()
            xorInplace_Decrypt_02(smsBytes, byteArrayOf())
            if (this.method == String(smsBytes, charset).intern()) {
                verifyOtpImageView.setImageDrawable(ContextColors.getDrawable(this@MBLoginVerifyOTPActivity, DrawableResources.ic_sms))
            } else {
                verifyOtpImageView.setImageDrawable(ContextColors.getDrawable(this@MBLoginVerifyOTPActivity, DrawableResources.ic_sms))
            }
        }

        val hintEmailBytes = byteArrayOf()
        xorInplace_Decrypt_02(hintEmailBytes, byteArrayOf())
        this.hintText = if (this.method == String(hintEmailBytes, charset).intern()) {
            getString(StringResourceIds.forget_password_email_enter_otp)
        } else {
            val smsBytes = byteArrayOf()
            xorInplace_Decrypt_02(smsBytes, byteArrayOf())
            if (this.method == String(smsBytes, charset).intern()) {
                getString(StringResourceIds.forget_password_telno_enter_otp)
            } else {
                getString(StringResourceIds.forget_password_telno_enter_otp)
            }
        }
        val entercodeEmailBytes = byteArrayOf()
        xorInplace_Decrypt_02(entercodeEmailBytes, byteArrayOf())
        this.entercodeText = if (this.method == String(entercodeEmailBytes, charset).intern()) {
            getString(StringResourceIds.forget_password_email_enter_otp)
        } else {
            val smsBytes = byteArrayOf()
            xorInplace_Decrypt_02(smsBytes, byteArrayOf())
            if (this.method == String(smsBytes, charset).intern()) {
                getString(StringResourceIds.forget_password_telno_enter_otp)
            } else {
                getString(StringResourceIds.forget_password_telno_enter_otp)
            }
        }
        val sendOtpEmailBytes = byteArrayOf()
        xorInplace_Decrypt_02(sendOtpEmailBytes, byteArrayOf())
        this.sendOtpText = if (this.method == String(sendOtpEmailBytes, charset).intern()) {
            getString(StringResourceIds.forget_password_otp_sent_your_email)
        } else {
            val smsBytes = byteArrayOf()
            xorInplace_Decrypt_02(smsBytes, byteArrayOf())
            if (this.method == String(smsBytes, charset).intern()) {
                getString(StringResourceIds.forget_password_otp_sent_your_mobile)
            } else {
                getString(StringResourceIds.forget_password_otp_sent_your_mobile)
            }
        }
    }

    private fun gotoMainActivity() {
        MBSubProfileActivity.isWelcomeShown = true

        navigationHandler.toMainActivity(this)

        SystemUtils.overrideTransition(this, AnimRes.fade_in, AnimRes.fade_out, false)
    }

    private fun observeViewModelStateHandler(activity: MBLoginVerifyOTPActivity, state: ApiResult) {
        activity.handleResultState(
            state,
            onError = { errorData -> observeProfileFailureHandler(activity, errorData) },
            onSuccess = { profile -> observeProfileSuccessHandler(activity, profile) }
        )
    }

    private fun observeProfileFailureHandler(activity: MBLoginVerifyOTPActivity, errorData: MessageBanner) {
        activity.onGetProfileFailed(errorData)
    }

    private fun observeProfileSuccessHandler(activity: MBLoginVerifyOTPActivity, profile: CustomerProfile?) {
        activity.onGetProfileSuccess(profile)
    }

    private fun onGetProfileFailed(errorData: MessageBanner) {
        if (!(this.isFinishing || this.isDestroyed)) {
            val prefixBytes = byteArrayOf()
            xorInplace_Decrypt_02(prefixBytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            val prefix = String(prefixBytes, charset).intern()
            val suffixBytes = byteArrayOf(46)
            xorInplace_Decrypt_02(suffixBytes, byteArrayOf())
            val suffix = String(suffixBytes, charset).intern()
            Logger.log(prefix + errorData + suffix)

            FocusEffects.hideLoadingProgressViewForActivity(this)

            gotoMainActivity()
        }
    }

    private fun onGetProfileSuccess(profileElement: CustomerProfile?) {
        if (!(this.isFinishing || this.isDestroyed)) {
            val prefixBytes = byteArrayOf()
            xorInplace_Decrypt_02(prefixBytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            Logger.log(String(prefixBytes, charset).intern() + profileElement)

            var packageDisplay: String? = null
            val packageRegistered = profileElement?.packageRegistered
            if (packageRegistered != null) {
                if ((packageRegistered == null || packageRegistered.isExpiredValue == true)){
                    MBBuyPackageCategoryActivity.setShouldPushBuyPackageOnMainLoadFlag()
                }else{
                    packageDisplay = profileElement.packageRegistered?.tierValue
                    val tierBytes = byteArrayOf()
                    xorInplace_Decrypt_02(tierBytes, byteArrayOf())
                    if (StringMatcher.matches(packageDisplay, String(tierBytes, charset).intern(), false)) {
                        MBBuyPackageCategoryActivity.setShouldPushBuyPackageOnMainLoadFlag()
                    }
                }
            }else{
                MBBuyPackageCategoryActivity.setShouldPushBuyPackageOnMainLoadFlag()
            }


            gotoMainActivity()
        }
    }

     fun onResendButtonPressed() {
        resendOTP()
         resendOTPCountDown?.start()
         resendButton.setBackground(getDrawable(DrawableResources.bg_round_gray_6b6b6b_radius10))
         resendButton.setEnabled(false)
         resendTextView.setTextColor(getColor(ColorRes.gray_B0B0B0))
         countDownTextView.visibility = View.VISIBLE
        FocusEffects.showLoadingProgressViewForActivity(this@MBLoginVerifyOTPActivity)
    }

     fun  onSendFailed(code: Int, message: String) {
        if (!(this.isFinishing || this.isDestroyed)) {
            var displayMessage = message
            if (code == 429) {
                displayMessage = getString(StringResourceIds.register_api_error_frequently_used)
            }

            val serviceNameBytes = byteArrayOf()
            xorInplace_Decrypt_02(serviceNameBytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            val connectivityManager = getSystemService(String(serviceNameBytes, charset).intern()) as ConnectivityManager?
            if (connectivityManager?.activeNetwork == null) {
                displayMessage = getString(StringResourceIds.cannot_connect_system)
            }

            val logBytes = byteArrayOf()
            xorInplace_Decrypt_02(logBytes, byteArrayOf())
            Logger.log(MessageFormatter2.formatInt(code, String(logBytes, charset).intern()))

            FocusEffects.hideLoadingProgressViewForActivity(this)

            wrongingRelativeLayout.visibility = View.VISIBLE
            wrongingTextView.setText(displayMessage)
        }
    }

     fun onSendSuccess(resendOTPResponse: RefToken?) {
        val prefixBytes = byteArrayOf()
        xorInplace_Decrypt_02(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        Logger.log(String(prefixBytes, charset).intern() + resendOTPResponse)

        if (!(this.isFinishing || this.isDestroyed)) {
            FocusEffects.hideLoadingProgressViewForActivity(this)

            this@MBLoginVerifyOTPActivity.ref = resendOTPResponse?.ref.toString()
            Toast.makeText(this, StringResourceIds.tv_forget_password_telno_otp_sent, Toast.LENGTH_SHORT).show()
        }
    }

}
