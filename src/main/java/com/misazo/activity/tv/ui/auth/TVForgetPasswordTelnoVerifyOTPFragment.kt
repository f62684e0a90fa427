/*
 * Checks the one-time code sent to the user's phone during a password reset, then moves on to
 * choosing a new password. The host passes in the reference number with setRef, and mRef is later
 * sent with the typed code. Submit clears old errors and requires a non-empty code before calling
 * MonoMaxAPI.verifyForgetPasswordByTelNo. That call answers through one of two callbacks. On
 * success, any returned tokens are stored in Config and TVAuthActivity pushes the new-password
 * fragment. On failure, the HTTP-style code chooses which message is shown.
 */
package com.misazo.activity.tv.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.VerifyForgetPasswordTelNoResponse
import com.misazo.activity.util.ViewUtil
import timber.log.Timber

class TVForgetPasswordTelnoVerifyOTPFragment : Fragment() {
    val TAG = "TVForgetPasswordTelnoVerifyOTPFragment"

    /**
     * Stays 0 unless setRef is called before submit, and 0 is then sent to the API as the
     * reference.
     */
    var mRef = 0

    fun setRef(ref : Int) {
        mRef = ref
    }

    lateinit var mCodeEditText : EditText
    lateinit var mSubmitButton : Button
    lateinit var mResendButton : Button

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view : View = inflater.inflate(R.layout.fragment_tv_forget_password_telno_verify_otp, container, false)
        setupView(view)

        return view
    }

    private fun setupView(view: View) {
        mCodeEditText = view.findViewById(R.id.tv_forget_password_telno_verify_otp_code_edit_text)
        mSubmitButton = view.findViewById(R.id.tv_forget_password_telno_verify_otp_submit_button)
        mResendButton = view.findViewById(R.id.tv_forget_password_telno_verify_otp_resend_button)

        ViewUtil.setFocusColorForView(mSubmitButton, requireActivity(), R.color.light_grey, R.color.primaryColor)
        ViewUtil.setFocusColorForView(mResendButton, requireActivity(), R.color.light_grey, R.color.primaryColor)

        mSubmitButton.setOnClickListener { onSubmitButtonPressed() }
        mResendButton.setOnClickListener { onResendButtonPressed() }
    }

    /**
     * Removes the error from the last attempt so it does not stay on screen after a new submit.
     */
    private fun clearErrors() {
        mCodeEditText.error = null
    }

    private fun onSubmitButtonPressed() {
        Timber.d("submit button pressed")
        clearErrors()

        if (true == validateInput()) {
            sendVerifyOTP()
        }
    }

    /**
     * Only logs for now, so pressing resend does not request a new code.
     */
    private fun onResendButtonPressed() {
        Timber.d("resend button pressed")
    }

    /**
     * Checks only that the code is not empty, so whitespace or a code of the wrong length still
     * passes. On failure it sets an error on the field, focuses it and shakes it.
     */
    private fun validateInput() : Boolean {
        val code : String = mCodeEditText.text.toString()

        if (code.isEmpty()) {
            mCodeEditText.error = getString(R.string.tv_forget_password_telno_enter_otp)
            mCodeEditText.requestFocus()
            ViewUtil.shakeView(requireActivity(), mCodeEditText)
            return false
        }
        return true
    }

    private fun sendVerifyOTP() {
        Timber.d("sending verify OTP")

        // The two lambdas pass the API result to the success or failure handler below.
        MonoMaxAPI.verifyForgetPasswordByTelNo(mRef, mCodeEditText.text.toString(), "", {
            verifyForgetPasswordTelNoResponse ->  onVerifyForgetPasswordByTelnoSuccess(verifyForgetPasswordTelNoResponse)
            },
            {
                code, message -> onVerifyForgetPasswordByTelnoFailed(code, message)
            }
        )
    }

    /**
     * The callback can arrive after the fragment has been detached; returning when activity is
     * null avoids the requireActivity calls below.
     */
    fun onVerifyForgetPasswordByTelnoSuccess(verifyForgetPasswordTelNoResponse: VerifyForgetPasswordTelNoResponse?) {
        if (activity == null) return
        Toast.makeText(requireActivity(), R.string.tv_forget_password_telno_otp_verified, Toast.LENGTH_LONG).show()
        // The response carries auth tokens, so it is not logged
        Timber.d("verify otp success")
        val tokens = verifyForgetPasswordTelNoResponse?.data
        // When the response has no data, no tokens are stored, but the flow still goes on to the
        // new-password fragment.
        if (tokens != null) {
            // First we need to store the tokens
            Config.getInstance(requireActivity()).setNewAuthTokens(tokens.access_token, tokens.refresh_token, tokens.expires_in)
        }

        // Move to new password
        (activity as TVAuthActivity).pushNewPasswordFragment()
    }

    /**
     * Maps failure codes to feedback. For example, 422 shows a toast and also marks, focuses and
     * shakes the code field. 400 shows only a toast. Any other code shows the server's message as
     * it is. A detached fragment shows nothing.
     */
    fun onVerifyForgetPasswordByTelnoFailed(code : Int, message : String) {
        if (activity == null) return

        when (code) {
            422 -> {
                // Invalid otp
                Toast.makeText(requireActivity(), R.string.tv_forget_password_telno_otp_invalid_otp, Toast.LENGTH_LONG).show()
                // The view changes are posted to the UI thread, because this callback may not run
                // on it.
                activity?.runOnUiThread {
                    mCodeEditText.error = getString(R.string.tv_forget_password_telno_otp_invalid_otp)
                    mCodeEditText.requestFocus()
                    ViewUtil.shakeView(requireActivity(), mCodeEditText)
                }
            }

            400 -> {
                // Data Not Found
                Toast.makeText(requireActivity(), R.string.tv_forget_password_telno_otp_data_not_found, Toast.LENGTH_LONG).show()
            }

            else -> {
                Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
