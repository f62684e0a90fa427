/*
 * Runs the first step of a TV password-reset flow, in which the user types an email, phone or
 * username and sends it to the reset API. Typing strips spaces, hides the error banner and enables
 * or disables the submit button, so submit can only start with non-empty text. A submit shows the
 * progress view and calls MonoMaxAPI with two callbacks. On success the host TVAuthActivity moves
 * to step two with the returned ref and method. On failure the banner shows a message picked from
 * the response code and the network state.
 */
package com.misazo.activity.tv.ui.auth

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.ForgetPassword2Response
import com.misazo.activity.util.ViewUtil

import timber.log.Timber

class TVForgetPassword2Step1Fragment : Fragment() {

    private lateinit var mSubmitButton: Button
    private lateinit var mBackButton: Button
    private lateinit var mUserEditText: EditText
    private lateinit var mProgressView: View

    /**
     * This layout and its text view form one shared error banner, reused by empty-input validation
     * and by API failures, and hidden again on any edit.
     */
    private lateinit var mWrongingRelativeLayout: RelativeLayout
    private lateinit var mWrongingTextView: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views are bound to lateinit fields here, so the listeners and callbacks below need
        // onCreateView to have run first.
        val v = inflater.inflate(R.layout.fragment_tv_forget_password2_step1, container, false)

        mProgressView = v.findViewById(R.id.progressView)

        mUserEditText = v.findViewById(R.id.tv_forget_password2_1_user_edit_text)
        ViewUtil.setStrokeRadiusForView(mUserEditText, requireActivity(), 8.0f, R.color.gray_242424, R.color.gray_6B6B6B, 2)
        ViewUtil.setFocusColorAndRediusAndStrokeForView(mUserEditText, requireActivity(), R.color.gray_242424, R.color.gray_242424, 8.0f, R.color.gray_6B6B6B, R.color.white, 2, 2)

        mSubmitButton = v.findViewById(R.id.tv_forget_password2_1_submit_button)
        ViewUtil.setRediusForView(mSubmitButton, requireActivity(), 8.0f, R.color.gray_6B6B6B)
        ViewUtil.setFocusColorAndRediusAndTextForButton(mSubmitButton, requireActivity(), R.color.gray_6B6B6B, R.color.orangeColor, 8.0f, R.color.gray_B0B0B0, R.color.white)
        // Clearing the transformation method shows the button label exactly as written in the
        // layout.
        mSubmitButton.transformationMethod = null
        // Submit starts disabled because the field is empty; the text watcher below turns it on
        // once text is present.
        mSubmitButton.isEnabled = false

        mBackButton = v.findViewById(R.id.tv_forget_password2_1_back_button)
        ViewUtil.setRediusForView(mBackButton, requireActivity(), 8.0f, R.color.clear)
        ViewUtil.setFocusColorAndRediusAndTextForButton(mBackButton, requireActivity(), R.color.clear, R.color.orangeColor, 8.0f, R.color.gray_B0B0B0, R.color.white)
        mBackButton.setOnClickListener { onBackButtonPressed() }
        mBackButton.transformationMethod = null

        // Setting the Done action makes the handler below fire when the user confirms on the
        // on-screen keyboard.
        mUserEditText.imeOptions = EditorInfo.IME_ACTION_DONE

        mUserEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only key-down events are consumed, so the matching key-up is not handled a
                // second time. A null event, as some keyboards send for the Done action, is
                // handled through the action ID instead.
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.action == KeyEvent.ACTION_DOWN)) {
                    // Moving focus to submit after hiding the keyboard lets a TV remote confirm
                    // with one more press.
                    ViewUtil.hideKeyboard(requireActivity(), mUserEditText)
                    mSubmitButton.requestFocus()
                    return true
                }

                return false
            }
        })

        mUserEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit, including the programmatic one below, clears a stale error from an
                // earlier attempt.
                mWrongingRelativeLayout.visibility = View.GONE

                // Spaces are not allowed in the user field; strip them as they are typed
                if (mUserEditText.text.toString().contains(" ")) {
                    // setText fires this callback again from inside itself; the nested call finds
                    // no space and sets the button state, then this outer call sets the same state
                    // again. For example, "ab c" becomes "abc" with the cursor at 3.
                    mUserEditText.setText(mUserEditText.text.toString().replace(" ","",true))
                    mUserEditText.setSelection(mUserEditText.text.toString().length)
                }

                // After the stripping above, this branch only depends on whether the field is
                // non-empty.
                if (mUserEditText.text.isNotEmpty() && !mUserEditText.text.toString().contains(" ")) {
                    mSubmitButton.isEnabled = true
                    ViewUtil.setRediusAndTextForButton(mSubmitButton, requireActivity(), 8.0f, R.color.white, R.color.black_3A3A3AF)
                    ViewUtil.setFocusColorAndRediusAndTextForButton(mSubmitButton, requireActivity(), R.color.white, R.color.orangeColor, 8.0f, R.color.black_3A3A3AF, R.color.white)
                } else {
                    mSubmitButton.isEnabled = false
                    ViewUtil.setRediusAndTextForButton(mSubmitButton, requireActivity(), 8.0f, R.color.gray_6B6B6B, R.color.gray_B0B0B0)
                    ViewUtil.setFocusColorAndRediusAndTextForButton(mSubmitButton, requireActivity(), R.color.gray_6B6B6B, R.color.orangeColor, 8.0f, R.color.gray_B0B0B0, R.color.white)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        mSubmitButton.setOnClickListener { onSubmitButtonPressed() }

        mWrongingRelativeLayout = v.findViewById(R.id.tv_wronging_relative_layout)
        mWrongingTextView = v.findViewById(R.id.tv_wronging_text_view)

        // The banner starts hidden and only appears after a failed validation or request.
        mWrongingRelativeLayout.visibility = View.GONE

        return v
    }

    override fun onResume() {
        super.onResume()
        // Focusing the field on each resume lets the remote start typing at once.
        mUserEditText.requestFocus()
    }

    /**
     * Only the EditText's own error is cleared; the banner is hidden by the text watcher instead.
     */
    private fun clearErrors() {
        mUserEditText.error = null
    }

    private fun validateInput(): Boolean {
        // Submit is normally disabled when the field is empty, so this check guards calls that
        // reach submit while it is still enabled.
        if (mUserEditText.text.isEmpty()) {
            mUserEditText.requestFocus()
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(R.string.tv_signup_with_email_please_enter_email_or_phone_or_username)
            return false
        }

        return true
    }

    private fun onSubmitButtonPressed() {
        clearErrors()
        // The keyboard is hidden before validation so the error banner is not covered.
        ViewUtil.hideKeyboard(requireActivity(), mUserEditText)

        if (validateInput()) {
            sendForgetPassword2()
        }
    }

    private fun sendForgetPassword2() {
        Timber.d("Sending forget password 2 , user : ${mUserEditText.text}")

        // Showing loading also disables submit, which stops a second request while one is in
        // flight.
        showLoading()

        // The result comes back only through these two callbacks, which check that the activity
        // still exists before touching views.
        MonoMaxAPI.requestForgetPassword2(
            mUserEditText.text.toString(),
            ::onSendSuccess,
            ::onSendFailed
        )
    }

    private fun onSendSuccess(forgetPassword2Response: ForgetPassword2Response?) {
        // The callback may arrive after the fragment has left its activity, so it stops before
        // using views or the activity.
        if (activity == null || activity!!.isDestroyed) {
            return
        }
        // The text field is read again for step two, so it must still hold the sent value.
        hideLoading()
        Timber.d("on send success , response : $forgetPassword2Response")
        (activity as TVAuthActivity).pushForgetPassword2Step2Fragment(false, forgetPassword2Response?.ref, forgetPassword2Response?.method, mUserEditText.text.toString())
    }

    private fun onSendFailed(code: Int, forgetPassword2Response: ForgetPassword2Response?) {
        forgetPassword2Response?.message

        if (activity == null || activity!!.isDestroyed) {
            return
        }

        // A 429 code gets the too-frequent message, and every other code gets the not-a-member
        // message.
        var response = ""
        if (code == 429) {
            response = getString(R.string.register_api_error_frequently_used)
        } else {
            response = getString(R.string.username_not_member)
        }

        // The offline message replaces either one above. For example, a 429 code with no active
        // network shows cannot_connect_system.
        val connectivityManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.activeNetworkInfo == null) {
            response = getString(R.string.cannot_connect_system)
        }

        // Submit is enabled again so the user can retry with the same text.
        hideLoading()
        Timber.d("on send failed , code : $code , response : $forgetPassword2Response")
        mUserEditText.requestFocus()
        mWrongingRelativeLayout.visibility = View.VISIBLE
        mWrongingTextView.text = response
    }

    /**
     * Paired with hideLoading, which both callbacks that show a result call.
     */
    private fun showLoading() {
        mProgressView.visibility = View.VISIBLE
        mSubmitButton.isEnabled = false
    }

    /**
     * This enables submit no matter what the field holds.
     */
    private fun hideLoading() {
        mProgressView.visibility = View.GONE
        mSubmitButton.isEnabled = true
    }

    /**
     * Returns to the login screen through the host activity, which must be a TVAuthActivity for
     * the cast to succeed.
     */
    private fun onBackButtonPressed() {
        (activity as TVAuthActivity).showLoginFragment("password")
    }
}
