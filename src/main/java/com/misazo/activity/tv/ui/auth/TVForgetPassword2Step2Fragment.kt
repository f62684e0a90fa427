/*
 * Runs the code-entry step of a TV password reset, using the ref, method and user given to the
 * constructor. onCreateView binds the views and keeps the submit button enabled only while the
 * field holds six characters. Each onResume starts a 60-second resend countdown. Submitting sends
 * ref and code to verifyForgetPassword2; on success the token and candidates go to the activity's
 * step 3, and on failure a warning is shown. Once the countdown ends, resend becomes focusable;
 * pressing it restarts the timer and requests a new code for user, which replaces ref.
 */
package com.misazo.activity.tv.ui.auth

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.ForgetPassword2Response
import com.misazo.activity.api.model.VerifyForgetPassword2Response
import com.misazo.activity.util.ViewUtil
import timber.log.Timber

/**
 * The constructor values are read later. ref goes to verification and is overwritten after a
 * resend, method picks the icon and title, and user is sent when resending.
 */
class TVForgetPassword2Step2Fragment(
    var ref: String? = null,
    var method: String? = null,
    var user: String? = null
    )  : Fragment() {

    private lateinit var mTitleTextView: TextView
    private lateinit var mCodeEditText: EditText
    private lateinit var mSubmitButton: Button
    private lateinit var mResendButton: RelativeLayout
    private lateinit var mResendTextView: TextView
    private lateinit var mCountDownTextView: TextView
    private lateinit var mWrongingTextView: TextView
    private lateinit var mWrongingRelativeLayout: RelativeLayout
    /**
     * One timer instance is reused, because a resend restarts the same object instead of building
     * a new one.
     */
    private var reSendOTPCountDown: CountDownTimer? = null

    /**
     * Filled by determineHintText before the title view gets its text.
     */
    private var mHintText = ""
    private lateinit var mVerifyOTPImageView: ImageView
    private lateinit var mProgressView: View

    /**
     * True from the first tick until onFinish, so a successful verify cancels the timer only while
     * a countdown is running.
     */
    var checkReSendOTPCountDown : Boolean? = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.fragment_tv_forget_password2_step2, container, false)
        mProgressView = view.findViewById(R.id.progressView)
        // Must be bound before determineHintText, which sets this image; calling it earlier would
        // hit an uninitialized lateinit.
        mVerifyOTPImageView = view.findViewById(R.id.tv_forget_password_image_view)
        determineHintText()
        mTitleTextView = view.findViewById(R.id.tv_forget_password2_2_title_text_view)
        mTitleTextView.text = mHintText

        mCodeEditText = view.findViewById(R.id.tv_forget_password2_2_code_edit_text)
        // The Done key only moves focus to the submit button, so on a remote the user still
        // confirms with a second press.
        mCodeEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        mCodeEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Timber.d("on action ")
                mSubmitButton.requestFocus()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        ViewUtil.setStrokeRadiusForView(mCodeEditText, requireActivity(), 8f, R.color.gray_242424, R.color.gray_6B6B6B, 2)
        ViewUtil.setFocusColorAndRediusAndStrokeForView(mCodeEditText,requireActivity(),R.color.gray_242424, R.color.gray_242424,8f, R.color.gray_6B6B6B, R.color.white, 2, 2)
        mSubmitButton = view.findViewById(R.id.tv_forget_password2_2_submit_button)
        mSubmitButton.setOnClickListener { onSubmitButtonPressed() }
        ViewUtil.setRediusForView(mSubmitButton,requireActivity(), 8f, R.color.gray_6B6B6B)
        ViewUtil.setFocusColorAndRediusAndTextForButton(mSubmitButton, requireActivity(), R.color.gray_6B6B6B, R.color.orangeColor, 8f, R.color.gray_B0B0B0, R.color.white)
        // Clearing the transformation shows the label as written rather than with the button's
        // default text transformation.
        mSubmitButton.transformationMethod = null
        // Stays disabled until the text watcher sees exactly six characters.
        mSubmitButton.isEnabled = false
        mResendButton = view.findViewById(R.id.tv_otp_resend_button)
        ViewUtil.setRediusForView(mResendButton, requireActivity(), 8f, R.color.gray_6B6B6B)

        mResendTextView = view.findViewById(R.id.tv_otp_resend_text_view)
        mResendTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_B0B0B0))

        mCountDownTextView = view.findViewById(R.id.tv_countdown_text_view)

        mWrongingRelativeLayout = view.findViewById(R.id.tv_wronging_relative_layout)
        mWrongingTextView = view.findViewById(R.id.tv_wronging_text_view)
        // The warning stays hidden until a failed check or request shows it.
        mWrongingRelativeLayout.visibility = View.GONE

        mCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears a previous warning, so stale error text never sits next to a
                // changed code.
                mWrongingRelativeLayout.visibility = View.GONE
                // Enabling and styling depend only on length: five or seven characters both leave
                // the button grey and disabled.
                if (mCodeEditText.text.toString().length == 6) {
                    mSubmitButton.isEnabled = true
                    ViewUtil.setRediusAndTextForButton(
                        mSubmitButton, requireActivity(), 8f, R.color.white, R.color.black_3A3A3AF)
                    ViewUtil.setFocusColorAndRediusAndTextForButton(
                        mSubmitButton, requireActivity(), R.color.white,
                        R.color.orangeColor, 8f, R.color.black_3A3A3AF, R.color.white)
                } else {
                    mSubmitButton.isEnabled = false
                    ViewUtil.setRediusAndTextForButton(
                        mSubmitButton, requireActivity(), 8f, R.color.gray_6B6B6B, R.color.gray_B0B0B0)
                    ViewUtil.setFocusColorAndRediusAndTextForButton(
                        mSubmitButton, requireActivity(), R.color.gray_6B6B6B,
                        R.color.orangeColor, 8f, R.color.gray_B0B0B0, R.color.white)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        return view
    }

    override fun onResume() {
        super.onResume()
        // Every resume restarts the countdown from 60, because countDownResentOTP cancels any
        // running timer first.
        mCodeEditText.requestFocus()
        countDownResentOTP()
    }

    override fun onDestroyView() {
        // Stops the ticks before the views go away, since onTick and onFinish write to them.
        reSendOTPCountDown?.cancel()
        super.onDestroyView()
    }

    private fun determineHintText() {
        Timber.d("ref : $ref" + ",method : $method")
        // Any method other than "email" or "telno", including null, falls back to the SMS icon and
        // phone prompt.
        if (method == "email") {
            mVerifyOTPImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.baseline_mail))
        } else if (method == "telno") {
            mVerifyOTPImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.baseline_sms_50))
        }else {
            mVerifyOTPImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.baseline_sms_50))
        }
        mHintText = (if (method == "email") getString(R.string.forget_password_email_enter_otp)
        else if (method == "telno") getString(R.string.forget_password_telno_enter_otp)
        else getString(R.string.forget_password_telno_enter_otp))
    }

    private fun clearErrors() {
        mCodeEditText.error = null
    }

    /**
     * Only an empty field is rejected here, because the six-character rule is applied by the text
     * watcher through the button state.
     */
    private fun validateInput(): Boolean {
        var isValid = true

        if (mCodeEditText.text.length == 0) {
            mCodeEditText.requestFocus()
            isValid = false
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(R.string.forget_password_invalid_otp)
        }

        return isValid
    }

    private fun onSubmitButtonPressed() {
        // Hiding the keyboard before validating keeps the field's focus request in validateInput
        // from being undone.
        clearErrors()

        ViewUtil.hideKeyboard(requireActivity(), mCodeEditText)

        if (validateInput()) {
            sendVerifyForgetPassword2()
        }
    }

    private fun sendVerifyForgetPassword2() {
        Timber.d("Sending verify forget password 2 , ref : $ref,code : " + mCodeEditText.text)
        // The loading state disables submit, so a second press cannot start another request while
        // one is pending.
        showLoading()

        MonoMaxAPI.verifyForgetPassword2(
            ref,
            mCodeEditText.text.toString(),
            this::onVerifySuccess,
            this::onVerifyFailed
        )
    }

    private fun onVerifySuccess(verifyForgetPassword2Response: VerifyForgetPassword2Response?) {
        // Callbacks can arrive after the user has left; the guard skips all view work when the
        // fragment is detached or the activity is ending.
        if (!isAdded || activity?.isFinishing == true || activity?.isDestroyed == true) return
        hideLoading()
        if (checkReSendOTPCountDown == true) {
            reSendOTPCountDown?.cancel()
        }
        Timber.d("on verify success : $verifyForgetPassword2Response")
        // A null response or null data sends null token and candidates on to step 3 rather than
        // stopping here.
        val token = verifyForgetPassword2Response?.data?.token
        val candidate = verifyForgetPassword2Response?.data?.candidates
        (activity as TVAuthActivity).pushForgetPassword2Step3Fragment(false, token, candidate)

    }

    /**
     * hideLoading re-enables submit, so the method disables it again at the end and leaves it off
     * until the code is edited.
     */
    private fun onVerifyFailed(code: Int, verifyForgetPassword2Response: VerifyForgetPassword2Response?) {
        if (!isAdded || activity?.isFinishing == true || activity?.isDestroyed == true) return
        hideLoading()
        Timber.d("on verify failed , code : $code, response : $verifyForgetPassword2Response")

        val errorMessage = verifyForgetPassword2Response?.message
        // Only a server message containing "expired" is shown verbatim. For example, "OTP expired"
        // appears as is, while "Invalid code" or a missing message shows the generic invalid-code
        // string.
        if (errorMessage != null && errorMessage.contains("expired", ignoreCase = true))
            mWrongingTextView.text = errorMessage else mWrongingTextView.text = getString(R.string.forget_password_invalid_otp)

        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network overrides either text with the connection error, whatever the server
        // returned.
        if (null == connectivityManager.activeNetworkInfo) {
            mWrongingTextView.text = getString(R.string.cannot_connect_system)
        }
        mCodeEditText.requestFocus()
        mWrongingRelativeLayout.visibility = View.VISIBLE
        mSubmitButton.isEnabled = false
        ViewUtil.setRediusAndTextForButton(mSubmitButton, requireActivity(), 8f, R.color.gray_6B6B6B, R.color.gray_B0B0B0)
        ViewUtil.setFocusColorAndRediusAndTextForButton(
            mSubmitButton, requireActivity(), R.color.gray_6B6B6B,
            R.color.orangeColor, 8f, R.color.gray_B0B0B0, R.color.white)

    }

    private fun showLoading() {
        mProgressView.visibility = View.VISIBLE
        mSubmitButton.isEnabled = false
    }

    private fun hideLoading() {
        mProgressView.visibility = View.GONE
        mSubmitButton.isEnabled = true
    }

    private fun countDownResentOTP() {
        var time = 60
        reSendOTPCountDown?.cancel()
        // Runs for 60000 ms with a tick every 1000 ms, so the label counts down once per second
        // before onFinish unlocks resend.
        reSendOTPCountDown = object : CountDownTimer((60000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // time is captured by this timer object, not taken from millisUntilFinished, so
                // the label relies on the counter being reset in onFinish.
                time--
                checkReSendOTPCountDown = true
                // For example, the first tick moves time from 60 to 59 and shows "(59s)".
                mCountDownTextView.text = "("+time+"s)"
            }
            override fun onFinish() {
                // The resend button becomes reachable by remote focus only after the countdown
                // finishes.
                mResendButton.isFocusable = true
                mResendButton.isFocusableInTouchMode = true
                mCountDownTextView.visibility = View.GONE
                mResendTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_3A3A3AF))
                ViewUtil.setRediusForView(mResendButton,requireActivity(), 8f, R.color.white)
                // The click listener is attached here, so a press during the countdown has no
                // resend handler until this first finish.
                mResendButton.setOnClickListener {
                    onResendButtonPressed()
                }
                // Resetting to 60 lets the next start of the same timer count down from 59 again.
                time = 60
                checkReSendOTPCountDown = false
                // Focus swaps the resend colours between an orange background with white text and
                // a white background with dark text.
                mResendButton.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        mResendTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                        ViewUtil.setRediusForView(mResendButton,requireActivity(), 8f, R.color.orangeColor)
                    } else {
                        mResendTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_3A3A3AF))
                        ViewUtil.setRediusForView(mResendButton,requireActivity(), 8f, R.color.white)
                    }
                }
            }
        }
        reSendOTPCountDown?.start()
    }

    private fun onResendButtonPressed() {
        // Restarts the countdown at once, so resend is locked again while the new code request is
        // in flight.
        reSendOTPCountDown?.start()
        mCountDownTextView.visibility = View.VISIBLE
        mCodeEditText.requestFocus()
        // Focus moves to the code field first, then the resend button is made unfocusable for the
        // new countdown.
        mResendButton.isFocusable = false
        mResendButton.isFocusableInTouchMode = false
        mResendTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_B0B0B0))
        ViewUtil.setRediusForView(mResendButton,requireActivity(), 8f, R.color.gray_6B6B6B)
        MonoMaxAPI.requestForgetPassword2(
            user.toString(),
            this::onSendSuccess,
            this::onSendFailed
        )
    }

    private fun onSendSuccess(resendOTPResponse: ForgetPassword2Response?) {
        Timber.d("resend success : $resendOTPResponse")
        if (!isAdded || activity?.isFinishing == true || activity?.isDestroyed == true) return
        // The new ref replaces the old one, so later submits verify against the latest code; a
        // null response leaves ref null.
        ref = resendOTPResponse?.ref
        Toast.makeText(requireContext(), R.string.tv_forget_password_telno_otp_sent, Toast.LENGTH_SHORT).show()
    }

    private fun onSendFailed(code: Int, forgetPassword2Response: ForgetPassword2Response?) {
        if (!isAdded || activity?.isFinishing == true || activity?.isDestroyed == true) return
        // The default is the server message, or the connection error text when there is none.
        // Codes 400 and 429 replace it with local strings.
        var errorMessage = forgetPassword2Response?.message?.toString() ?: getString(R.string.cannot_connect_system)

        // For example, code 429 with a server message still shows the local too-frequent string,
        // while an unlisted code such as 500 keeps the server text.
        when (code) {
            400 -> errorMessage = getString(R.string.mb_register_invalid)
            429 -> errorMessage = getString(R.string.register_api_error_frequently_used)
        }
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Offline status is checked last, so the connection error wins over both the server text
        // and the mapped strings.
        if (null == connectivityManager.activeNetworkInfo) {
            errorMessage = getString(R.string.cannot_connect_system)
        }

        Timber.d("on send failed , code : $code")
        // The failure reuses the same warning area as a wrong code, and the user can press resend
        // again only after the running countdown finishes.
        mWrongingRelativeLayout.visibility = View.VISIBLE
        mWrongingTextView.text = errorMessage
    }
}
