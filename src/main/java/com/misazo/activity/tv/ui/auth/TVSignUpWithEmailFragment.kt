/*
 * Collects an email, a password and its confirmation on a TV sign-up screen, checks them locally,
 * and submits them with the accepted terms version through an asynchronous sign-up call. The
 * checks run in a fixed order and stop at the first failure, which flags only that field. On
 * success, the response ref and the submitted email go to the hosting TVAuthActivity, which pushes
 * a verification screen. On failure, a toast is shown. The accepted version survives recreation
 * through the saved-state bundle, and other links switch to phone sign-up, open the terms or open
 * the help center.
 */
package com.misazo.activity.tv.ui.auth

import android.content.Intent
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
import com.misazo.activity.api.model.SignUpWithEmailResponse
import com.misazo.activity.tv.ui.TVHelpCenterActivity
import com.misazo.activity.util.ViewUtil

import timber.log.Timber

/**
 * A simple [Fragment] subclass.
 */
class TVSignUpWithEmailFragment(val mAcceptedVersion: Int = 0) : Fragment() {
    val TAG = "TVSignUpWithEmailFragment"

    /**
     * Starts from the constructor argument, but onCreate overwrites it with the saved value when
     * the fragment is restored; this is the version sent with the sign-up request.
     */
    private var mCurrentAcceptedVersion: Int = mAcceptedVersion
    /**
     * Set when the request is sent, so the success callback uses the address that was actually
     * submitted rather than whatever the field holds later.
     */
    private var mSubmittedEmail: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation there is no bundle, so the constructor value is kept.
        if (savedInstanceState != null && savedInstanceState.containsKey("accepted_version")) {
            mCurrentAcceptedVersion = savedInstanceState.getInt("accepted_version")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreate, or a restored fragment falls back to the
        // constructor default.
        outState.putInt("accepted_version", mCurrentAcceptedVersion)
    }

    /**
     * These views are assigned in setupView, and reading one before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mEmailEditText: EditText
    private lateinit var mPasswordEditText: EditText
    private lateinit var mConfirmPasswordEditText: EditText
    private lateinit var mSignupButton: Button
    private lateinit var mSwitchToPhoneNumberTextView: TextView
    private lateinit var mTermOfServiceTextView: TextView
    lateinit var mFoundProblemButton: Button

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_tv_signup_with_email, container, false)
        setupView(view)
        return view;
    }

    private fun setupView(view: View) {
        // With no activity attached, this returns before any view is assigned or any listener is
        // attached.
        if (activity == null) {
            return;
        }

        mEmailEditText = view.findViewById(R.id.tv_signup_with_email_email_text_view)
        mPasswordEditText = view.findViewById(R.id.tv_signup_with_email_password_textview)
        mConfirmPasswordEditText = view.findViewById(R.id.tv_signup_with_email_confirm_password_textview)
        mSignupButton = view.findViewById(R.id.tv_signup_with_email_button)
        mSwitchToPhoneNumberTextView = view.findViewById(R.id.tv_signup_with_email_switch_to_telno_button)
        mTermOfServiceTextView = view.findViewById(R.id.tv_signup_with_email_term_of_service_text_view)


        ViewUtil.setFocusColorForView(mSignupButton, requireActivity(), R.color.light_grey, R.color.primaryColor)
        ViewUtil.setFocusColorForTextView(mSwitchToPhoneNumberTextView, requireActivity())
        ViewUtil.setFocusColorForTextView(mTermOfServiceTextView, requireActivity())

        mSignupButton.setOnClickListener {
            onSignUpButtonPressed()
        }

        mSwitchToPhoneNumberTextView.setOnClickListener {
            onSwitchToTelnoButtonPressed()
        }

        mTermOfServiceTextView.setOnClickListener {
            showTermOfService()
        }

        mFoundProblemButton = view.findViewById(R.id.tv_sign_up_found_problem_email_button)
        ViewUtil.setFocusColorForView(mFoundProblemButton, requireActivity(), R.color.clear, R.color.primaryColor)
        mFoundProblemButton.setOnClickListener {
            foundProblemButtonPressed()
        }

    }

    /**
     * Errors from an earlier attempt are cleared first, so after validation only the field that
     * failed this time shows an error.
     */
    private fun clearErrors() {
        mEmailEditText.error = null
        mPasswordEditText.error = null
        mConfirmPasswordEditText.error = null
    }

