/*
 * Collects a new password and its confirmation, checks them locally, and sends them through
 * MonoMaxAPI.changePassword. A submit click clears old field errors and runs validation. The
 * request is sent only if validation passes, and the result comes back in one of two callbacks.
 * Success shows a toast and asks the hosting TVAuthActivity to pop back to splash, while failure
 * logs and shows a toast. The view fields are lateinit and are set in setupView during
 * onCreateView, so nothing may use them before the view exists.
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

import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.ChangePasswordResponse
import com.misazo.activity.util.ViewUtil

import timber.log.Timber

class TVNewPasswordFragment : Fragment() {
    val TAG = "TVNewPasswordFragment"


    lateinit var mPasswordEditText: EditText
    lateinit var mConfirmPasswordEditText: EditText
    lateinit var mSubmitButton: Button


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_tv_new_password, container, false)
        setupView(view)
        return view
    }

    private fun setupView(view: View) {

        mPasswordEditText = view.findViewById(R.id.tv_new_password_password_edit_text)
        mConfirmPasswordEditText = view.findViewById(R.id.tv_new_password_confirm_password_edit_text)

        mSubmitButton = view.findViewById(R.id.tv_new_password_submit_button)
        ViewUtil.setFocusColorForView(mSubmitButton, requireActivity(), R.color.light_grey, R.color.primaryColor)
        mSubmitButton.setOnClickListener {
            onSubmitButtonPressed()
        }


    }

    /**
     * Removes errors left from an earlier attempt, so only the result of the current validation is
     * shown.
     */
    private fun clearErrors() {
        mPasswordEditText.setError(null)
        mConfirmPasswordEditText.setError(null)
    }

    private fun onSubmitButtonPressed() {
        clearErrors()
        if (validateInput()) {
            sendSetNewPassword()
        }
    }


    /**
     * Checks run in order and stop at the first failure: empty password, then empty confirmation,
     * then a mismatch. Each failure puts an error on the field at fault and shakes it. For
     * example, "abc" and "abd" pass both empty checks and fail the third, which marks the
     * confirmation field.
     */
    private fun validateInput(): Boolean {

        if (mPasswordEditText.text.length == 0) {
            mPasswordEditText.setError(getString(R.string.enter_your_new_password))
            ViewUtil.shakeView(requireActivity(), mPasswordEditText)
            return false
        }

        if (mConfirmPasswordEditText.text.length == 0) {
            mConfirmPasswordEditText.setError(getString(R.string.confirm_your_new_password))
            ViewUtil.shakeView(requireActivity(), mConfirmPasswordEditText)
            return false
        }

        // Exact string comparison, so case and spaces both count.
        if (!mPasswordEditText.text.toString().equals(mConfirmPasswordEditText.text.toString())) {
            mConfirmPasswordEditText.setError(getString(R.string.password_do_not_match))
            ViewUtil.shakeView(requireActivity(), mConfirmPasswordEditText)
            return false
        }

        return true
    }


    private fun sendSetNewPassword() {
        // The fragment may already be detached here, and requireActivity would throw in that case.
        if (activity == null) return
        Timber.d("Setting new password ")
        // Both values are sent, and validation has already made them equal.
        MonoMaxAPI.changePassword(requireActivity(),
            mPasswordEditText.text.toString(),
            mConfirmPasswordEditText.text.toString(),
            this::onChangePasswordSuccess,
            this::onChangePasswordFailed
        )
    }

    private fun onChangePasswordSuccess(response: ChangePasswordResponse) {
        // The callback can arrive after the fragment leaves its activity, so it returns early
        // rather than let requireActivity throw.
        if (activity == null) return
        Toast.makeText(requireActivity(), R.string.tv_forget_password_telno_otp_password_reset_success, Toast.LENGTH_LONG).show()
        (requireActivity() as TVAuthActivity).popToSplash()
    }

    private fun onChangePasswordFailed(code: Int, message: String) {
        // Logging comes before the detached check, so the failure is recorded even if the fragment
        // is gone.
        Timber.d("change password failed , code : $code, message : $message")
        if (activity == null) return
        Toast.makeText(requireActivity(), R.string.tv_forget_password_Telno_failed, Toast.LENGTH_LONG).show()
    }

}
