/*
 * Runs the one-time-code screen of the TV sign-up flow: the user types a code, submits it, and may
 * ask for a new code after a wait. A method of "email" picks the email icon, prompt and endpoints,
 * and any other value, including null, uses the SMS ones. The numeric ref is sent with every
 * verify and resend call, and a successful resend replaces it with the ref the server returns. A
 * verify response that carries data stores the auth tokens in Config and passes its password_token
 * and username to TVAuthActivity. A 60-second CountDownTimer, started on each resume and again
 * after each resend, keeps the resend button greyed until it finishes, and every failure is shown
 * in one shared warning banner.
 */
package com.misazo.activity.tv.ui.auth

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.RequestResendOTPResponse
import com.misazo.activity.api.model.VerifyTelNoResponse
import com.misazo.activity.util.ViewUtil

import timber.log.Timber

/**
 * The ref must hold an integer string before any submit or resend, because each API call parses it
 * with ref!!.toInt(); username is only passed on to the password-creation screen.
 */
class TVSignUpVerifyOTPFragment(var ref: String? = null, var method: String? = null, var username: String? = null) : Fragment() {

    private lateinit var mVerifyOTPImageView: ImageView
    /**
     * Filled by determineHintText and then copied into the title, so it must be set before the
     * title text is assigned.
     */
    private var mHintText: String = ""
    private lateinit var mTitleTextView: TextView
    private lateinit var mCodeEditText: EditText
    private lateinit var mSubmitButton: Button
    /**
     * Built by countDownResentOTP and restarted in place by onResendButtonPressed; onDestroyView
     * cancels it.
     */
    private var reSendOTPCountDown: CountDownTimer? = null
    /**
     * Is true while the timer is ticking and false after onFinish; the verify success handlers
     * cancel the timer only when it is true.
     */
    var checkReSendOTPCountDown: Boolean? = false

