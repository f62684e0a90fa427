/*
 * Drives a password-recovery step in which the user enters a one-time code sent by email or phone,
 * then submits it for verification or asks for it to be resent. Entered digits pass through
 * validateInput or isValidOtp into AccountApi or AuthApi calls. Their callbacks (onSendSuccess,
 * onSendFailed, onVerifySuccess, onVerifyFailed and the inline lambdas) update the warning banner,
 * the loading view and the submit button. showLoading disables submit and hideLoading re-enables
 * it, so a failure handler that greys submit out holds only until the next hideLoading. A
 * 60-second CountDownTimer keeps the resend control disabled between requests; countDownResentOTP
 * creates it and onResendButtonPressed starts it again, while a help bottom sheet routes the user
 * to email, a messaging deep link or in-app web pages.
 */
package unnamed

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern
import android.net.ConnectivityManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.misazo.activity.mobile.ui.auth.activity.MBAuthActivity
import com.facebook.FacebookSdk
import androidx.core.content.ContextCompat as ContextColors
import android.content.Intent
import android.net.Uri
import android.widget.ImageButton
import android.widget.LinearLayout
import com.misazo.activity.mobile.ui.activity.webview.common.MBCommonWebViewActivity
import android.widget.EditText

/**
 * Keeps the recovery context in ref, method and user, which the API calls and analytics events
 * read; a resend response may replace ref.
 */
class ForgetPasswordOtpFragment : androidx.fragment.app.f() {

    // <editor-fold desc="params">

    private var ref: String? = null
    /**
     * determineHintText uses method to pick email or phone wording; a null value matches no branch
     * and gets the phone variants.
     */
    private var method: String? = null
    /**
     * forgetPasswordOTP and requestForgetPassword2 use user to identify the account; the latter
     * receives user.toString(), which becomes the text "null" when user is null.
     */
    private var user: String? = null

    private val SUCCESS = 0
    private val FAILED = 1
    private val NOT_REGISTER = 2

    private val sReplaceString = "***********"

    private var mHintText: String? = null
    private var mEntercodeText: String? = null
    private var mSendOTPText: String? = null

    /**
     * showLoading and hideLoading toggle mProgressView and mSubmitButton together. Both must be
     * assigned before either method runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var mProgressView: View
    private var mContentView: View? = null
    private lateinit var mSubmitButton: Button

    private lateinit var mForgetPasswordImageView: ImageView

    /**
     * onHelpDismissClicked dismisses this dialog and then clears the field to null.
     * showBottomSheetHandleInsideHelpCenter builds its own local dialog and does not store it
     * here.
     */
    private var mHelpBottomSheet: BottomSheetDialog? = null

    // resendOTP
    lateinit var mResendButton: RelativeLayout
    lateinit var mResendTextView: TextView
    lateinit var mCountDownTextView: TextView
    /**
     * countDownResentOTP creates this timer and it is null until then, so onResendButtonPressed's
     * ?.start() does nothing before that first call.
     */
    private var reSendOTPCountDown: CountDownTimer? = null

    /**
     * onSubmitButtonPressed reads the code from this view through getInputString, and server or
     * validation errors are shown on it through setError.
     */
    private lateinit var ejEditText: com.ej.edittext.EditText

    // </editor-fold>

    // <editor-fold desc="methods">

