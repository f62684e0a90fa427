/*
 * Drives a login screen where the user types a six-digit one-time code into six boxes.
 * checkEnableButton keeps the submit button in step with the boxes. validateInput joins the boxes
 * into mNumberEditText, and verifyOTPLogin then calls authViewModel.verifyOtp with mRef.
 * onVerifySuccess either opens MBLoginOTPSelectAccountActivity with the returned candidates, or
 * stores new tokens in AppSession and requests the profile; the profile success and failure
 * handlers both end in gotoMainActivity. Resending runs from onResendButtonPressed through
 * resendOTP, and onSendSuccess and onSendFailed hide the loading view it showed. Most text keys,
 * URIs and log labels are built at run time by passing byte arrays through xorInplace_Decrypt_02
 * or the companion's helpers and reading them as UTF-8.
 */
package com.misazo.activity.mobile.ui.auth.activity

import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.facebook.FacebookSdk
import java.nio.charset.StandardCharsets
import unnamed.EditableChecker
import androidx.core.content.ContextCompat as ContextColors
import unnamed.OfflineDownloadActivity
import unnamed.ColorRes
import unnamed.DrawableResources
import android.net.ConnectivityManager
import android.widget.Toast
import androidx.activity.viewModels
import com.misazo.activity.mobile.ui.activity.buypackage.MBBuyPackageCategoryActivity
import com.misazo.setting.presentation.mobile.setting.screen.subprofile.MBSubProfileActivity
import unnamed.AnimRes
import unnamed.ApiResult
import unnamed.AuthViewModel
import unnamed.BaseActivity
import unnamed.Concatenator
import unnamed.CustomerProfile
import unnamed.FocusEffects
import unnamed.Logger
import unnamed.MessageBanner
import unnamed.MessageFormatter2
import unnamed.RefToken
import unnamed.StringMatcher
import unnamed.StringResourceIds
import unnamed.SystemUtils
import android.content.Intent
import com.misazo.activity.AppSession
import com.misazo.activity.mobile.ui.activity.webview.common.MBCommonWebViewActivity
import com.misazo.activity.mobile.ui.auth.selectaccount.MBLoginOTPSelectAccountActivity
import com.facebook.g
import unnamed.BaseActivity2
import unnamed.DrawableIds
import unnamed.ErrorMessageFormatter
import unnamed.FieldValidator
import unnamed.FocusColorHelper
import unnamed.LoginResponse
import unnamed.StringRes
import unnamed.overrideTransition
import com.google.gson.Gson as vx6
import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orhanobut.hawk.Hawk
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.nio.charset.Charset
import unnamed.AccountApi2
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

/**
 * View state sits in two groups of fields: the m-prefixed ones used by checkEnableButton,
 * validateInput and onVerifyFailed, and the plain lateinit ones used by determineHintText,
 * onResendButtonPressed and onSendFailed. A change to one on-screen element may need both groups
 * checked.
 */
class MBLoginVerifyOTPActivity : OfflineDownloadActivity() {
    private lateinit var authViewModel: Lazy<*>
    /**
     * Read by onVerifySuccess. Only an exact true cancels reSendOTPCountDown there, so null and
     * false both leave the timer running.
     */
    private var checkReSendOTPCountDown: Boolean? = true

        /**
         * Passed on as an extra to MBLoginOTPSelectAccountActivity when verification returns
         * account candidates.
         */
        private var mUser: String = decodeString(byteArrayOf(), byteArrayOf()).intern()

    private var mMethod: String = decodeString(byteArrayOf(), byteArrayOf()).intern()

        /**
         * Sent by both resendOTP and verifyOTPLogin. onSendSuccess writes a new reference into
         * ref, not into this field.
         */
        private var mRef: String = decodeString(byteArrayOf(), byteArrayOf()).intern()

        /**
         * Overwritten by validateInput with the six box texts joined in order. It keeps its old
         * value when validation fails.
         */
        private var mNumberEditText: String = decodeString(byteArrayOf(), byteArrayOf()).intern()
    private var mSendOTPText: String? = null
    private var mEntercodeText: String = decodeString(byteArrayOf(), byteArrayOf()).intern()
    private var mHintText: String = decodeString(byteArrayOf(), byteArrayOf()).intern()

    // OTP Activity

