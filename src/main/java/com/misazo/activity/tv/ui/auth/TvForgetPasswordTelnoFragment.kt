/*
 * A TV screen that asks for a phone number and requests a password reset for it. onCreateView
 * inflates the layout and setupView binds the views and click handlers. Submit clears old errors,
 * checks the field is not empty, then passes the number and two callback references to MonoMaxAPI.
 * On success the host TVAuthActivity is told to show the OTP step; on failure a toast is shown.
 */
package com.misazo.activity.tv.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.ForgetPasswordTelNoResponse
import com.misazo.activity.util.ViewUtil
import timber.log.Timber

class TvForgetPasswordTelnoFragment : Fragment() {

    val TAG = TvForgetPasswordTelnoFragment::class.java.simpleName

    lateinit var mTelnoEditText: EditText
    lateinit var mSubmitButton: Button
    lateinit var mSwitchToEmailTextView: TextView

    private fun clearErrors() {
        mTelnoEditText.error = null
    }

    private fun onSendForgetPasswordTelnoSuccess(response: ForgetPasswordTelNoResponse?) {
        Timber.d("" + response)
        // The callback can arrive after the fragment has left its activity, and requireContext
        // would then throw, so it returns silently.
        if (activity == null) {
            return
        }
        if (response == null) {
            Toast.makeText(requireContext(), R.string.tv_forget_password_telno_response_is_null, Toast.LENGTH_LONG).show()
            return
        }
        // A missing ref is passed on as 0 rather than stopping the flow.
        Toast.makeText(requireContext(), R.string.tv_forget_password_telno_otp_sent, Toast.LENGTH_LONG).show()
        (activity as TVAuthActivity).pushForgetPasswordTelnoVerifyOTPFragment(response.ref ?: 0)
    }

    internal fun onSendForgetPasswordTelnoFailed(statusCode: Int, errorMessage: String) {
        if (activity == null) {
            return
        }
        // Only status 422 gets the local invalid-number text; every other code shows the
        // errorMessage passed in.
        val toast = if (statusCode.compareTo(422) == 0) {
            Toast.makeText(requireContext(), R.string.tv_forget_password_telno_invalid_telno, Toast.LENGTH_LONG)
        } else {
            Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG)
        }
        toast.show()
    }

    private fun onSubmitButtonPressed() {
        // Clearing first means an error from an earlier attempt does not stay once the input is
        // fixed.
        clearErrors()
        val vi = validateInput()
        if (vi) {
            sendForgetPasswordTelno()
        }
    }

    /**
     * The cast throws if the host activity is not a TVAuthActivity.
     */
    private fun onSwitchToEmailButtonPressed() {
        (activity as TVAuthActivity).pushForgetPasswordEmailFragment(false)
    }

    private fun sendForgetPasswordTelno() {
        Timber.d("")
        // The bound references call back into this fragment instance.
        MonoMaxAPI.requestPasswordResetByTelNo(
            mTelnoEditText.text.toString(),
            ::onSendForgetPasswordTelnoSuccess,
            ::onSendForgetPasswordTelnoFailed
        )
    }

    private fun setupView(view: View) {
        mTelnoEditText = view.findViewById(R.id.tv_forget_password_telno_edit_text)

        mSubmitButton = view.findViewById(R.id.tv_forget_password_telno_submit_button)
        mSwitchToEmailTextView = view.findViewById(R.id.tv_forget_password_telno_switch_to_email_button)

        //focus effect
        ViewUtil.setFocusColorForView(mSubmitButton, requireActivity(), R.color.light_grey, R.color.primaryColor)
        ViewUtil.setFocusColorForTextView(mSwitchToEmailTextView, requireActivity())

        // The lateinit fields are set just above, so no handler can read them unset.
        mSubmitButton.setOnClickListener { v -> onSubmitButtonPressed() }
        mSwitchToEmailTextView.setOnClickListener { v -> onSwitchToEmailButtonPressed() }
    }

    private fun validateInput(): Boolean {
        // Only empty text is rejected; a number made of spaces passes.
        if (mTelnoEditText.text?.isEmpty() as Boolean) {
            mTelnoEditText.error = getString(R.string.tv_forget_password_telno_please_input_telno)
            mTelnoEditText.requestFocus()
            ViewUtil.shakeView(requireContext(), mTelnoEditText)
            return false
        }
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_tv_forget_password_telno, container, false)

        setupView(view)
        return view
    }
}
