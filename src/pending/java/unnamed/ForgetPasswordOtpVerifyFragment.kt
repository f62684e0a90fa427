/*
 * Runs the step of a phone-based password reset where the user enters a one-time code. Submit
 * clears old errors, checks that the field is not blank, and sends the code with the reference
 * from setRef to AccountApi. AccountApi reports back through the two public callbacks. On success,
 * any returned tokens are stored in AppSession and the hosting activity moves on to the
 * new-password screen. On failure, a message is chosen by status code.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.misazo.activity.AppSession
import java.nio.charset.StandardCharsets

class ForgetPasswordOtpVerifyFragment : Fragment() {

    val TAG = ForgetPasswordOtpVerifyFragment::class.java.simpleName

    /**
     * Sent with the code when it is verified. It stays 0 unless setRef is called before the user
     * submits.
     */
    var mRef = 0

    /**
     * The three lateinit views are assigned in setupView during onCreateView, so reading them
     * before the view exists throws.
     */
    lateinit var mCodeEditText: EditText

    lateinit var mSubmitButton: Button

    lateinit var mResendButton: Button

    fun setRef(ref: Int) {
        mRef = ref
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_tv_forget_password_telno_verify_otp, container, false)
        setupView(view)
        return view
    }

    private fun setupView(view: View) {
        mCodeEditText = view.findViewById(R.id.tv_forget_password_telno_verify_otp_code_edit_text)

        mSubmitButton = view.findViewById(R.id.tv_forget_password_telno_verify_otp_submit_button)

        mResendButton = view.findViewById(R.id.tv_forget_password_telno_verify_otp_resend_button)

        FocusEffects.setFocusColorForView(
            mSubmitButton,
            requireActivity(),
            ColorRes.light_grey,
            ColorRes.primaryColor
        )

        FocusEffects.setFocusColorForView(
            mResendButton,
            requireActivity(),
            ColorRes.light_grey,
            ColorRes.primaryColor
        )

        // Clicks go through method references to private handlers whose View argument is ignored.
        mSubmitButton.setOnClickListener(this::onSubmitClickListener)

        mResendButton.setOnClickListener(this::onResendClickListener)
    }

    private fun clearErrors() {
        mCodeEditText.error = null
    }

    /**
     * Fails for empty or whitespace-only text, so "  " is rejected and "1234" passes. No length or
     * digit check is made; on failure the field gets an error, focus and a shake.
     */
    private fun validateInput(): Boolean {
        if (mCodeEditText.text.isBlank()) {
            mCodeEditText.error = getString(StringResourceIds.tv_forget_password_telno_enter_otp)
            mCodeEditText.requestFocus()
            FocusEffects.shakeView(requireActivity(), mCodeEditText)
            return false
        }
        return true
    }

    private fun sendVerifyOTP() {
        Logger.log(String(byteArrayOf(), StandardCharsets.UTF_8))
        // The outcome arrives only through the two callbacks passed here, not as a return value.
        AccountApi.verifyForgetPasswordByTelNo(
            mRef,
            mCodeEditText.text.toString(),
            "",
            this::onVerifyForgetPasswordByTelnoSuccess,
            this::onVerifyForgetPasswordByTelnoFailed
        )
    }

    fun onVerifyForgetPasswordByTelnoSuccess(verifyForgetPasswordTelNoResponse: VerifyForgetPasswordTelNoResponse?) {
        // The reply can arrive after the fragment is detached; returning early keeps
        // requireActivity from throwing.
        if (activity == null) {
            return
        }

        Toast.makeText(requireActivity(), StringResourceIds.tv_forget_password_telno_otp_verified, Toast.LENGTH_LONG).show()

        Logger.log(String(byteArrayOf(), StandardCharsets.UTF_8) + verifyForgetPasswordTelNoResponse)

        val authToken = verifyForgetPasswordTelNoResponse?.data

        // If data is null, no tokens are saved, but the cast to TvAuthActivity and the move to the
        // new-password screen still happen.
        if (authToken != null) {
            AppSession.getInstance(requireActivity()).setNewAuthTokens(authToken.accessToken, authToken.refreshToken, authToken.expiresIn)
        }

        // go to the new password fragment
        (activity as TvAuthActivity).pushNewPasswordFragment()
    }

    fun onVerifyForgetPasswordByTelnoFailed(code: Int, message: String) {
        if (activity == null) {
            return
        }

        // 400 and 422 get fixed local messages. Any other code shows the server's message text
        // exactly as given.
        when (code) {
            400 -> {
                Toast.makeText(requireActivity(), StringResourceIds.tv_forget_password_telno_otp_data_not_found, Toast.LENGTH_LONG).show()
            }
            422 -> { // Invalid OTP
                // show invalid otp to user
                Toast.makeText(requireActivity(), StringResourceIds.tv_forget_password_telno_otp_invalid_otp, Toast.LENGTH_LONG).show()
                // Only the field error, focus and shake are posted to the UI thread; the toast
                // above is shown directly.
                activity?.runOnUiThread {
                    mCodeEditText.error = getString(StringResourceIds.tv_forget_password_telno_otp_invalid_otp)
                    mCodeEditText.requestFocus()
                    FocusEffects.shakeView(requireActivity(), mCodeEditText)
                }
            }
            else -> {
                Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Suppressed because OnClickListener requires a View parameter that this handler does not
     * read.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onSubmitClickListener(v: View) {
        onSubmitButtonPressed()
    }

    /**
     * Errors are cleared before validating, so a stale error from an earlier attempt never stays
     * on input that now passes.
     */
    private fun onSubmitButtonPressed() {
        Logger.log(String(byteArrayOf(), StandardCharsets.UTF_8))

        // clearErrors
        clearErrors()

        // validate input

        if (!validateInput()) {
            return
        }

        // send to authentication too
        sendVerifyOTP()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onResendClickListener(v: View) {
        // onResendButtonPressed
        onResendButtonPressed()
    }

    private fun onResendButtonPressed() {
        Logger.log(String(byteArrayOf(), StandardCharsets.UTF_8))
    }
}