    private var mToolbar: Toolbar? = null
    private var mTitleTextView: TextView? = null
    var mCountDownTextView: TextView? = null
    var mResendTextView: TextView? = null
    private var mHelpTextView: TextView? = null
    private var mVerifyOTPImageView: ImageView? = null
    private var mUserTextview: TextView? = null
    private var mProgressView: View? = null
    private var mSentOTPTextView: TextView? = null
    private var mEnterCodeTextView: TextView? = null
    var mResendButton: RelativeLayout? = null
    private lateinit var mVerifyOTP1: EditText
    private lateinit var mVerifyOTP2: EditText
    private lateinit var mVerifyOTP3: EditText
    private lateinit var mVerifyOTP4: EditText
    private lateinit var mVerifyOTP5: EditText
    private lateinit var mVerifyOTP6: EditText
    private lateinit var mSubmitButton: Button
    private var mWrongingTextView: TextView? = null
    /**
     * Warning row. validateInput and onVerifyFailed make it visible, and checkEnableButton hides
     * it again on every call.
     */
    private lateinit var mWrongingRelativeLayout: RelativeLayout

    private var

            reSendOTPCountDown: CountDownTimer? = null

    /**
     * Refreshes the submit button. It hides the warning first, so an earlier error disappears as
     * soon as the check runs again, then styles and enables or disables the button.
     */
    private fun checkEnableButton() {
        mWrongingRelativeLayout.visibility = View.GONE
        // The submit button is enabled only when all six OTP fields pass the check
        val isOTPFill = (EditableChecker.isNotEqual(decodeString(byteArrayOf(), byteArrayOf()), mVerifyOTP1.text) &&
                EditableChecker.isNotEqual(decodeString(byteArrayOf(), byteArrayOf()), mVerifyOTP2.text) &&
                EditableChecker.isNotEqual(decodeString(byteArrayOf(), byteArrayOf()), mVerifyOTP3.text) &&
                EditableChecker.isNotEqual(decodeString(byteArrayOf(), byteArrayOf()), mVerifyOTP4.text) &&
                EditableChecker.isNotEqual(decodeString(byteArrayOf(), byteArrayOf()), mVerifyOTP5.text) &&
                EditableChecker.isNotEqual(decodeString(byteArrayOf(), byteArrayOf()), mVerifyOTP6.text))
        // Filled state: orange background and white text, and focus moves from the last box to the
        // button.
        if (isOTPFill) {
            mSubmitButton
                .setBackground(ContextColors.getDrawable(this, DrawableResources.bg_round_orange_redius))
            mSubmitButton
                .setTextColor(ContextColors.getColor(FacebookSdk.getApplicationContext(), ColorRes.white))
            mSubmitButton.requestFocus()
            mSubmitButton.isEnabled = true
        } else {
            // If any box fails its check, the button gets the gray style and is disabled. This is
            // also the state onVerifyFailed leaves behind.
            mSubmitButton
                .setBackground(ContextColors.getDrawable(this, DrawableResources.bg_round_gray_6b6b6b_radius10))
            mSubmitButton
                .setTextColor(ContextColors.getColor(FacebookSdk.getApplicationContext(), ColorRes.gray_B0B0B0))
            mSubmitButton.isEnabled = false
        }
    }