    private fun showTermOfService() {
        (activity as TVAuthActivity).pushTermOfServiceFragment()
    }

    private fun onSignUpButtonPressed() {
        clearErrors()
        if (validateInput()) {
            signUpWithEmail()
        }
    }

    private fun onSwitchToTelnoButtonPressed() {
        (activity as TVAuthActivity).showSignUpWithTelNoFragment()
    }

    /**
     * The checks run in this order: email empty, password empty, confirmation empty, mismatch. The
     * first one that fails shows a toast, sets the field error, moves focus there, shakes the
     * field and returns false. For example, an empty email with an empty password flags only the
     * email. Only emptiness and equality are checked here.
     */
    private fun validateInput(): Boolean {

        if (activity == null) {
            return false
        }

        val password = mPasswordEditText.text.toString()
        val confPassword = mConfirmPasswordEditText.text.toString()
        if (mEmailEditText.text.isEmpty()) {
            Toast.makeText(activity, R.string.tv_signup_with_email_please_enter_email, Toast.LENGTH_LONG).show()
            mEmailEditText.error = getString(R.string.tv_signup_with_email_please_enter_email)
            mEmailEditText.requestFocus()
            ViewUtil.shakeView(requireActivity(), mEmailEditText)
            return false
        } else if (mPasswordEditText.text.isEmpty()) {
            Toast.makeText(activity, R.string.tv_signup_with_email_please_enter_password, Toast.LENGTH_LONG).show()
            mPasswordEditText.error = getString(R.string.tv_signup_with_email_please_enter_password)
            mPasswordEditText.requestFocus()
            ViewUtil.shakeView(requireActivity(), mPasswordEditText)
            return false
        } else if (mConfirmPasswordEditText.text.isEmpty()) {
            Toast.makeText(activity, R.string.tv_signup_with_email_please_confirm_password, Toast.LENGTH_LONG).show()
            mConfirmPasswordEditText.error = getString(R.string.tv_signup_with_email_please_confirm_password)
            mConfirmPasswordEditText.requestFocus()
            ViewUtil.shakeView(requireActivity(), mConfirmPasswordEditText)
            return false
        } else if (password != confPassword) {
            Toast.makeText(activity, R.string.password_do_not_match, Toast.LENGTH_LONG).show()
            mConfirmPasswordEditText.error = getString(R.string.password_do_not_match)
            mConfirmPasswordEditText.requestFocus()
            ViewUtil.shakeView(requireActivity(), mConfirmPasswordEditText)
            return false
        }
        return true
    }

    private fun signUpWithEmail() {
        val email = mEmailEditText.text.toString()
        mSubmittedEmail = email
        val password = mPasswordEditText.text.toString()
        // The two handlers are passed as function references and run later, after the call
        // completes, so each one checks again that the fragment is still attached.
        MonoMaxAPI.signUpWithEmail2(email, password, mCurrentAcceptedVersion, ::onSignUpWithEmailSuccess, ::onSignUpWithEmailFailed)
    }

    internal fun onSignUpWithEmailSuccess(response: SignUpWithEmailResponse?) {
        // If the fragment was detached while the request was pending, the result is dropped
        // without any UI work.
        if (activity == null) {
            return
        }
        // A null response is only logged, and the user gets no message.
        if (response == null) {
            Timber.d("resposne is null ")
            return
        }
        var ref = response!!.ref
        Timber.d("Sign up with email success with ref : $ref")

        // The email passed on is the value that was sent, not the field's current text.
        val authActivity = activity as TVAuthActivity
        authActivity.pushVerifyEmailFragment(ref, mSubmittedEmail)
    }

    /**
     * The code and message from the failed call are shown to the user as they are.
     */
    internal fun onSignUpWithEmailFailed(code: Int, message: String) {
        if (activity == null) {
            return
        }
        Toast.makeText(activity, "Sign up failed , code : $code , message : $message", Toast.LENGTH_LONG).show()
    }

    private fun foundProblemButtonPressed() {
        val intent = Intent(requireActivity(), TVHelpCenterActivity::class.java)
        startActivity(intent)
        // Called right after startActivity so that the switch to the help center uses the fade
        // animations.
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

}
