/*
 * Runs the code-entry step of a phone-number password reset. It reads a reference number from its
 * arguments, lets the user type the code, and sends the reference and code to MonoMaxAPI for
 * checking. A loading overlay is shown before each API call and hidden in its callback, and each
 * of the four callbacks returns early when the fragment has no activity. Resending replaces the
 * stored reference with the server's new one. A successful check with token data saves the tokens
 * to Config and moves the hosting MBAuthActivity to the new-password screen.
 */
package com.misazo.activity.mobile.ui.auth

import android.app.AlertDialog
import android.os.Bundle
import android.view.KeyEvent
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
import com.misazo.activity.api.model.ResendForgetPasswordTelNoResponse
import com.misazo.activity.api.model.VerifyForgetPasswordTelNoResponse
import com.misazo.activity.util.ViewUtil
import timber.log.Timber

class MBForgetPasswordOTPVerifyFragment : Fragment() {

    /**
     * Reference sent with both the resend and the verify calls; it is 0 when no argument was given
     * or when a resend response carries a null ref.
     */
    private var mRef: Int = 0
    private lateinit var mInputEditText: EditText
    private lateinit var mSubmitButton: Button
    private lateinit var mResendOTPButton: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, or no value under kRef, this yields 0.
        mRef = arguments?.getInt(kRef) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_mb_forget_password_otp_verify, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mInputEditText = view.findViewById(R.id.mb_forget_otp_verify_input_edit_text)
        // Any editor action on the OTP field, whatever its actionId, submits just like the button
        // once per key press (on key down only), and returning true consumes the event.
        mInputEditText.setOnEditorActionListener { v, actionId, event ->
            if (event == null || event.action == KeyEvent.ACTION_DOWN) onSubmitButtonPressed()
            true
        }

        mResendOTPButton = view.findViewById(R.id.mb_forget_password_otp_resend_button)
        mResendOTPButton.setOnClickListener {
            resendOTP()
        }

        mSubmitButton = view.findViewById(R.id.mb_forget_password_otp_verify_submit_button)
        mSubmitButton.setOnClickListener {
            onSubmitButtonPressed()
        }

    }

    private fun resendOTP() {
        // Resend otp
        Timber.d("resend OTP()")
        // The overlay stays up until onResendSuccess or onResendFailed hides it.
        ViewUtil.showLoadingProgressViewForActivity(requireActivity())
        MonoMaxAPI.requestResendPasswordResetByTelNo(mRef, ::onResendSuccess, ::onResendFailed)
    }

    private fun onResendSuccess(resendForgetPasswordTelNoResponse: ResendForgetPasswordTelNoResponse) {
        Timber.d("Resend otp success : $resendForgetPasswordTelNoResponse")
        // Callbacks can arrive after the fragment is detached, when requireActivity would throw,
        // so the method stops before touching any UI.
        if (activity == null) return
        ViewUtil.hideLoadingProgressViewForActivity(requireActivity())
        Toast.makeText(
            requireActivity(),
            R.string.tv_forget_password_telno_otp_sent,
            Toast.LENGTH_SHORT
        ).show()
        Timber.d("old ref : $mRef , Setting new ref to ${resendForgetPasswordTelNoResponse.ref}")
        // Later submissions use the new value: if the start ref was 1234 and the resend returns
        // 5678, submitOTP sends 5678. A null ref in the response sets it to 0.
        mRef = resendForgetPasswordTelNoResponse.ref ?: 0
    }

    private fun onResendFailed(code: Int, message: String) {
        Timber.d("Resend otp failed , code : $code , message : $message")
        if (activity == null) return
        ViewUtil.hideLoadingProgressViewForActivity(requireActivity())
        Toast.makeText(requireActivity(), R.string.otp_sent_failed, Toast.LENGTH_SHORT).show()
    }

    private fun onSubmitButtonPressed() {
        //check the OTP field is not empty
        if (validateInput()) submitOTP()
    }

    private fun validateInput(): Boolean {
        // Only emptiness is checked, not length or digits, so an input such as "12" passes here
        // and is left for the server to judge.
        if (mInputEditText.text.isNullOrEmpty()) {
            mInputEditText.error = getString(R.string.tv_forget_password_telno_enter_otp)
            //Do shake animation
            ViewUtil.shakeView(requireActivity(), mInputEditText)
            mInputEditText.requestFocus()
            return false
        }
        return true
    }

    private fun submitOTP() {
        // Verify OTP with ref number given
        // And get access token back for verification
        Timber.d("Submit OTP()")
        ViewUtil.showLoadingProgressViewForActivity(requireActivity())
        // The current mRef is read at call time, so the latest reference from a resend is the one
        // verified. The result comes back through onSubmitOTPSuccess or onSubmitOTPFailed.
        MonoMaxAPI.verifyForgetPasswordByTelNo(
            mRef,
            mInputEditText.text.toString(),
            "",
            ::onSubmitOTPSuccess, ::onSubmitOTPFailed
        )
    }

    private fun onSubmitOTPSuccess(verifyForgetPasswordTelNoResponse: VerifyForgetPasswordTelNoResponse) {
        if (activity == null) return
        ViewUtil.hideLoadingProgressViewForActivity(requireActivity())
        Timber.d("submit otp success : $verifyForgetPasswordTelNoResponse")
        Toast.makeText(
            requireActivity(),
            R.string.tv_forget_password_telno_otp_verified,
            Toast.LENGTH_SHORT
        ).show()
        // With null data, the "verified" toast above has already shown. A second toast follows and
        // the user stays on this screen.
        val data = verifyForgetPasswordTelNoResponse.data
        if (data != null) {
            Config.getInstance(requireActivity())
                .setNewAuthTokens(data.access_token, data.refresh_token, data.expires_in)
            // The cast requires the host activity to be MBAuthActivity; under any other host it
            // throws ClassCastException.
            val authActivity = activity as MBAuthActivity
            authActivity.pushNewPasswordFragment()
            return
        }
        Toast.makeText(
            requireActivity(),
            R.string.tv_forget_password_telno_otp_data_not_found,
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun onSubmitOTPFailed(code: Int, message: String) {
        if (activity == null) return
        ViewUtil.hideLoadingProgressViewForActivity(requireActivity())
        // The server's code and message are shown as given; for example, code 400 with message
        // "Invalid" becomes "code : 400 , message : Invalid". Dismissing only closes the dialog,
        // so the typed code remains for another try.
        val displayMessage = "code : $code , message : $message"
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.tv_forget_password_telno_otp_invalid_otp)
            .setMessage(displayMessage)
            .setNeutralButton(R.string.dismiss) { _, _ ->
                //Do Nothing
            }
            .create()
            .show()
    }

    companion object {

        val TAG: String = "MBForgetPasswordOTPVerifyFragment"

        /**
         * Bundle key written by newInstance and read back in onCreate.
         */
        const val kRef = "MBForgetPasswordRef"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         */
        fun newInstance(ref: Int) =
            MBForgetPasswordOTPVerifyFragment().apply {
                // Passing the ref through arguments lets the fragment manager keep it across
                // recreation, where onCreate reads it again.
                arguments = Bundle().apply {
                    putInt(kRef, ref)
                }
            }

    }
}