    companion object {
        @JvmField
        val kOTPUser = decodeString(byteArrayOf(), byteArrayOf()).intern()
        @JvmField
        val kOTPMethod = decodeString(byteArrayOf(), byteArrayOf()).intern()
        @JvmField
        val kOTPRef = decodeString(byteArrayOf(), byteArrayOf()).intern()
        private val kOTPCountDown = decodeString(byteArrayOf(), byteArrayOf()).intern()
        private val TAG = "MBLoginVerifyOTPActivity"

        // Decrypts the bytes in place with the key and reads them as UTF-8
        private fun decodeString(data: ByteArray, key: ByteArray): String {
            // The string is built from the same array after the helper call, so whatever the
            // helper writes into data is what gets read. A caller's array is never left untouched.
            xorInplace_Decrypt_02(data, key)
            return String(data, StandardCharsets.UTF_8)
        }
        // XORs data with key in place: whole little-endian 4-byte words first, then the trailing bytes
        private fun xorDecryptInPlace(data: ByteArray, key: ByteArray) {
            // wordEnd rounds the size down to a multiple of four. For a 7-byte array it is 4, so
            // one word is handled in this loop and three bytes in the tail loop. The key must be
            // at least as long as data, or indexing throws.
            val wordEnd = data.size - data.size % 4
            var offset = 0
            while (offset < wordEnd) {
                // The high byte is not masked, but shl 24 pushes any sign-extended bits out of the
                // Int, so the word is the same as with the mask.
                val keyWord = (key[offset + 3].toInt() shl 24) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    (key[offset].toInt() and 0xff)
                val dataWord = (data[offset + 3].toInt() shl 24) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    (data[offset].toInt() and 0xff)
                // XOR on the assembled words equals XOR of each byte pair. Writing the four bytes
                // back little-endian therefore gives data[i] xor key[i] at each of the four
                // positions.
                val mixed = keyWord xor dataWord
                data[offset] = mixed.toByte()
                data[offset + 1] = (mixed ushr 8).toByte()
                data[offset + 2] = (mixed ushr 16).toByte()
                data[offset + 3] = (mixed ushr 24).toByte()
                offset += 4
            }
            // The tail walks the leftover bytes front to back. With size 7, remaining goes 3, 2, 1
            // and index goes 4, 5, 6.
            var remaining = data.size % 4
            while (remaining >= 1) {
                val index = data.size - remaining
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
        }
    }


    /**
     * Started by onResendButtonPressed. It is a separate field from reSendOTPCountDown, which
     * countDownResentOTP assigns and onVerifySuccess cancels.
     */
    private var resendOTPCountDown: CountDownTimer?=null

    /**
     * Logged by determineHintText and replaced by onSendSuccess after a successful resend.
     */
    private var ref: String? = null
    /**
     * Compared in determineHintText to choose the icon and the three texts.
     */
    private var method: String? = null

    private lateinit var hintText: String
    private lateinit var entercodeText: String
    private lateinit var sendOtpText: String

    /**
     * Grayed and disabled by onResendButtonPressed while a resend is in progress.
     */
    internal lateinit var resendButton: RelativeLayout
    internal lateinit var resendTextView: TextView
    internal lateinit var countDownTextView: TextView

    private lateinit var verifyOtpImageView: ImageView
    private lateinit var wrongingRelativeLayout: RelativeLayout
    private lateinit var wrongingTextView: TextView

    /**
     * Sets the icon, hintText, entercodeText and sendOtpText from method. Each choice is an
     * equality test against a string decoded at that moment. A method matching neither decoded
     * value takes the SMS icon and the telephone or mobile strings.
     */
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
        // Only the first match yields ic_mail_inbox. The second match and the fallback both load
        // ic_sms.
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
        // hintText and entercodeText are chosen the same way, from the same two string resources.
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
        // sendOtpText picks between the e-mail and mobile sent messages. Here too, the second test
        // and the fallback give the same resource.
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

    /**
     * Sets MBSubProfileActivity.isWelcomeShown before navigating, so the flag is already true when
     * the main screen is started. The window transition is then replaced by a fade.
     */
    private fun gotoMainActivity() {
        MBSubProfileActivity.isWelcomeShown = true

        navigationHandler.toMainActivity(this)

        SystemUtils.overrideTransition(this, AnimRes.fade_in, AnimRes.fade_out, false)
    }

    /**
     * Routes a profile ApiResult through handleResultState. The activity comes in as a parameter,
     * and each branch goes through a small forwarding method to onGetProfileFailed or
     * onGetProfileSuccess.
     */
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

    /**
     * A failed profile fetch does not stop the login. After logging and hiding the loading view,
     * it still opens the main screen. Nothing happens if the activity is finishing or destroyed.
     */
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

    /**
     * Decides whether the main screen should push the buy-package page, then always goes to the
     * main screen. The flag is set when there is no registered package, when the package is marked
     * expired, or when its tierValue matches the decoded reference.
     */
    private fun onGetProfileSuccess(profileElement: CustomerProfile?) {
        if (!(this.isFinishing || this.isDestroyed)) {
            val prefixBytes = byteArrayOf()
            xorInplace_Decrypt_02(prefixBytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            Logger.log(String(prefixBytes, charset).intern() + profileElement)

            var packageDisplay: String? = null
            val packageRegistered = profileElement?.packageRegistered
            if (packageRegistered != null) {
                // Only isExpiredValue == true counts as expired; null or false falls through to
                // the tier test. For example, isExpiredValue = null with a non-matching tier sets
                // no flag.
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

     /**
      * Sends the resend request, starts the timer, then locks the resend control with a gray
      * background, disabled state, gray text and a visible countdown. The loading view shown last
      * is hidden by onSendSuccess or onSendFailed.
      */
     fun onResendButtonPressed() {
        resendOTP()
         resendOTPCountDown?.start()
         resendButton.setBackground(getDrawable(DrawableResources.bg_round_gray_6b6b6b_radius10))
         resendButton.setEnabled(false)
         resendTextView.setTextColor(getColor(ColorRes.gray_B0B0B0))
         countDownTextView.visibility = View.VISIBLE
        FocusEffects.showLoadingProgressViewForActivity(this@MBLoginVerifyOTPActivity)
    }

     /**
      * Failure callback for a resend. The message is built in steps, and a later rule overrides an
      * earlier one.
      */
     fun  onSendFailed(code: Int, message: String) {
        if (!(this.isFinishing || this.isDestroyed)) {
            var displayMessage = message
            // Code 429 is shown as the frequently-used message. Any other code shows the given
            // message unchanged.
            if (code == 429) {
                displayMessage = getString(StringResourceIds.register_api_error_frequently_used)
            }

            val serviceNameBytes = byteArrayOf()
            xorInplace_Decrypt_02(serviceNameBytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            // The system-service key is decoded at run time. The cast is nullable, so a null
            // manager counts as no network. For example, code 429 while offline ends with
            // cannot_connect_system, because this check runs last.
            val connectivityManager = getSystemService(String(serviceNameBytes, charset).intern()) as ConnectivityManager?
            if (connectivityManager?.activeNetwork == null) {
                displayMessage = getString(StringResourceIds.cannot_connect_system)
            }

            val logBytes = byteArrayOf()
            xorInplace_Decrypt_02(logBytes, byteArrayOf())
            Logger.log(MessageFormatter2.formatInt(code, String(logBytes, charset).intern()))

            FocusEffects.hideLoadingProgressViewForActivity(this)

            // Uses the plain lateinit warning fields, not the m-prefixed ones that
            // checkEnableButton hides.
            wrongingRelativeLayout.visibility = View.VISIBLE
            wrongingTextView.setText(displayMessage)
        }
    }

     /**
      * The response is logged before the lifecycle check, so it is logged even after the screen is
      * gone. Hiding the loading view, updating ref and showing the toast happen only while the
      * activity is alive.
      */
     fun onSendSuccess(resendOTPResponse: RefToken?) {
        val prefixBytes = byteArrayOf()
        xorInplace_Decrypt_02(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        Logger.log(String(prefixBytes, charset).intern() + resendOTPResponse)

        if (!(this.isFinishing || this.isDestroyed)) {
            FocusEffects.hideLoadingProgressViewForActivity(this)

            // A null response or null ref becomes the text null through toString().
            this@MBLoginVerifyOTPActivity.ref = resendOTPResponse?.ref.toString()
            Toast.makeText(this, StringResourceIds.tv_forget_password_telno_otp_sent, Toast.LENGTH_SHORT).show()
        }
    }

    private var reSendOTPCountDown: CountDownTimer? = null
    /**
     * Unlike onSendFailed, this has no finishing check and always ends by disabling the submit
     * button. checkEnableButton enables it again once all six boxes pass, and also hides this
     * warning.
     */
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
        // Any code other than 429 is shown as an invalid code. The server message is only logged.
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
            // Offline overrides both messages above, because this assignment comes last.
            errorMessage = getString(StringRes.cannot_connect_system)
        }
        mWrongingRelativeLayout.visibility = View.VISIBLE
        mWrongingTextView.text = errorMessage
        mSubmitButton.background = getDrawable(DrawableIds.bg_round_gray_6b6b6b_radius10)
        mSubmitButton.setTextColor(g.a().getColor(ColorRes.gray_B0B0B0))
        mSubmitButton.isEnabled = false
    }

    /**
     * Hides the loading view, stops the countdown when checkReSendOTPCountDown is true, logs the
     * response, then branches on whether it carries candidates.
     */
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
        // token is read once and used only in the candidates branch.
        val token = authResponse?.data?.token
        // Several accounts match: let the user pick one before logging in
        authResponse?.data?.candidates?.also { candidates ->
            val candidatesLabelBytes = byteArrayOf()
            xorInplace_Decrypt_02(candidatesLabelBytes, byteArrayOf())
            Logger.log(String(candidatesLabelBytes, charset).intern() + candidates)
            // The intent carries token, the result of vx6().i on candidates, and mUser, each under
            // a key decoded at run time. The slide transition follows the start of the activity.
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
            // Reached whenever candidates is null, including when authResponse or data is null. In
            // that case both tokens are null and expiresIn falls back to 0L. The tokens are stored
            // before getProfile is called.
            sessionInstance.setNewAuthTokens(
                authResponse?.data?.accessToken,
                authResponse?.data?.refreshToken,
                authResponse?.data?.expiresIn ?: 0L,
            )
            getAuthViewModel().getProfile()
        }
    }

    /**
     * Every help-center link opens through here. The slide animation is set right after the web
     * view activity is started.
     */
    private fun openWebView(url: String?) {
        MBCommonWebViewActivity.openWebView(this, url)
        overrideTransition(
            this@MBLoginVerifyOTPActivity,
            AnimRes.slide_in_enter, AnimRes.scale_down, false,
        )
    }

    /**
     * Checks all six boxes and shows the invalid-code warning, returning false, when any box
     * compares as 0 against its decoded reference. mNumberEditText is updated only when every box
     * passes.
     */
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
        // The non-short-circuit or evaluates all six comparisons, and a single result of 0 in any
        // box is enough to fail.
        if (invalidEditText or invalidEditText2 or invalidEditText3 or invalidEditText4 or invalidEditText5 or invalidEditText6) {
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(StringRes.forget_password_invalid_otp)
            return false
        }
        // Example: boxes holding 1, 2, 3, 4, 5 and 6 give 123456.
        mNumberEditText =
            "${mVerifyOTP1.text}${mVerifyOTP2.text}${mVerifyOTP3.text}${mVerifyOTP4.text}${mVerifyOTP5.text}${mVerifyOTP6.text}"
        return true
    }

    /**
     * finish runs before the transition is overridden so the scale-up and slide-out animations
     * apply to this exit. Returning true marks the up navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        overrideTransition(
            this@MBLoginVerifyOTPActivity,
            AnimRes.scale_up, AnimRes.slide_out_exit, false,
        )
        return true
    }
    /**
     * Calls verifyOTPLogin only after validateInput passes. verifyOTPLogin sends the text of
     * binding.entercodeEditText, not mNumberEditText.
     */
    private fun onSubmitButtonPressed() {
        if(validateInput()) {
            verifyOTPLogin()
        }
    }

    /**
     * Runs a 60-second timer with one-second ticks and writes the remaining seconds into
     * binding.sendCodeAgainButton.
     */
    private fun countDownResentOTP() {
        var counter = 60
        var hex = "".toString()
        // counter*1000.toLong() multiplies an Int by a Long, so the timer length is 60000 ms.
        reSendOTPCountDown = object : CountDownTimer(counter*1000.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The number shown counts onTick calls rather than reading millisUntilFinished.
                // The first tick shows 59s.
                counter--

                if(counter < 45) {
                    // The color switches on the sixteenth tick, when counter reaches 44.
                    hex = "858585FF"
                }
                else {
                    hex = "555555FF"

                }
                binding.sendCodeAgainButton.setTextColor(Color.parseColor("#$hex"))

                binding.sendCodeAgainButton.text = counter.toString() + "s"
            }

            // On finish, the label and color return to the resend state.
            override fun onFinish() {
                binding.sendCodeAgainButton.text = "Resend OTP"
                binding.sendCodeAgainButton.setTextColor(Color.parseColor("#E56F1B"))
            }
        }
        reSendOTPCountDown?.start()

    }

    /**
     * Handles profileData. Loading shows a LoadingDialog if it is not already showing. Success
     * hides it and, when data is present, stores the data in Hawk under the app_profile string,
     * sets RESULT_OK and finishes. Failure does nothing.
     */
    private fun observeViewModel() {
        authViewModel.profileData.observe(this, Observer {
            val dialog = LoadingDialog(this)
            when(it){
                is UIState.Loading -> {
                    if(!dialog.isShow) {
                        dialog.show(this, this.fragmentManager, "")

                    }
                }
                is UIState.Success -> {
                    dialog.hide()
                    dialog.onDestroy()
                    // Null data leaves the screen open with no result set.
                    if(it.data != null) {
                        Hawk.put(getString(R.string.app_profile), it.data)
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }

                }
                is UIState.Failure -> {
                }
            }
        })
    }

    /**
     * Builds two intents. The first has a data URI made of a prefix, the encoded recipient, a
     * separator and the encoded subject, and is used as the selector. The second is a send intent
     * carrying an array extra and a string extra. The selector limits the chooser to apps that
     * accept that URI, while the send intent supplies the content.
     */
    private fun openEMail() {
        val actionBytes = byteArrayOf()
        xorInplace_Decrypt_02(actionBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val emailIntent = Intent(String(actionBytes, charset).intern())
        val emailToBytes = byteArrayOf()
        xorInplace_Decrypt_02(emailToBytes, byteArrayOf())
        // Uri.encode escapes the recipient and subject so reserved characters cannot change how
        // the joined URI is parsed.
        val emailTo = Uri.encode(String(emailToBytes, charset).intern())
        val subjectBytes = byteArrayOf()
        xorInplace_Decrypt_02(subjectBytes, byteArrayOf())
        val subject = Uri.encode(String(subjectBytes, charset).intern())
        val uriPrefixBytes = byteArrayOf()
        xorInplace_Decrypt_02(uriPrefixBytes, byteArrayOf())
        val uriPrefix = String(uriPrefixBytes, charset).intern()
        val uriSeparatorBytes = byteArrayOf()
        xorInplace_Decrypt_02(uriSeparatorBytes, byteArrayOf())
        emailIntent.setData(Uri.parse(uriPrefix + emailTo + String(uriSeparatorBytes, charset).intern() + subject))
        val sendActionBytes = byteArrayOf()
        xorInplace_Decrypt_02(sendActionBytes, byteArrayOf())
        val sendIntent = Intent(String(sendActionBytes, charset).intern())
        val arrayExtraNameBytes = byteArrayOf()
        xorInplace_Decrypt_02(arrayExtraNameBytes, byteArrayOf())
        val arrayExtraName = String(arrayExtraNameBytes, charset).intern()
        val arrayExtraValueBytes = byteArrayOf()
        xorInplace_Decrypt_02(arrayExtraValueBytes, byteArrayOf())
        sendIntent.putExtra(arrayExtraName, arrayOf(String(arrayExtraValueBytes, charset).intern()))
        val stringExtraNameBytes = byteArrayOf()
        xorInplace_Decrypt_02(stringExtraNameBytes, byteArrayOf())
        val stringExtraName = String(stringExtraNameBytes, charset).intern()
        val stringExtraValueBytes = byteArrayOf()
        xorInplace_Decrypt_02(stringExtraValueBytes, byteArrayOf())
        sendIntent.putExtra(stringExtraName, String(stringExtraValueBytes, charset).intern())
        sendIntent.setSelector(emailIntent)
        val chooserTitleBytes = byteArrayOf()
        xorInplace_Decrypt_02(chooserTitleBytes, byteArrayOf())
        startActivity(Intent.createChooser(sendIntent, String(chooserTitleBytes, charset).intern()))

    }

    /**
     * Starts one action and URI. If that throws, a second pair is decoded and started instead. An
     * exception from the second start is not caught here.
     */
    private fun openMassageFaceBook() {
        try {
            val actionBytes = byteArrayOf()
            xorInplace_Decrypt_02(actionBytes, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            val action = String(actionBytes, charset).intern()
            val uriBytes = byteArrayOf()
            xorInplace_Decrypt_02(uriBytes, byteArrayOf())
            val uri = Uri.parse(String(uriBytes, charset).intern())
            startActivity(Intent(action, uri))
        } catch (e: Exception) {
            val actionBytes = byteArrayOf()
            xorInplace_Decrypt_02(actionBytes, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            val action = String(actionBytes, charset).intern()
            val uriBytes = byteArrayOf()
            xorInplace_Decrypt_02(uriBytes, byteArrayOf())
            val uri = Uri.parse(String(uriBytes, charset).intern())
            startActivity(Intent(action, uri))
        }
    }

    /**
     * Asks AuthRepository to resend for mRef, passing this activity wrapped in a success reference
     * and a failure reference.
     */
    private fun resendOTP() {
        AuthRepository.loginResendOTP(
            mRef,
            SendSuccessReference(this),
            OTPSendFailedReference(this)
        )
    }

    // OTP verify
    private fun verifyOTPLogin() {
        // trim with it <= ' ' drops every leading and trailing character up to and including the
        // space, so control characters go too.
        val enterCode = binding.entercodeEditText.text.toString().trim { it <= ' ' }

        try {
            try {
                // Reads count from the more_login preferences, defaulting to 0.
                val moreLoginSP = getSharedPreferences("more_login", MODE_PRIVATE)
                val loginCount = moreLoginSP.getInt("count", 0)
                // Both branches make the same call, so the count does not change what is sent.
                // mRef and enterCode are non-null Strings here, so the ?: fallbacks never apply.
                if (loginCount > 1) {
                    authViewModel.verifyOtp(mRef ?: "", enterCode ?: "")
                } else {
                    authViewModel.verifyOtp(mRef ?: "", enterCode ?: "")
                }
            } catch (ex: Exception) {
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Builds the help-center sheet, shows and expands it, then wires each row. Close dismisses the
     * sheet, chat opens the messaging intent, four buttons open web views at decoded URLs, two
     * entries pass a fixed string, and the e-mail row opens the chooser.
     */
    private fun showBottomSheetHandleInsideHelpCenter() {
        val view = layoutInflater.inflate(R.layout.activity_mb_help_center, null)
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogHandleInside)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
        BottomSheetHelper.expand(bottomSheetDialog)

        view.findViewById<ImageButton>(R.id.mb_close_imageButton)
            .setOnClickListener { bottomSheetDialog.dismiss() }

        view.findViewById<LinearLayout>(R.id.mb_chat_button)
            .setOnClickListener {
              openMassageFaceBook()
            }


        view.findViewById<Button>(R.id.mb_forget_password_button)
            .setOnClickListener {
                val urlBytes = byteArrayOf()
                xorInplace_Decrypt_02(urlBytes, byteArrayOf())
                val charset: Charset = StandardCharsets.UTF_8
                openWebView(String(urlBytes, charset).intern())
            }

        view.findViewById<Button>(R.id.mb_cancel_package_button)
            .setOnClickListener {
                val urlBytes = byteArrayOf()
                xorInplace_Decrypt_02(urlBytes, byteArrayOf())
                val charset: Charset = StandardCharsets.UTF_8
                openWebView(String(urlBytes, charset).intern())
            }

        view.findViewById<Button>(R.id.mb_error_watching_button)
            .setOnClickListener {
                val urlBytes = byteArrayOf()
                xorInplace_Decrypt_02(urlBytes, byteArrayOf())
                val charset: Charset = StandardCharsets.UTF_8
                openWebView(String(urlBytes, charset).intern())
            }

        view.findViewById<Button>(R.id.mb_cannot_play_button)
            .setOnClickListener {
                val urlBytes = byteArrayOf()
                xorInplace_Decrypt_02(urlBytes, byteArrayOf())
                val charset: Charset = StandardCharsets.UTF_8
                openWebView(String(urlBytes, charset).intern())
            }

        view.findViewById<Button>(R.id.mb_buy_package_button)
            .setOnClickListener { openWebView("") }

        view.findViewById<TextView>(R.id.mb_help_center_textView)
            .setOnClickListener {
                openWebView("")
            }

        view.findViewById<TextView>(R.id.mb_help_center_email_textView)
            .setOnClickListener { openEMail() }
    }

    // Help center bottom sheet: first link
    private fun onHelpCenterFirstLinkClick(view: View) {
        // Builds the URL with the companion's xorDecryptInPlace rather than xorInplace_Decrypt_02.
        // The view argument is not read.
        val bytes = byteArrayOf()
        xorDecryptInPlace(bytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        openWebView(String(bytes, charset).intern())
    }

    // Help center bottom sheet: second link
    private fun onHelpCenterSecondLinkClick(view: View) {
        // Same steps as the first link, with its own byte arrays.
        val bytes = byteArrayOf()
        xorDecryptInPlace(bytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        openWebView(String(bytes, charset).intern())
    }

    // Help center bottom sheet: e-mail option
    private fun onHelpCenterEmailClick(view: View) {
        // Opens the same chooser as the sheet's e-mail row.
        openEMail()
    }

    /**
     * Supplies entercodeEditText, read by verifyOTPLogin, and sendCodeAgainButton, updated by
     * countDownResentOTP.
     */
    private lateinit var binding: MBLoginVerifyOTPBinding
    private lateinit var viewModelLogin: LoginViewModel
    private lateinit var ora: Bundle
    private var data: String = ""
    private var token: String = ""
    private lateinit var deviceID: String
    private var eventActionCutover: Long = 0
    private lateinit var cacheData: DataCache
    private lateinit var user: UserXOBJ
    private lateinit var orl: UserOrlProject
    override fun onResume() {
        super.onResume()
    }

}