    internal lateinit var mResendButton: RelativeLayout
    internal lateinit var mResendTextView: TextView
    internal lateinit var mCountDownTextView: TextView
    /**
     * The one warning banner used by input validation, verify failures and resend failures; any
     * edit of the code hides it again.
     */
    private lateinit var mWrongingRelativeLayout: RelativeLayout
    private lateinit var mWrongingTextView: TextView

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // setupView runs before the view is returned, so every lateinit view field is assigned
        // before the lifecycle reaches onResume.
        val view = inflater.inflate(R.layout.fragment_tv_sign_up_verify_otp, container, false)
        setupView(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts a fresh 60-second wait, so coming back to this screen greys the
        // resend button again until the new timer finishes.
        countDownResentOTP()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops further onTick and onFinish calls, which would otherwise write to the
        // views of the destroyed layout.
        if (reSendOTPCountDown != null) {
            reSendOTPCountDown!!.cancel()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupView(view: View) {
        // With no host activity, the method returns before any view is looked up, because the
        // styling calls below need requireActivity().
        if (activity == null) return

        mVerifyOTPImageView = view.findViewById(R.id.tv_verify_otp_image_view)
        // Must run after mVerifyOTPImageView is assigned, because it sets that view's drawable,
        // and before the title is filled from mHintText.
        determineHintText()

        mTitleTextView = view.findViewById(R.id.tv_verify_otp_title_text_view)
        mTitleTextView.text = mHintText

        mCodeEditText = view.findViewById(R.id.tv_code_edit_text)
        // Gives the code field an 8f corner radius and a stroke width of 2 in its resting state;
        // the next call supplies the focused colours.
        ViewUtil.setStrokeRadiusForView(
                mCodeEditText,
                requireActivity(),
                8f,
                R.color.gray_242424,
                R.color.gray_6B6B6B,
                2
        )

        ViewUtil.setFocusColorAndRediusAndStrokeForView(
                mCodeEditText,
                requireActivity(),
                R.color.gray_242424,
                R.color.gray_242424,
                8f,
                R.color.gray_6B6B6B,
                R.color.white, 2, 2
        )

        // Starts focus on the code field so that input goes there when the screen opens.
        mCodeEditText.requestFocus()

        mSubmitButton = view.findViewById(R.id.tv_submit_button)
        ViewUtil.setRediusForView(
                mSubmitButton,
                requireActivity(),
                8f,
                R.color.gray_6B6B6B
        )

        ViewUtil.setFocusColorAndRediusAndTextForButton(
                mSubmitButton,
                requireActivity(),
                R.color.gray_6B6B6B,
                R.color.orangeColor,
                8f,
                R.color.gray_B0B0B0,
                R.color.white
        )

        mSubmitButton.setOnClickListener {
            onSubmitButtonPressed()
        }
        mSubmitButton.transformationMethod = null // Prevent all caps
        // Submit starts disabled; only the text watcher below enables it, once the code reaches
        // exactly six characters.
        mSubmitButton.isEnabled = false

        mResendButton = view.findViewById(R.id.tv_otp_resend_button)
        ViewUtil.setRediusForView(mResendButton, requireActivity(), 8f, R.color.gray_6B6B6B)

        mResendTextView = view.findViewById(R.id.tv_otp_resend_text_view)
        // The resend label starts grey because the countdown begins on resume; onFinish later
        // switches it to the dark colour.
        mResendTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_B0B0B0))

        mCountDownTextView = view.findViewById(R.id.tv_countdown_text_view)

        mWrongingRelativeLayout = view.findViewById(R.id.tv_wronging_relative_layout)
        mWrongingTextView = view.findViewById(R.id.tv_wronging_text_view)
        // Kept hidden until validation or an API call reports an error.
        mWrongingRelativeLayout.visibility = View.GONE

        mCodeEditText.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Every edit hides the banner and re-checks the length, and both the normal and the
            // focused button styles are reapplied each time. For example, typing the sixth digit
            // enables submit with white and dark colours; deleting one leaves five, which disables
            // it and greys it again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mWrongingRelativeLayout.visibility = View.GONE
                if (mCodeEditText.text.toString().length == 6) {
                    mSubmitButton.isEnabled = true

                    ViewUtil.setRediusAndTextForButton(
                            mSubmitButton, requireActivity(), 8f, R.color.white, R.color.black_3A3A3AF
                    )
                    ViewUtil.setFocusColorAndRediusAndTextForButton(
                            mSubmitButton, requireActivity(), R.color.white, R.color.orangeColor, 8f, R.color.black_3A3A3AF, R.color.white
                    )
                } else {
                    mSubmitButton.isEnabled = false

                    ViewUtil.setRediusAndTextForButton(
                            mSubmitButton, requireActivity(), 8f, R.color.gray_6B6B6B, R.color.gray_B0B0B0
                    )
                    ViewUtil.setFocusColorAndRediusAndTextForButton(
                            mSubmitButton, requireActivity(), R.color.gray_6B6B6B, R.color.orangeColor, 8f, R.color.gray_B0B0B0, R.color.white
                    )
                }
            }
        })
    }

    /**
     * For "email" it shows the mail icon and the email prompt; "telno" and every other value share
     * the SMS icon and the phone prompt. The drawable is skipped when there is no context, but
     * getString still needs the fragment to be attached.
     */
    private fun determineHintText() {
        Timber.d("ref : $ref" + ",method : $method")
        val ctx = context
        if (method == "email") {
            if (ctx != null) {
                mVerifyOTPImageView.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.baseline_mail))
            }
        } else if (method == "telno") {
            if (ctx != null) {
                mVerifyOTPImageView.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.baseline_sms_50))
            }
        } else {
            if (ctx != null) {
                mVerifyOTPImageView.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.baseline_sms_50))
            }
        }
        mHintText = if (method == "email") {
            getString(R.string.forget_password_email_enter_otp)
        } else if (method == "telno") {
            getString(R.string.forget_password_telno_enter_otp)
        } else {
            getString(R.string.forget_password_telno_enter_otp)
        }
    }

    /**
     * Checks only that the field is not empty, since the length rule is already enforced by the
     * watcher that enables submit.
     */
    private fun validateInput(): Boolean {
        if (mCodeEditText.text.isEmpty()) {
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(R.string.forget_password_invalid_otp)
            mCodeEditText.requestFocus()
            return false
        }

        return true
    }

    /**
     * Nothing is sent when validation fails. Any method other than "email" is verified as an SMS
     * code.
     */
    private fun onSubmitButtonPressed() {
        if (validateInput()) {
            if (method == "email") {
                verifyEmailOTP()
            }
            else if (method == "telno") {
                verifySMSOTP()
            } else {
                verifySMSOTP()
            }
        }
    }

    /**
     * Passes method references as callbacks, so the result arrives in onVerifySMSOTPSuccess or
     * onVerifySMSOTPFailed.
     */
    private fun verifySMSOTP() {

        MonoMaxAPI.verifyTelNo(
                ref!!.toInt(),
                code = mCodeEditText.text.toString(),
                this::onVerifySMSOTPSuccess,
                this::onVerifySMSOTPFailed
        )
    }

    @SuppressLint("SetTextI18n")
    @Suppress("UNUSED_PARAMETER")
    private fun onVerifySMSOTPSuccess(verifyTelNoResponse: VerifyTelNoResponse?) {
        Timber.d("Verify success : $verifyTelNoResponse")

        val data = verifyTelNoResponse?.data

        if (data == null) {
            // Views are touched only while the fragment is added and its activity is neither
            // finishing nor destroyed.
            if (isAdded
                    && (activity == null || !requireActivity().isFinishing)
                    && (activity == null || !requireActivity().isDestroyed)
            ) {
                mCodeEditText.requestFocus()
                mWrongingRelativeLayout.visibility = View.VISIBLE
                mWrongingTextView.text = getString(R.string.tv_forget_password_telno_otp_data_not_found)
            }
            return
        }

        Config.getInstance(requireContext()).setNewAuthTokens(
                data.access_token,
                data.refresh_token,
                data.expires_in
        )

        // The timer is cancelled only while it is still ticking, as tracked by
        // checkReSendOTPCountDown.
        if (checkReSendOTPCountDown == true) {
            reSendOTPCountDown?.cancel()
        }

        (activity as TVAuthActivity).showSignUpCretePasswordFragment(
                false,
                data.password_token,
                username = username
        )
    }

    /**
     * Maps 422 to the expired-code text, 429 to the too-frequent text and every other code to the
     * invalid-code text. With no active network, the message becomes the cannot-connect text
     * whatever the code: a 422 while offline shows cannot-connect. Submit is then disabled and
     * greyed, and only a later edit that brings the field to six characters re-enables it.
     */
    private fun onVerifySMSOTPFailed(code: Int, message: String) {
        Timber.d("on verify otp failed , code : $code, message : $message")

        if (isAdded
                && (activity == null || !requireActivity().isFinishing)
                && (activity == null || !requireActivity().isDestroyed)
        ) {
            var msg = when (code) {
                422 -> getString(R.string.forget_password_expired_otp)
                429 -> getString(R.string.register_api_error_frequently_used)
                else -> getString(R.string.forget_password_invalid_otp)
            }

            val conManager =
                    requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = conManager.activeNetworkInfo
            if (networkInfo == null) {
                msg = getString(R.string.cannot_connect_system)
            }
            mCodeEditText.requestFocus()
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = msg

            mSubmitButton.isEnabled = false

            ViewUtil.setRediusAndTextForButton(
                    mSubmitButton, requireActivity(), 8f, R.color.gray_6B6B6B, R.color.gray_B0B0B0
            )
            ViewUtil.setFocusColorAndRediusAndTextForButton(
                    mSubmitButton, requireActivity(), R.color.gray_6B6B6B, R.color.orangeColor, 8f, R.color.gray_B0B0B0, R.color.white
            )
        }
    }

    /**
     * Same as verifySMSOTP but uses the email endpoint; its response comes back as the same
     * VerifyTelNoResponse type.
     */
    private fun verifyEmailOTP() {

        MonoMaxAPI.verifyEmail(
                ref!!.toInt(),
                code = mCodeEditText.text.toString(),
                this::onVerifyEmailOTPSuccess,
                this::onVerifyEmailOTPFailed
        )
    }

    @SuppressLint("SetTextI18n")
    @Suppress("UNUSED_PARAMETER")
    private fun onVerifyEmailOTPSuccess(verifyTelNoResponse: VerifyTelNoResponse?) {
        Timber.d("Verify success : $verifyTelNoResponse")

        if (isAdded
                && (activity == null || !requireActivity().isFinishing)
                && (activity == null || !requireActivity().isDestroyed)
        ) {
            val data = verifyTelNoResponse?.data

            if (data == null) {
                mCodeEditText.requestFocus()
                mWrongingRelativeLayout.visibility = View.VISIBLE
                mWrongingTextView.text = getString(R.string.tv_forget_password_telno_otp_data_not_found)
                return
            }

            Config.getInstance(requireContext()).setNewAuthTokens(
                    data.access_token,
                    data.refresh_token,
                    data.expires_in
            )
            if (checkReSendOTPCountDown == true) {
               reSendOTPCountDown?.cancel()
            }
            (activity as TVAuthActivity).showSignUpCretePasswordFragment(
                    false,
                    data.password_token,
                        username = username
            )
        }
    }

    /**
     * Builds its message the same way as onVerifySMSOTPFailed: 422, 429 and other codes map to
     * fixed texts, and no network overrides them.
     */
    private fun onVerifyEmailOTPFailed(code: Int, message: String) {
        Timber.d("on verify email failed , code : $code, message : $message")

        if (isAdded
                && (activity == null || !requireActivity().isFinishing)
                && (activity == null || !requireActivity().isDestroyed)
        ) {
            var msg = when (code) {
                422 -> getString(R.string.forget_password_expired_otp)
                429 -> getString(R.string.register_api_error_frequently_used)
                else -> getString(R.string.forget_password_invalid_otp)
            }

            val conManager =
                    requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = conManager.activeNetworkInfo
            if (networkInfo == null) {
                msg = getString(R.string.cannot_connect_system)
            }
            mCodeEditText.requestFocus()
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = msg

            mSubmitButton.isEnabled = false

            ViewUtil.setRediusAndTextForButton(
                    mSubmitButton, requireActivity(), 8f, R.color.gray_6B6B6B, R.color.gray_B0B0B0
            )
            ViewUtil.setFocusColorAndRediusAndTextForButton(
                    mSubmitButton, requireActivity(), R.color.gray_6B6B6B, R.color.orangeColor, 8f, R.color.gray_B0B0B0, R.color.white
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun countDownResentOTP() {
        // Stop a timer left over from an earlier resume before replacing it
        reSendOTPCountDown?.cancel()
        // A counter held by the timer object. CountDownTimer calls onTick once at start, so the
        // first display reads "(59s)" and then drops by one each second.
        var time = 60
        reSendOTPCountDown = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                time -= 1
                checkReSendOTPCountDown = true
                mCountDownTextView.text = "($time" + "s)"
            }

            override fun onFinish() {

                // When the wait ends, the resend button becomes focusable, its countdown label is
                // hidden, and click and focus listeners are attached; gaining focus swaps it to
                // white text on orange.
                mResendButton.isFocusable = true
                mResendButton.isFocusableInTouchMode = true

                mCountDownTextView.visibility = View.GONE
                mResendTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_3A3A3AF))
                ViewUtil.setRediusForView(mResendButton, requireActivity(), 8f, R.color.white)

                mResendButton.setOnClickListener {
                    onResendButtonPressed()
                }
                // Resetting here lets the restart in onResendButtonPressed count down from 60
                // again, because that restart reuses this same timer object and its counter.
                time = 60
                checkReSendOTPCountDown = false
                mResendButton.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        mResendTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                        ViewUtil.setRediusForView(mResendButton, requireActivity(), 8f, R.color.orangeColor)
                    } else {
                        mResendTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_3A3A3AF))
                        ViewUtil.setRediusForView(mResendButton, requireActivity(), 8f, R.color.white)
                    }
                }
            }
        }
        reSendOTPCountDown?.start()
    }

    /**
     * Requests a new code by the same email/SMS rule as verification, then locks the resend button
     * again. It becomes unfocusable and grey until onFinish of the restarted timer.
     */
    internal fun onResendButtonPressed() {
        if (method == "email") {
            sendEmailOTP()
        }
        else if (method == "telno") {
            sendSMSOTP()
        } else {
            sendSMSOTP()
        }

        // Restarts the existing timer rather than building a new one, so the countdown label shows
        // the wait again from 59.
        reSendOTPCountDown?.start()

        mCountDownTextView.visibility = View.VISIBLE
        mCodeEditText.requestFocus()

        mResendButton.isFocusable = false
        mResendButton.isFocusableInTouchMode = false
        mResendTextView.setTextColor(resources.getColor(R.color.gray_B0B0B0))
        ViewUtil.setRediusForView(mResendButton, requireActivity(), 8f, R.color.gray_6B6B6B)
    }

    /**
     * The SMS path uses resendOTP; the email path below uses resendOTP2. Both report to the same
     * two callbacks.
     */
    private fun sendSMSOTP() {
        MonoMaxAPI.resendOTP(ref!!.toInt(), this::onSendSuccess, this::onSendFailed)
    }

    private fun sendEmailOTP() {
        MonoMaxAPI.resendOTP2(ref!!.toInt(), this::onSendSuccess, this::onSendFailed)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSendSuccess(resendOTPResponse: RequestResendOTPResponse?) {
        Timber.d("resend success : $resendOTPResponse")

        // Skip when the fragment is not attached
        if (!isAdded || activity == null || context == null) {
            return
        }
        ref = resendOTPResponse?.ref?.toString()!!

        Toast.makeText(
                requireContext(),
                R.string.tv_forget_password_telno_otp_sent,
                Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Starts from the server's message and replaces it only for 429 (too frequent) and 400
     * (invalid); a missing network overrides both. Unlike the verify failures, it leaves the
     * submit button as it is and only shows the banner.
     */
    private fun onSendFailed(code: Int, message: String) {
        // Skip when the fragment is not attached
        if (!isAdded || activity == null || context == null) {
            return
        }

        var msg = message
        when (code) {
            429 -> {
                msg = getString(R.string.register_api_error_frequently_used)
            }
            400 -> {
                msg = getString(R.string.mb_register_invalid)
            }
        }

        val conManager =
                requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = conManager.activeNetworkInfo
        if (networkInfo == null) {
            msg = getString(R.string.cannot_connect_system)
        }

        Timber.d("on send failed , code : $code")

            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = msg
    }

}
