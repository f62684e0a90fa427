/*
 * Lets the user type a code for a phone number and sends it with the stored ref to
 * MonoMaxAPI.verifyTelNo. On success it copies the access token, refresh token and expiry into
 * Config, saves them, and asks TVAuthActivity to return to the splash screen. The resend button
 * asks MonoMaxAPI for a new OTP for the same ref. Each network callback returns early if the
 * fragment has no activity, since a reply can arrive after the fragment is detached. setRef should
 * be called before either button is used.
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
import com.misazo.activity.api.model.RequestResendOTPResponse
import com.misazo.activity.api.model.VerifyTelNoResponse
import com.misazo.activity.util.ViewUtil

import timber.log.Timber

class TVVerifyTelNoFragment : Fragment()
{
    val TAG = "TVVerifyTelNoFragment"

    lateinit var mVerificationCodeEditText: EditText
    lateinit var mVerifyButton: Button
    lateinit var mResendButton: Button

    /**
     * Sent with both the verify and resend calls; stays 0 if setRef is never called.
     */
    private var mRef = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view =  inflater.inflate(R.layout.fragment_tv_verify_tel_no, container, false)
        setupView(view)
        return view
    }

    private fun setupView(view: View) {
        mVerificationCodeEditText = view.findViewById(R.id.tv_verify_telno_code_edit_text)
        mVerifyButton = view.findViewById(R.id.tv_verify_telno_verify_button)
        mResendButton = view.findViewById(R.id.tv_verify_telno_resend_otp_button)

        // setup focus
        ViewUtil.setFocusColorForView(mVerifyButton, this.activity!!, R.color.light_grey, R.color.primaryColor)
        ViewUtil.setFocusColorForView(mResendButton, this.activity!!, R.color.light_grey, R.color.primaryColor)

        mVerifyButton.setOnClickListener {
            onVerifyButtonPressed()
        }

        mResendButton.setOnClickListener {
            resendOTP()
        }
    }

    fun setRef(ref: Int) {
        Timber.d("setting ref to : " + ref);
        mRef = ref
    }

    private fun onVerifyButtonPressed() {
        // Empty input only shows a toast and makes no network call.
        if (validateCodeInput()) {
            val code = mVerificationCodeEditText.text.toString()
            verifyTelnoCode(code)
        } else {
            Toast.makeText(this.activity, "Please enter verification code.", Toast.LENGTH_LONG).show()
        }
    }


    private fun validateCodeInput(): Boolean {
        val input = mVerificationCodeEditText.text
        // Checks length only, so whitespace passes; for example, " " has length 1 and is sent as
        // the code.
        return input.length != 0
    }

    private fun verifyTelnoCode(code: String) {
        Timber.d("verifying telno with ref : " + mRef + " , code : " + code)
        // The result arrives later in one of the two method references passed here, not as a
        // return value.
        MonoMaxAPI.verifyTelNo(mRef, code, this::onVerifyTelnoSuccess, this::onVerifyTelnoFailed)
    }

    private fun onVerifyTelnoSuccess(verifyTelNoResponse: VerifyTelNoResponse?) {
        if (this.activity == null) {
            return
        }

        // A null response leaves the stored tokens untouched and keeps the user on this screen.
        if (verifyTelNoResponse == null) {
            Toast.makeText(this.activity, "Error resposne is null", Toast.LENGTH_LONG).show()
            return
        }

        Config.getInstance(this.activity!!).apply {
            // If data is null, both tokens are set to null and the expiry falls back to 0 through
            // the elvis operator, and that state is still saved.
            accessToken = verifyTelNoResponse.data?.access_token
            refreshToken = verifyTelNoResponse.data?.refresh_token
            setTokenExpired(verifyTelNoResponse.data?.expires_in ?: 0)

            // Called after all three values are assigned so that they are persisted together.
            savePersistence()
        }

        // The cast throws if the host is not TVAuthActivity.
        val authActivity = activity as TVAuthActivity
        authActivity.popToSplash()
    }

    /**
     * The screen stays in place after a failure, so the user can fix the code or ask for a resend.
     */
    private fun onVerifyTelnoFailed(code: Int, message: String) {
        if (this.activity == null) {
            return
        }

        Timber.d("Verify telno failed , code : " + code + ", message : " + message)
        Toast.makeText(this.activity, "Verify telno failed , code : " + code + " , message : " + message, Toast.LENGTH_LONG).show()
    }

    private fun resendOTP() {
        MonoMaxAPI.resendOTP(mRef, this::onResendOTPSuccess, this::onResendOTPFailed)
    }

    private fun onResendOTPSuccess(resendOTPResponse: RequestResendOTPResponse?) {
        if (this.activity == null) {
            return
        }

        Timber.d("on resend otp success : " + resendOTPResponse)
        Toast.makeText(this.activity, "Resend OTP Success", Toast.LENGTH_LONG).show()
    }

    private fun onResendOTPFailed(code: Int, message: String) {
        // Logged before the activity check, so the failure is recorded even when no toast can be
        // shown.
        Timber.d("on resend otp failed , code : "+code + " , message : " + message)
        if (this.activity == null) {
            return
        }

        Toast.makeText(this.activity, "Resend OTP failed , Code : "+code + " , message : " + message, Toast.LENGTH_LONG).show()
    }

}
