/*
 * Runs a password-reset one-time-code screen. It stores the reference, delivery method and user
 * passed to the constructor, enables a submit button only when six code fields pass a check, and
 * runs a resend countdown. Resend requests go through AuthRepository2.requestForgetPassword2, with
 * onSendSuccess and onSendFailed as callbacks, and code checks go through validateInput and
 * sendVerifyForgetPassword2. The response handlers return early once the fragment has no activity;
 * otherwise they update a shared error banner and the submit button. A help bottom sheet links to
 * an email chooser, a messaging intent and web pages.
 */
package unnamed

import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import androidx.core.content.ContextCompat as ContextColors
import android.net.ConnectivityManager
import android.widget.Toast
import com.misazo.activity.mobile.ui.auth.activity.MBAuthActivity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.misazo.activity.mobile.ui.activity.webview.common.MBCommonWebViewActivity

/**
 * The init block copies the three constructor values into mutable fields. A resend response can
 * later replace ref, method picks the icons and texts in determineHintText, and user is sent with
 * every resend request.
 */
class OtpVerificationFragment(ref: String, method: String, user: String)
: androidx.fragment.app.f() {

    private lateinit var mTitleTextView: TextView
    private lateinit var mSentOTPTextView: TextView
    private lateinit var mUserTextview: TextView
    private lateinit var mEnterCodeTextView : TextView
    private lateinit var mSubmitButton : Button

    /**
     * These six single-code fields are checked together by checkEnableButton against the same
     * comparison string.
     */
    private lateinit var mVerifyOTP1 : EditText
    private lateinit var mVerifyOTP2 : EditText
    private lateinit var mVerifyOTP3 : EditText
    private lateinit var mVerifyOTP4 : EditText
    private lateinit var mVerifyOTP5 : EditText
    private lateinit var mVerifyOTP6 : EditText

    lateinit var  mCountDownTextView : TextView
    lateinit var mResendTextView : TextView
    lateinit var mResendButton : RelativeLayout
    /**
     * This stays null until countDownResentOTP runs, and onResendButtonPressed restarts it through
     * a safe call. A resend pressed before the timer exists therefore starts no countdown.
     */
    private var reSendOTPCountDown: CountDownTimer? = null

    private var ref: String
    private var method: String
    private var user: String

    private lateinit var mForgetPasswordImageView : ImageView
    /**
     * determineHintText fills these texts. mNumberEditText is sent as numberEmail in the verify
     * request and written to the log beside ref.
     */
    private var mHintText : String = ""
    private var mEntercodeText : String = ""
    private var mSendOTPText : String = ""
    private var mNumberEditText : String = ""

    private lateinit var mProgressView: View
    private lateinit var mForgetWrongingRelativeLayout: RelativeLayout
    private var mForgetWrongingTextView: TextView? = null
    private var mForgetHelpTextView: TextView? = null
    /**
     * The timer is cancelled on a successful verify only when this is exactly true; the default
     * false, or a null, leaves it running.
     */
    private var checkReSendOTPCountDown: Boolean? = false

    init {
        this.ref = ref
        this.method = method
        this.user = user
    }

    // The submit button is enabled only when every OTP field passes the check.
    private fun checkEnableButton() {
        // Each run hides the error banner, so an earlier failure message disappears the next time
        // the fields are checked.
        mForgetWrongingRelativeLayout.visibility = View.GONE
        val charset: Charset = StandardCharsets.UTF_8
        // The six tests are joined with OR, so one field that compares equal (a result of 0)
        // disables the button. For example, five filled fields plus one matching field still leave
        // submit disabled.
        if(EditableChecker.compare(String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, charset), mVerifyOTP1.text) == 0 ||
            EditableChecker.compare(String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, charset), mVerifyOTP2.text) == 0 ||
            EditableChecker.compare(String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, charset), mVerifyOTP3.text) == 0 ||
            EditableChecker.compare(String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, charset), mVerifyOTP4.text) == 0 ||
            EditableChecker.compare(String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, charset), mVerifyOTP5.text) == 0 ||
            EditableChecker.compare(String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, charset), mVerifyOTP6.text) == 0
        )
        {
            // The disabled state uses the grey background and grey text, the same styling the
            // failure handlers apply.
            mSubmitButton.background = ContextColors.getDrawable(requireContext(), DrawableResources.bg_round_gray_6b6b6b_radius10)
            mSubmitButton.setTextColor(ContextColors.getColor(com.facebook.g.a(), ColorRes.gray_B0B0B0))
            mSubmitButton.isEnabled = false
        }else {
            mSubmitButton.background = ContextColors.getDrawable(requireContext(), DrawableResources.bg_round_orange_redius)
            mSubmitButton.setTextColor(ContextColors.getColor(com.facebook.g.a(), ColorRes.white))
            // Focus moves to the button only in the enabled branch, so the user can go straight to
            // submitting.
            mSubmitButton.requestFocus()
            mSubmitButton.isEnabled = true
        }
    }

    // Starts the 60 second countdown before the OTP can be sent again.
    private fun countDownResentOTP() {
        // The closure captures this counter, and it is decremented before it is shown, so the
        // first tick after start displays 59 rather than 60.
        var remainingSeconds = 60
        var countDownText: String? = null
        val timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingSeconds--
                countDownText = remainingSeconds.toString()
                mCountDownTextView.text = countDownText
            }

            // Finishing only re-enables the resend button. The countdown text stays visible, and
            // the grey styling set in onResendButtonPressed is left unchanged.
            override fun onFinish() {
                mResendButton.isEnabled = true
            }
        }
        reSendOTPCountDown = timer
        timer.start()
    }

    /**
     * Each text is picked by comparing method against a decoded literal. The four decisions are
     * independent; the last has three branches: a first match gives the email text, a second match
     * gives the internet-number text, and anything else gives the mobile text.
     */
    private fun determineHintText() {
        val charset: Charset = StandardCharsets.UTF_8
        // Logs the current reference and delivery method before any branch runs.
        Logger.log(String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, charset).intern() + ref +
                String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, charset).intern() + method)
        if (method == String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, charset).intern()) {
            mForgetPasswordImageView.setImageDrawable(requireContext().getDrawable(DrawableResources.ic_mail_inbox))
        } else {
            mForgetPasswordImageView.setImageDrawable(requireContext().getDrawable(DrawableResources.ic_sms))
        }
        if (method == String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, charset).intern()) {
            // The hint and the enter-code text resolve to the same string resource in both
            // branches.
            mHintText = getString(StringResourceIds.forget_password_email_enter_otp)
        } else {
            mHintText = getString(StringResourceIds.forget_password_telno_enter_otp)
        }
        if (method == String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, charset).intern()) {
            mEntercodeText = getString(StringResourceIds.forget_password_email_enter_otp)
        } else {
            mEntercodeText = getString(StringResourceIds.forget_password_telno_enter_otp)
        }
        if (method == String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, charset).intern()) {
            mSendOTPText = getString(StringResourceIds.forget_password_otp_sent_your_email)
        } else if (method == String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, charset).intern()) {
            mSendOTPText = getString(StringResourceIds.forget_password_internet_no_enter_otp)
        } else {
            mSendOTPText = getString(StringResourceIds.forget_password_otp_sent_your_mobile)
        }
    }

    /**
     * Besides hiding the progress view, this re-enables submit, overriding any disabled state set
     * earlier.
     */
    private fun hideLoading() {
        mProgressView.visibility = View.GONE
        mSubmitButton.isEnabled = true
    }

    /**
     * The order matters: the timer restarts and the resend control is greyed and disabled before
     * the request goes out, which blocks double sends. The activity-level loading view shown last
     * is hidden again by onSendSuccess or onSendFailed.
     */
    fun onResendButtonPressed() {
        reSendOTPCountDown?.start()
        mResendButton.background = requireContext().getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
        mResendTextView.setTextColor(com.facebook.g.a().getColor(R.color.gray_B0B0B0))
        mResendButton.isEnabled = false
        mCountDownTextView.visibility = View.VISIBLE
        // Both outcomes arrive through the two bound method references, so the callbacks run on
        // this fragment instance.
        AuthRepository2.requestForgetPassword2(
            user.toString(),
            this::onSendSuccess,
            this::onSendFailed
        )
        FocusColorHelper.showLoadingProgressViewForActivity(requireActivity())
    }


    /**
     * Verification is sent only when validateInput returns true; otherwise nothing happens.
     */
    private fun onSubmitButtonPressed() {
        if (validateInput()) {
           sendVerifyForgetPassword2()
        }
    }


    /**
     * The response is logged before the detached check, so it is recorded even when the UI is
     * gone. The loading view is then hidden and a toast confirms the send.
     */
    fun onSendSuccess(resendOTPResponse: ForgetPassword2Response?) {
        val bs = byteArrayOf()
        xorInplace_ADD_Decrypt_03(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger.log(String(bs, charset).intern() + resendOTPResponse)
        if (activity == null) {
            return
        }

        FocusColorHelper.hideLoadingProgressViewForActivity(requireActivity())

        // The reference is replaced only when the response carries a non-null ref. For example, a
        // response with ref "B" after an initial "A" makes the next verify use "B"; a null ref
        // keeps "A".
        ref = if (resendOTPResponse?.ref != null) {
            resendOTPResponse?.ref
        } else {
            ref
        }
        Toast.makeText(
            requireActivity(),
            R.string.tv_forget_password_telno_otp_sent, Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The detached check comes first, so nothing is logged or shown when the fragment has no
     * activity. The message from the error response becomes the banner text unless there is no
     * network.
     */
    fun onSendFailed(responseCode: Int, errorResponse: ForgetPassword2Response?) {
        if (activity == null) {
            return
        }
        val bs = byteArrayOf()
        xorInplace_ADD_Decrypt_03(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val prefix = String(bs, charset).intern()
        val bs1 = byteArrayOf()
        xorInplace_ADD_Decrypt_03(bs1, byteArrayOf())
        Logger.log(prefix + responseCode + String(bs1, charset).intern() + errorResponse)

        var errorMessage = errorResponse?.message
        FocusColorHelper.hideLoadingProgressViewForActivity(requireActivity())

        val serviceName = byteArrayOf()
        xorInplace_ADD_Decrypt_03(serviceName, byteArrayOf())
        // The service is looked up by a decoded name and cast to ConnectivityManager; the cast
        // throws if another service type comes back.
        val connectivityManager = requireContext().getSystemService(String(serviceName, charset).intern()) as ConnectivityManager

        // A null active network means there is no default network, so a connection message
        // replaces the server message.
        if (connectivityManager.activeNetwork == null) {
            errorMessage = getString(R.string.cannot_connect_system)
        }

        // After a failed send, the banner appears and submit is disabled; it is re-enabled only by
        // a later checkEnableButton or hideLoading.
        mForgetWrongingRelativeLayout.visibility = View.VISIBLE
        mForgetWrongingTextView.text = errorMessage

        mSubmitButton.background = ContextResources.getDrawable(requireContext(), R.drawable.bg_round_gray_6b6b6b_radius10)
        mSubmitButton.setTextColor(ContextResources.getColor(com.facebook.g.a(), R.color.gray_B0B0B0))
        mSubmitButton.isEnabled = false
    }

    /**
     * Two guards apply: a missing activity, then a destroyed one. The UI, the timer and the
     * navigation cast are touched only after both checks pass.
     */
    fun onVerifySuccess(response: VerifyForgetPassword2Response?) {
        if (activity == null) {
            return
        }
        if(activity!=null && activity!!.isDestroyed){
            return
        }
        hideLoading()

        if(checkReSendOTPCountDown == true){
            reSendOTPCountDown?.cancel()
        }

        // The response holds the reset token, so it stays out of the log
        val bs = byteArrayOf()
        xorInplace_ADD_Decrypt_03(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger.log(String(bs, charset).intern())

        // Both values are read through safe calls and may be null; they are passed to the next
        // step as they are.
        val candidates = response?.data?.candidates
        val resetPasswordToken = response?.data?.token

        (activity as MBAuthActivity).pushForgetPassword2Step3Fragment(true, resetPasswordToken, candidates)
    }

    /**
     * The same two lifecycle guards apply here. The server's error body is only logged, and the
     * banner shows the fixed invalid-code text, or the connection text when there is no active
     * network.
     */
    fun onVerifyFailed(responseCode: Int, errorResponse: VerifyForgetPassword2Response?) {
        if (activity == null) {
            return
        }
        if(activity!=null && activity!!.isDestroyed){
            return
        }

        // hideLoading re-enables submit, but the lines at the end disable it again, so after a
        // failed verify the button stays disabled.
        hideLoading()
        val bs = byteArrayOf()
        xorInplace_ADD_Decrypt_03(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val prefix = String(bs, charset).intern()
        val bs1 = byteArrayOf()
        xorInplace_ADD_Decrypt_03(bs1, byteArrayOf())
        Logger.log(prefix + responseCode + String(bs1, charset).intern() + errorResponse)

        var errorMessage: String? = getString(R.string.forget_password_invalid_otp)

        val serviceName = byteArrayOf()
        xorInplace_ADD_Decrypt_03(serviceName, byteArrayOf())
        val connectivityManager =
            requireContext().getSystemService(String(serviceName, charset).intern()) as ConnectivityManager

        if (connectivityManager.activeNetwork == null) {
            errorMessage = getString(R.string.cannot_connect_system)
        }

        mForgetWrongingRelativeLayout.visibility = View.VISIBLE
        mForgetWrongingTextView.text = errorMessage

        mSubmitButton.background = ContextResources.getDrawable(requireContext(), R.drawable.bg_round_gray_6b6b6b_radius10)
        mSubmitButton.setTextColor(ContextResources.getColor(com.facebook.g.a(), R.color.gray_B0B0B0))
        mSubmitButton.isEnabled = false
    }
// ////////   فتح تطبيق الميل  للتواصل  ///////////
    private fun openEMail(){
        // Builds a selector intent whose data URI is assembled from a prefix, two encoded parts
        // and a middle separator. The send intent carries a recipient array and a text extra.
        // Setting the selector limits the chooser to apps that can handle the selector's data.
        val charset = StandardCharsets.UTF_8
        val actionBytes = byteArrayOf()
        decryptInPlace(actionBytes, byteArrayOf())
        val intentEmail = Intent(String(actionBytes, charset).intern())
        val firstBytes = byteArrayOf()
        decryptInPlace(firstBytes, byteArrayOf())
        // Uri.encode escapes reserved characters in each part, so spaces or separators inside them
        // cannot break the URI structure.
        val encodedFirst = Uri.encode(String(firstBytes, charset).intern())
        val secondBytes = byteArrayOf()
        decryptInPlace(secondBytes, byteArrayOf())
        val encodedSecond = Uri.encode(String(secondBytes, charset).intern())
        val prefixBytes = byteArrayOf()
        decryptInPlace(prefixBytes, byteArrayOf())
        val uriPrefix = String(prefixBytes, charset).intern()
        val middleBytes = byteArrayOf()
        decryptInPlace(middleBytes, byteArrayOf())
        intentEmail.data = Uri.parse(uriPrefix + encodedFirst + String(middleBytes, charset).intern() + encodedSecond)

        // The actual send intent is shown through a chooser, restricted by the selector above
        val sendActionBytes = byteArrayOf()
        decryptInPlace(sendActionBytes, byteArrayOf())
        val chooserTarget = Intent(String(sendActionBytes, charset).intern())
        val listKeyBytes = byteArrayOf()
        decryptInPlace(listKeyBytes, byteArrayOf())
        val listKey = String(listKeyBytes, charset).intern()
        val listValueBytes = byteArrayOf()
        decryptInPlace(listValueBytes, byteArrayOf())
        // This extra is put as a one-element String array, not a single string.
        chooserTarget.putExtra(listKey, arrayOf(String(listValueBytes, charset).intern()))
        val textKeyBytes = byteArrayOf()
        decryptInPlace(textKeyBytes, byteArrayOf())
        val textKey = String(textKeyBytes, charset).intern()
        val textValueBytes = byteArrayOf()
        decryptInPlace(textValueBytes, byteArrayOf())
        chooserTarget.putExtra(textKey, String(textValueBytes, charset).intern())
        chooserTarget.selector = intentEmail
        val titleBytes = byteArrayOf()
        decryptInPlace(titleBytes, byteArrayOf())
        startActivity(Intent.createChooser(chooserTarget, String(titleBytes, charset).intern()))
    }
////////// #####   فتح تطبيق المسنجر   ###########
    private fun openMassageFaceBook(){
        // The first intent is attempted, and any exception, for example when no app can handle it,
        // switches to a second action and URI pair. An exception thrown by the fallback is not
        // caught and reaches the caller.
        try {
            val charset = StandardCharsets.UTF_8
            val actionBytes = byteArrayOf()
            decryptInPlace(actionBytes, byteArrayOf())
            val action = String(actionBytes, charset).intern()
            val uriBytes = byteArrayOf()
            decryptInPlace(uriBytes, byteArrayOf())
            startActivity(
                Intent(
                    action,
                    Uri.parse(String(uriBytes, charset).intern())
                )
            )
        } catch (e: Exception) {
            val charset = StandardCharsets.UTF_8
            val actionBytes = byteArrayOf()
            decryptInPlace(actionBytes, byteArrayOf())
            val action = String(actionBytes, charset).intern()
            val uriBytes = byteArrayOf()
            decryptInPlace(uriBytes, byteArrayOf())
            startActivity(
                Intent(
                    action,
                    Uri.parse(String(uriBytes, charset).intern())
                )
            )
        }
    }

////////// ---------------------------   فتح صفحة خاصة  mb_helpCenter  -----------------------------------////////////////////////////

    private fun openWebView(url: String) {
        // Opens the shared web view activity, then overrides the transition animation only if the
        // fragment is still attached to an activity.
        val context: Context = requireContext()
        MBCommonWebViewActivity.openWebView(context, url)
        activity?.let {
            SystemUtils.overrideTransition(it, AnimRes.slide_in_enter, AnimRes.scale_down, false)
        }

    }

    ////////------------------------------------------------------- جلب البيانات  -----------------------------------------------------------
    private fun sendVerifyForgetPassword2() {
        // Logs the current ref and mNumberEditText, then shows loading before the request, so the
        // view is already showing if a callback runs immediately.
        val charset = StandardCharsets.UTF_8
        val headBytes = byteArrayOf()
        decryptInPlace(headBytes, byteArrayOf())
        val head = String(headBytes, charset).intern()
        val middleBytes = byteArrayOf()
        decryptInPlace(middleBytes, byteArrayOf())
        Logger.log(TextJoiner.join(head, ref, String(middleBytes, charset).intern(), mNumberEditText))
        showLoading()

        AuthRepository2.verifyForgetPassword2(
            reference = ref,
            numberEmail = mNumberEditText,
            onVerifySuccess = object : OnVerifySuccess {
                // On success, the returned number, message and reference are forwarded to
                // goToVerify with the RESTORE account mode.
                override fun verify(number: String, message: String, ref: String) {
                    goToVerify(number, message, EnGetAccount.RESTORE, ref)
                }
            },
            onVerifyFailed = object : OnVerifyFailed {
                // The failure message is not used; a fixed login error is shown, followed by
                // msgSystem.
                override fun verify(message: String) {
                    showLogInIncorrectError()
                    msgSystem()
                }
            }
        )

    }

////////------------------------   ( Bottom Sheet) - Activity -  ----------------------------////////////////-
private fun showBottomSheetHandleInsideHelpCenter() {
    // The layout is inflated without a parent, and the dialog is shown before the listeners are
    // attached. The listeners bind to the same view instance, so taps still reach them.
    val view = layoutInflater.inflate(LayoutRes.activity_mb_help_center, null)
    val dialog = BottomSheetDialog(requireContext(), StyleIds.BottomSheetDialogHandleInside)
    dialog.setContentView(view)
    dialog.show()

    // Each row forwards the fragment and the tapped view to a small handler.
    view.findViewById<ImageButton>(IdRes.mb_close_imageButton).setOnClickListener {
        dismissHelpSheet(dialog, it)
    }

    view.findViewById<LinearLayout>(IdRes.mb_chat_button).setOnClickListener {
        onChatClick(this,it)
    }

    view.findViewById<Button>(IdRes.mb_forget_password_button).setOnClickListener {
        onForgetPasswordClick(this,it)
    }

    view.findViewById<Button>(IdRes.mb_cancel_package_button).setOnClickListener {
        onCancelPackageClick(this,it)
    }

    view.findViewById<Button>(IdRes.mb_error_watching_button).setOnClickListener {
        onErrorWatchingClick(this,it)
    }
    view.findViewById<Button>(IdRes.mb_cannot_play_button).setOnClickListener {
        onCannotPlayClick(this,it)
    }

    view.findViewById<Button>(IdRes.mb_buy_package_button).setOnClickListener {
        onBuyPackageClick(this,it)
    }

    view.findViewById<TextView>(IdRes.mb_help_center_textView).setOnClickListener {
        onHelpTextClick(this,it)
    }

    view.findViewById<TextView>(IdRes.mb_help_center_email_textView).setOnClickListener {
        onHelpEmailClick(this,it)
    }

}


        // ## onClick functions :
        private fun dismissHelpSheet(dialog: BottomSheetDialog, view: View) {
            // The tapped view is not used; only the dialog passed in is dismissed.
            dialog.dismiss()
        }


        /**
         * Delegates to the messaging helper, which includes the fallback intent.
         */
        private fun onChatClick(xs: OtpVerificationFragment, view: View) {
            xs. openMassageFaceBook()
        }

        /**
         * Decodes this row's URL and opens it in the web view. The other web rows follow the same
         * pattern, each with its own URL.
         */
        private fun onForgetPasswordClick(xs: OtpVerificationFragment, view: View) {
            val urlBytes = byteArrayOf()
            decryptInPlace(urlBytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            xs.openWebView (String(urlBytes, charset).intern())
        }

        /**
         * Same pattern as the other web rows, with the URL for cancelling a package.
         */
        private fun onCancelPackageClick(xs: OtpVerificationFragment, view: View) {
            val urlBytes = byteArrayOf()
            decryptInPlace(urlBytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            xs.openWebView( String(urlBytes, charset).intern())
        }

        /**
         * Same pattern, with the URL for playback errors while watching.
         */
        private fun onErrorWatchingClick(xs: OtpVerificationFragment, view: View) {
            val urlBytes = byteArrayOf()
            decryptInPlace(urlBytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            xs.openWebView(String(urlBytes, charset).intern())
        }

        /**
         * Same pattern, with the URL for content that cannot play.
         */
        private fun onCannotPlayClick(xs: OtpVerificationFragment, view: View) {
            val urlBytes = byteArrayOf()
            decryptInPlace(urlBytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            xs.openWebView(String(urlBytes, charset).intern())
        }


}