    private fun countDownResentOTP() {
        // remainSeconds and countDownText live outside the timer object, so every onTick
        // overwrites the same variables.
        var remainSeconds = 60
        lateinit var countDownText: String
        // The timer runs 60 seconds and ticks once a second. Each tick re-applies the grey
        // disabled style, so the resend control stays locked even if something re-enabled it
        // mid-count.
        reSendOTPCountDown = object : CountDownTimer(60000L, 1000L) {
            override fun onTick(p0: Long) {
                mResendButton.setBackground(resources.getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10))
                mResendTextView.setTextColor(resources.getColor(R.color.gray_B0B0B0))
                mResendButton.isEnabled = false

                mCountDownTextView.visibility = View.VISIBLE

                // p0 is the milliseconds still left, and integer division truncates: p0 = 59400
                // gives 59, so mm is 0 and ss is 59.
                remainSeconds = (p0 / 1000).toInt()
                var mm: String = (remainSeconds / 60).toString()
                var ss: String = (remainSeconds % 60).toString()

                // Single digits are padded to two, so 59 seconds renders as 00:59 and 5 seconds as
                // 00:05.
                mm = if (mm.length < 2) {
                    "0$mm"
                } else {
                    mm
                }
                ss = if (ss.length < 2) {
                    "0$ss"
                } else {
                    ss
                }

                countDownText = "$mm:$ss"
                mCountDownTextView.text = countDownText
            }

            // Once the full count elapses, this restores the green enabled style and hides the
            // countdown text; calling cancel() on the timer stops this from running.
            override fun onFinish() {
                mResendButton.setBackground(resources.getDrawable(R.drawable.bg_round_green_intland))
                mResendTextView.setTextColor(resources.getColor(R.color.white_FFFFFF))
                mResendButton.isEnabled = true
                mCountDownTextView.visibility = View.GONE
            }
        }
        // The count begins at once here; onResendButtonPressed calls start() on this same timer
        // object to begin a new count.
        reSendOTPCountDown!!.start()
    }

    // Determine icon and hint texts for the method
    private fun determineHintText() {
        val charset: Charset = StandardCharsets.UTF_8
        // Each time the texts are determined, an analytics event goes out through
        // EventBuilder.sendFailSubmit, carrying two strings from TEA_Mini_Dec_01 plus ref and
        // method.
        Logger.e(EventBuilder.sendFailSubmit(String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, charset).intern(), ref, String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, charset).intern(), method))
        // Each comparison uses Kotlin ==, which is null-safe, so a null method falls through to
        // the else branches.
        if (method == String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, charset).intern()) {
            mForgetPasswordImageView.setImageDrawable(requireContext().getDrawable(R.drawable.ic_mail_inbox))
        } else {
            mForgetPasswordImageView.setImageDrawable(requireContext().getDrawable(R.drawable.ic_sms))
        }
        mHintText = if (method == String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, charset).intern()) {
            getString(R.string.forget_password_email_enter_otp)
        } else {
            getString(R.string.forget_password_telno_enter_otp)
        }
        // The same test picks between the same two string resources as mHintText, so both fields
        // always end up holding the same text.
        mEntercodeText = if (method == String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, charset).intern()) {
            getString(R.string.forget_password_email_enter_otp)
        } else {
            getString(R.string.forget_password_telno_enter_otp)
        }
        // Branches are tried top to bottom and the first string equal to method wins. The second
        // branch selects the internet-number wording, and any other value gets the mobile wording.
        mSendOTPText = when (method) {
            String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, charset).intern() -> {
                getString(R.string.forget_password_otp_sent_your_email)
            }
            String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, charset).intern() -> {
                getString(R.string.forget_password_internet_no_enter_otp)
            }
            else -> {
                getString(R.string.forget_password_otp_sent_your_mobile)
            }
        }
    }

    // Show Loading In-case Submit button has been clicked
    private fun showLoading() {
        mProgressView.visibility = View.VISIBLE
        // Disabling submit here blocks a second submission while a request is in flight.
        mSubmitButton.isEnabled = false
    }

    // Hide Loading after Function has done it's job
    private fun hideLoading() {
        mProgressView.visibility = View.GONE
        // Submit is re-enabled unconditionally, which undoes the disabled state set by
        // onSendFailed or onVerifyFailed, though not their grey background or text color.
        mSubmitButton.isEnabled = true
    }

    // Submit button press action
    private fun onSubmitButtonPressed() {
        showLoading()
        // isDefaultProd from MiniService becomes the first argument of forgetPasswordOTP, followed
        // by user and the code read from ejEditText.
        val miniService = MiniService(requireContext().applicationContext)
        AccountApi.forgetPasswordOTP(miniService.isDefaultProd, user, ejEditText.getInputString(), {
            hideLoading()
            // Only a response whose flavor map holds ResetPasswordToken counts as success; any
            // other completed response is treated as a wrong code.
            if ((it.flavor.containsKey("ResetPasswordToken"))) {
                Logger.e(EventBuilder.sendSuccessSubmit(Shortcuts.method_forgetOtpFallback1, Shortcuts.method_forgetUserFallback1, ref, method))
                // Go to NewPasswordFragment
                val resetPasswordToken = it.flavor["ResetPasswordToken"] as String
                // The as String cast above throws ClassCastException if the token is not a string.
                // The new fragment replaces this one in the container and goes on the back stack,
                // so Back returns here. commitAllowingStateLoss lets the commit run even after the
                // activity saved its state, but then the change can be lost on restore.
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.activity_forget_password_container, NewPasswordFragment.newInstance(ref, Shortcuts.method_forgetOtpFallback1, method, resetPasswordToken), NewPasswordFragment.TAG).addToBackStack(null).commitAllowingStateLoss()
            } else {
                Logger.e(EventBuilder.sendFailSubmit(Shortcuts.method_forgetOtpFallback1, Shortcuts.method_forgetUserFallback1, ref, method))
                ejEditText.setError(getString(R.string.forget_password_failed_otp))
            }
        }, {
            // On a transport or server failure, the exception message becomes the field error and
            // loading is cleared.
            Logger.e(EventBuilder.sendFailSubmit(Shortcuts.method_forgetOtpFallback1, Shortcuts.method_forgetUserFallback1, ref, method))
            ejEditText.setError(it.message)
            hideLoading()
        })
    }

    // Validate Text Input from user
    private val emailPattern: Pattern = Pattern.compile("[a-zA-Z0-9+._%\\-]{1,256}" + "@" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "." + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+")

    /**
     * Accepts exactly six characters, all digits, with none of # % & + , / =. For example, 123456
     * passes, 12345 fails on length and 12a456 fails the digit check.
     */
    private fun isValidOtp(account: String): Boolean {
        var otpNumber: Boolean
        var otpLength: Boolean
        // find() searches the whole text, so one listed symbol anywhere makes the result false.
        val specialChar: Boolean = Pattern.compile("[#%&+,/=]").matcher(account).find()
        account.also {
            otpNumber = TextUtils.isDigitsOnly(it)
            otpLength = it.length == 6
        }

        return otpNumber && otpLength && !specialChar
    }

    /**
     * Builds and shows a new help sheet on every click.
     */
    fun onHelpLinkClicked(view: View) {
        showBottomSheetHandleInsideHelpCenter()
    }

    fun onHelpDismissClicked(view: View) {
        // The !! throws NullPointerException when mHelpBottomSheet is null, so this may run only
        // while that field holds a dialog; the field is nulled afterwards.
        mHelpBottomSheet!!.dismiss()
        mHelpBottomSheet = null
    }

    private fun showBottomSheetHandleInsideHelpCenter() {
        val helpCenterFragment = layoutInflater.inflate(layoutRes.activity_mb_help_center, null)
        // The sheet uses the BottomSheetDialogHandleInside style and wraps the help-center layout
        // inflated just above.
        val dialog = BottomSheetDialog(requireContext(), styleRes.BottomSheetDialogHandleInside)
        dialog.setContentView(helpCenterFragment)
        // The dialog is shown before its buttons are wired; every listener below is attached in
        // this same main-thread call, before any tap can be handled.
        dialog.show()

        // write close button to help center fragment
        val closeButton: ImageButton =
            helpCenterFragment.findViewById(id.mb_close_imageButton)
        // Closing dismisses only this local dialog; mHelpBottomSheet is not involved.
        closeButton.setOnClickListener {
            // close bottom sheet
            dialog.dismiss()
        }

        //write chat button to help center fragment
        val chatButton: LinearLayout = helpCenterFragment.findViewById(id.mb_chat_button)
        // The chat entry starts the email flow in openEMail.
        chatButton.setOnClickListener {
            //implement open mail function
            openEMail()

        }

        //write forget password button to help center fragment
        val changePasswordButton: Button =
            helpCenterFragment.findViewById(id.mb_forget_password_button)
        changePasswordButton.setOnClickListener {
            // Four buttons (change password, cancel package, error watching and cannot play) each
            // show the same short Toast, strings.buy_package_fragment_not_work, instead of acting.
            Toast.makeText(
                requireContext(),
                strings.buy_package_fragment_not_work,
                Toast.LENGTH_SHORT
            ).show()
        }

        //write cancel package button to help center fragment
        val cancelPackageButton: Button =
            helpCenterFragment.findViewById(id.mb_cancel_package_button)
        cancelPackageButton.setOnClickListener {
            Toast.makeText(
                requireContext(),
                strings.buy_package_fragment_not_work,
                Toast.LENGTH_SHORT
            ).show()
        }

        //write error watching button to help center fragment
        val errorWatchingButton: Button =
            helpCenterFragment.findViewById(id.mb_error_watching_button)
        errorWatchingButton.setOnClickListener {
            Toast.makeText(
                requireContext(),
                strings.buy_package_fragment_not_work,
                Toast.LENGTH_SHORT
            ).show()
        }

        //write cannot play button to help center fragment
        val cannotPlayButton: Button = helpCenterFragment.findViewById(id.mb_cannot_play_button)
        cannotPlayButton.setOnClickListener {
            Toast.makeText(
                requireContext(),
                strings.buy_package_fragment_not_work,
                Toast.LENGTH_SHORT
            ).show()
        }

        //write buy package button to help center fragment
        val buyPackageButton: Button = helpCenterFragment.findViewById(id.mb_buy_package_button)
        // Opens the in-app web view with a URL that TEA_Mini_Dec_01 produces from its two byte
        // arrays.
        buyPackageButton.setOnClickListener {
            //open web view
            val urlBytes = byteArrayOf()
            TEA_Mini_Dec_01(urlBytes, byteArrayOf())
            openWebView(String(urlBytes, StandardCharsets.UTF_8).intern())
        }

        //write help center text to help center fragment
        val helpCenterTextView: TextView =
            helpCenterFragment.findViewById(id.mb_help_center_textView)
        // Launches the messaging deep link; openMassageFaceBook handles its own fallback.
        helpCenterTextView.setOnClickListener {
            //implement open mass func
            openMassageFaceBook()
        }

        //write help center text to help center fragment
        val helpCenterTextEmailView: TextView =
            helpCenterFragment.findViewById(id.mb_help_center_email_textView)
        // Follows the same flow as the buy-package button: a URL from TEA_Mini_Dec_01 is passed to
        // openWebView.
        helpCenterTextEmailView.setOnClickListener {
            //open web view
            val urlBytes = byteArrayOf()
            TEA_Mini_Dec_01(urlBytes, byteArrayOf())
            openWebView(String(urlBytes, StandardCharsets.UTF_8).intern())
        }
    }

    internal fun onResendButtonPressed() {
        // Restarts the resend countdown when countDownResentOTP has already created the timer.
        reSendOTPCountDown?.start()

        // The disabled look is applied at once, so the control greys out even before the timer's
        // first tick.
        mResendButton.setBackground(requireContext().getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10))
        mResendTextView.setTextColor(com.facebook.g.a().getColor(R.color.gray_B0B0B0))
        mResendButton.isEnabled = false
        mCountDownTextView.visibility = View.VISIBLE

        // Both callbacks only hide the activity-level loading view; the returned command, method
        // and reference code are not kept. Inside the success lambda, its method parameter shadows
        // the field of the same name.
        AccountApi.requestForgetPassword2(user.toString(), { nextCommand: String, method: String, referenceCode: String ->
            ViewUtils.hideLoadingProgressViewForActivity(requireActivity())
        }, { _: Exception -> ViewUtils.hideLoadingProgressViewForActivity(requireActivity()) })
        // The loading view is shown after the request has been issued.
        ViewUtils.showLoadingProgressViewForActivity(requireActivity())
    }
    // </editor-fold>

    private lateinit var mForgetWrongingRelativeLayout: RelativeLayout
    private lateinit var mForgetWrongingTextView: TextView

    /**
     * Only a true value lets onVerifySuccess cancel the resend timer; null and false leave it
     * running.
     */
    private var checkReSendOTPCountDown: Boolean? = null

    /**
     * Handles a resend result. It logs the response, then, if still attached, hides the activity
     * loading view, keeps the new ref when one is returned and confirms with a Toast.
     */
    internal fun onSendSuccess(resendOTPResponse: ForgetPassword1Response?) {
        val prefixBytes = byteArrayOf()
        TEA_Mini_Dec_01(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        // Logging happens before the attachment check, so it runs even when the fragment is
        // detached.
        VTDebugLogger.log(String(prefixBytes, charset).intern() + resendOTPResponse)
        // activity is null once the fragment is detached, and requireActivity below would throw
        // then.
        if (activity == null) {
            return
        }

        ViewUtils.hideLoadingProgressViewForActivity(requireActivity())

        // The Elvis operator keeps the previous ref when the response or its ref is null; for
        // example, a null response leaves ref unchanged.
        ref = resendOTPResponse?.ref ?: ref

        Toast.makeText(
            requireActivity(),
            StringResources.tv_forget_password_telno_otp_sent,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Unlike onSendSuccess, this returns before logging when the fragment is detached.
     */
    internal fun onSendFailed(code: Int, forgetPassword2Response: ForgetPassword1Response?) {
        if (activity == null) {
            return
        }

        val prefixBytes = byteArrayOf()
        TEA_Mini_Dec_01(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val separatorBytes = byteArrayOf()
        TEA_Mini_Dec_01(separatorBytes, byteArrayOf())
        VTDebugLogger.log(prefix + code + String(separatorBytes, charset).intern() + forgetPassword2Response)

        // The server message is used by default and may be null.
        var message = forgetPassword2Response?.message
        ViewUtils.hideLoadingProgressViewForActivity(requireActivity())

        val serviceNameBytes = byteArrayOf()
        TEA_Mini_Dec_01(serviceNameBytes, byteArrayOf())
        // The service name comes from TEA_Mini_Dec_01. The as ConnectivityManager cast throws if
        // the returned object is null or of another type.
        val connectivityManager =
            requireContext().getSystemService(String(serviceNameBytes, charset).intern()) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        // With no active network, a cannot-connect text replaces the server message, so the user
        // sees the connection problem.
        if (activeNetwork == null) {
            message = getString(StringResources.cannot_connect_system)
        }

        mForgetWrongingRelativeLayout.visibility = View.VISIBLE
        mForgetWrongingTextView.text = message
        // After a failure, submit is greyed and disabled; a later hideLoading re-enables it but
        // does not restore its background or text color.
        mSubmitButton.background =
            ContextColors.getDrawable(requireContext(), DrawableIds.bg_round_gray_6b6b6b_radius10)
        mSubmitButton.setTextColor(
            ContextColors.getColor(
                FacebookSdk.getApplicationContext(),
                ColorResources.gray_B0B0B0
            )
        )
        mSubmitButton.isEnabled = false
    }

    /**
     * This also returns when the activity is already destroyed, not only when it is detached.
     */
    internal fun onVerifySuccess(verifyForgetPassword2Response: ResponseEnvelope?) {
        if (activity == null || activity?.isDestroyed == true) {
            return
        }

        // hideLoading runs first and re-enables submit before the host pushes the next step.
        hideLoading()

        if (checkReSendOTPCountDown == true) {
            reSendOTPCountDown?.cancel()
        }

        val prefixBytes = byteArrayOf()
        TEA_Mini_Dec_01(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        VTDebugLogger.log(String(prefixBytes, charset).intern() + verifyForgetPassword2Response)

        // token and candidates are null when the response or its data is null, and they are passed
        // on as null.
        val token =
            verifyForgetPassword2Response?.data?.token

        // The host is cast to MBAuthActivity, which throws ClassCastException in any other
        // activity, and that activity then pushes the step-three fragment with these values.
        val candidates =
            verifyForgetPassword2Response?.data?.candidates

        (activity as MBAuthActivity).pushForgetPassword2Step3Fragment(true, token, candidates)
    }

    /**
     * Mirrors onSendFailed, but always starts from the invalid-code text and does not show the
     * response's own message.
     */
    internal fun onVerifyFailed(code: Int, verifyForgetPassword2Response: ResponseEnvelope?) {
        if (activity == null || activity?.isDestroyed == true) {
            return
        }

        hideLoading()

        val prefixBytes = byteArrayOf()
        TEA_Mini_Dec_01(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val separatorBytes = byteArrayOf()
        TEA_Mini_Dec_01(separatorBytes, byteArrayOf())
        VTDebugLogger.log(prefix + code + String(separatorBytes, charset).intern() + verifyForgetPassword2Response)

        var failMessage = getString(StringResources.forget_password_invalid_otp)

        val serviceNameBytes = byteArrayOf()
        TEA_Mini_Dec_01(serviceNameBytes, byteArrayOf())
        val connectivityManager =
            requireContext().getSystemService(String(serviceNameBytes, charset).intern()) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        // A missing active network overrides the invalid-code text with the cannot-connect text.
        if (activeNetwork == null) {
            failMessage = getString(StringResources.cannot_connect_system)
        }

        mForgetWrongingRelativeLayout.visibility = View.VISIBLE
        mForgetWrongingTextView.text = failMessage
        mSubmitButton.background =
            ContextColors.getDrawable(requireContext(), DrawableIds.bg_round_gray_6b6b6b_radius10)
        mSubmitButton.setTextColor(
            ContextColors.getColor(
                FacebookSdk.getApplicationContext(),
                ColorResources.gray_B0B0B0
            )
        )
        // Submit stays disabled until a later hideLoading call re-enables it.
        mSubmitButton.isEnabled = false
    }


    /**
     * validateInput assembles the six-digit code here and sendVerifyForgetPassword2 sends it; the
     * field keeps its previous value until validateInput succeeds again.
     */
    private var mNumberEditText: String = ""

    //open mail function
    private fun openEMail() {
        // Builds a send intent and gives it a separate selector intent with its own action and
        // URI, so only apps that handle the selector are offered; the result is wrapped in a
        // chooser.
        val charset = StandardCharsets.UTF_8

        //write absolute data to intent
        val selectorActionBytes = byteArrayOf()
        TEA_Mini_Dec_01(selectorActionBytes, byteArrayOf())
        val emailIntent = Intent(String(selectorActionBytes, charset).intern())

        //build the uri for the selector intent
        val firstValueBytes = byteArrayOf()
        TEA_Mini_Dec_01(firstValueBytes, byteArrayOf())
        // Uri.encode percent-escapes both values, so reserved characters in them cannot break the
        // URI assembled below.
        val firstEncodedValue = Uri.encode(String(firstValueBytes, charset).intern())
        val secondValueBytes = byteArrayOf()
        TEA_Mini_Dec_01(secondValueBytes, byteArrayOf())
        val secondEncodedValue = Uri.encode(String(secondValueBytes, charset).intern())
        val uriPrefixBytes = byteArrayOf()
        TEA_Mini_Dec_01(uriPrefixBytes, byteArrayOf())
        val uriPrefix = String(uriPrefixBytes, charset).intern()
        val uriSeparatorBytes = byteArrayOf()
        TEA_Mini_Dec_01(uriSeparatorBytes, byteArrayOf())
        // The URI is built as prefix, first encoded value, separator and second encoded value,
        // with each piece taken from TEA_Mini_Dec_01.
        val data = Uri.parse(uriPrefix + firstEncodedValue + String(uriSeparatorBytes, charset).intern() + secondEncodedValue)
        emailIntent.data = data

        //implement email function
        val sendActionBytes = byteArrayOf()
        TEA_Mini_Dec_01(sendActionBytes, byteArrayOf())
        val intent = Intent(String(sendActionBytes, charset).intern()).apply {
            val arrayExtraKeyBytes = byteArrayOf()
            TEA_Mini_Dec_01(arrayExtraKeyBytes, byteArrayOf())
            val arrayExtraKey = String(arrayExtraKeyBytes, charset).intern()
            val arrayExtraValueBytes = byteArrayOf()
            TEA_Mini_Dec_01(arrayExtraValueBytes, byteArrayOf())
            // The first extra holds a one-element string array; the second holds a single string.
            putExtra(arrayExtraKey, arrayOf(String(arrayExtraValueBytes, charset).intern()))
            val textExtraKeyBytes = byteArrayOf()
            TEA_Mini_Dec_01(textExtraKeyBytes, byteArrayOf())
            val textExtraKey = String(textExtraKeyBytes, charset).intern()
            val textExtraValueBytes = byteArrayOf()
            TEA_Mini_Dec_01(textExtraValueBytes, byteArrayOf())
            putExtra(textExtraKey, String(textExtraValueBytes, charset).intern())
        }

        // With a selector set, the system uses emailIntent to find the target app, while the outer
        // intent and its extras are what is delivered.
        intent.selector = emailIntent

        // EXPLICITLY WRAP IT IN A CHOOSER (Always visible)
        val chooserTitleBytes = byteArrayOf()
        TEA_Mini_Dec_01(chooserTitleBytes, byteArrayOf())
        startActivity(Intent.createChooser(intent, String(chooserTitleBytes, charset).intern()))
    }

    private fun openMassageFaceBook() {
        // Any exception from the first launch, such as no app handling the link, triggers the
        // second intent, built from its own strings.
        try {
            //write data to the deep link
            val actionBytes = byteArrayOf()
            TEA_Mini_Dec_01(actionBytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            val action = String(actionBytes, charset).intern()
            //write link in deep link
            val linkBytes = byteArrayOf()
            TEA_Mini_Dec_01(linkBytes, byteArrayOf())
            startActivity(
                Intent(
                    action, Uri.parse(String(linkBytes, charset).intern())
                )
            )
        } catch (e: Exception) {
            //when this exception>>write link to deep link
            val actionBytes = byteArrayOf()
            TEA_Mini_Dec_01(actionBytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            val action = String(actionBytes, charset).intern()
            val linkBytes = byteArrayOf()
            TEA_Mini_Dec_01(linkBytes, byteArrayOf())
            // The fallback launch is not wrapped in a try, so a failure here propagates to the
            // caller.
            startActivity(
                Intent(
                    action,
                    Uri.parse(String(linkBytes, charset).intern())
                )
            )
        }
    }

    private fun openWebView(url: String) {
        MBCommonWebViewActivity.openWebView(requireContext(), url)

        // After the web view activity starts, the current activity plays the slide-in enter and
        // scale-down exit animations.
        activity?.applyActivityTransition(
            AnimRes.slide_in_enter,
            AnimRes.scale_down
        )
    }

    /**
     * Logs ref and the code, shows loading, then submits both values. validateInput should fill
     * mNumberEditText first; otherwise the field's last value is sent.
     */
    private fun sendVerifyForgetPassword2() {
        val charset = StandardCharsets.UTF_8
        val logPrefixBytes = byteArrayOf()
        TEA_Mini_Dec_01(logPrefixBytes, byteArrayOf())
        val logPrefix = String(logPrefixBytes, charset).intern()
        val logSeparatorBytes = byteArrayOf()
        TEA_Mini_Dec_01(logSeparatorBytes, byteArrayOf())
        Logger.log(
            LogFormatter.format(
                logPrefix,
                ref,
                String(logSeparatorBytes, charset).intern(),
                mNumberEditText
            )
        )

        showLoading()
        // On success, the response goes to startRenderingStage with VerifyStageRegister and a
        // confirmation toast follows. Errors go to handleHttpError.
        AuthApi.verifyForgetPassword2(ref, mNumberEditText, {
            //verify stage
            startRenderingStage(it, VerifyStageRegister)

            toast(getString(strings.forget_password_otp_fragment_verify_mas))
        }, {
            //handle error
            handleHttpError(it)
        })
    }

    /**
     * validateInput reads these six code boxes in order from 1 to 6.
     */
    private lateinit var mVerifyOTP1: EditText
    private lateinit var mVerifyOTP2: EditText
    private lateinit var mVerifyOTP3: EditText
    private lateinit var mVerifyOTP4: EditText
    private lateinit var mVerifyOTP5: EditText
    private lateinit var mVerifyOTP6: EditText
    /**
     * Dismisses the bottom-sheet dialog that is passed in.
     */
    private fun showBottomSheetHandleInsideHelpCenterLambda1(
        bottomSheetDialog: com.google.android.material.bottomsheet.b,
        v: View
    ) {
        bottomSheetDialog.dismiss()
    }

    /**
     * Delegates to openMassageFaceBook and its fallback.
     */
    private fun showBottomSheetHandleInsideHelpCenterLambda2(v: View) {
        openMassageFaceBook()
    }

    /**
     * Opens a web view with a URL from TEA_Mini_Dec_01; Lambda4 through Lambda8 follow these same
     * steps.
     */
    private fun showBottomSheetHandleInsideHelpCenterLambda3(v: View) {
        // TEA_Mini_Dec_01 decodes the first array in place
        val bs = byteArrayOf()
        TEA_Mini_Dec_01(bs, byteArrayOf())
        openWebView(String(bs, StandardCharsets.UTF_8).intern())
    }

    private fun showBottomSheetHandleInsideHelpCenterLambda4(v: View) {
        val bs = byteArrayOf()
        TEA_Mini_Dec_01(bs, byteArrayOf())
        openWebView(String(bs, StandardCharsets.UTF_8).intern())
    }

    private fun showBottomSheetHandleInsideHelpCenterLambda5(v: View) {
        val bs = byteArrayOf()
        TEA_Mini_Dec_01(bs, byteArrayOf())
        openWebView(String(bs, StandardCharsets.UTF_8).intern())
    }

    private fun showBottomSheetHandleInsideHelpCenterLambda6(v: View) {
        val bs = byteArrayOf()
        TEA_Mini_Dec_01(bs, byteArrayOf())
        openWebView(String(bs, StandardCharsets.UTF_8).intern())
    }

    private fun showBottomSheetHandleInsideHelpCenterLambda7(v: View) {
        val bs = byteArrayOf()
        TEA_Mini_Dec_01(bs, byteArrayOf())
        openWebView(String(bs, StandardCharsets.UTF_8).intern())
    }

    private fun showBottomSheetHandleInsideHelpCenterLambda8(v: View) {
        val bs = byteArrayOf()
        TEA_Mini_Dec_01(bs, byteArrayOf())
        openWebView(String(bs, StandardCharsets.UTF_8).intern())
    }

    /**
     * Delegates to openEMail, which builds the selector-based chooser.
     */
    private fun showBottomSheetHandleInsideHelpCenterLambda9(v: View) {
        openEMail()
    }

    /**
     * Compares each box with a string from TEA_Mini_Dec_01, where a compare result of 0 means a
     * match. A match in any box marks the code invalid, shows the banner and returns false without
     * touching mNumberEditText.
     */
    private fun validateInput(): Boolean {
        val text1 = mVerifyOTP1.text
        val bs1 = byteArrayOf()
        TEA_Mini_Dec_01(bs1, byteArrayOf())
        var isInvalidOtp = TextCompare.compare(String(bs1, StandardCharsets.UTF_8), text1) == 0
        // Non-short-circuit `or`: every digit field is checked
        val text2 = mVerifyOTP2.text
        val bs2 = byteArrayOf()
        TEA_Mini_Dec_01(bs2, byteArrayOf())
        isInvalidOtp = isInvalidOtp or (TextCompare.compare(String(bs2, StandardCharsets.UTF_8), text2) == 0)
        val text3 = mVerifyOTP3.text
        val bs3 = byteArrayOf()
        TEA_Mini_Dec_01(bs3, byteArrayOf())
        isInvalidOtp = isInvalidOtp or (TextCompare.compare(String(bs3, StandardCharsets.UTF_8), text3) == 0)
        val text4 = mVerifyOTP4.text
        val bs4 = byteArrayOf()
        TEA_Mini_Dec_01(bs4, byteArrayOf())
        isInvalidOtp = isInvalidOtp or (TextCompare.compare(String(bs4, StandardCharsets.UTF_8), text4) == 0)
        val text5 = mVerifyOTP5.text
        val bs5 = byteArrayOf()
        TEA_Mini_Dec_01(bs5, byteArrayOf())
        isInvalidOtp = isInvalidOtp or (TextCompare.compare(String(bs5, StandardCharsets.UTF_8), text5) == 0)
        val text6 = mVerifyOTP6.text
        val bs6 = byteArrayOf()
        TEA_Mini_Dec_01(bs6, byteArrayOf())
        isInvalidOtp = isInvalidOtp or (TextCompare.compare(String(bs6, StandardCharsets.UTF_8), text6) == 0)
        if (isInvalidOtp) {
            mForgetWrongingRelativeLayout.visibility = View.VISIBLE
            mForgetWrongingTextView.text = getString(R.string.forget_password_invalid_otp)
            return false
        }
        // The boxes are joined in order; for example, 4, 8, 1, 0, 2 and 7 give 481027.
        mNumberEditText =
            "${mVerifyOTP1.text}${mVerifyOTP2.text}${mVerifyOTP3.text}${mVerifyOTP4.text}${mVerifyOTP5.text}${mVerifyOTP6.text}"
        return true
    }
}
