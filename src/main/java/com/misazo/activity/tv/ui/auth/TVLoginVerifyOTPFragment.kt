/*
 * Runs the TV login step where the user types a six-character one-time code sent by email or SMS.
 * The reference and delivery method arrive as arguments from newInstance and set the icon and the
 * prompt. A text watcher enables submit only at exactly six characters, and submit sends the
 * reference and code to MonoMaxAPI.verifyOTPToLogin. On success the fragment either hands the
 * linked accounts to TVAuthActivity's account chooser or stores the tokens in Config and restarts
 * at TVSplashActivity. A 60-second timer, rebuilt on each onResume and cancelled on onPause, keeps
 * the resend button locked until it finishes, and each resend replaces the stored reference.
 */
package com.misazo.activity.tv.ui.auth

import android.content.Context
import android.content.Intent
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

import androidx.fragment.app.Fragment

import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.LoginResendOTPResponse
import com.misazo.activity.api.model.VerifyAuthCandidate
import com.misazo.activity.api.model.VerifyAuthResponse
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import com.misazo.activity.util.ViewUtil
import com.google.gson.Gson

import timber.log.Timber

class TVLoginVerifyOTPFragment : Fragment() {

    private lateinit var mVerifyOTPImageView : ImageView

    private lateinit var mTitleTextView : TextView

    private lateinit var mCodeEditText : EditText

    private lateinit var mSubmitButton : Button

    /**
     * Acts as the resend button. It becomes focusable and gets its click listener only in the
     * timer's onFinish, and onResendButtonPressed makes it unfocusable again.
     */
    lateinit var mResendButton : RelativeLayout

    lateinit var mResendTextView : TextView

    lateinit var mCountDownTextView : TextView

    private lateinit var mWrongingRelativeLayout : RelativeLayout

    private lateinit var mWrongingTextView : TextView

    /**
     * Filled by determineHintText before setupView copies it into the title.
     */
    private var mHintText = ""

    /**
     * Read from the arguments and replaced by every resend response. verifyOTPLogin and resendOTP
     * unwrap it with !!, so it must be non-null when either runs.
     */
    private var ref: String? = null

    /**
     * Only "email" selects the mail icon and email prompt. Every other value, null included, gets
     * the SMS icon and phone prompt.
     */
    private var method: String? = null

    var reSendOTPCountDown : CountDownTimer? = null

    /**
     * Set true on each tick and false in onFinish. onVerifySuccess cancels the timer only while it
     * is true.
     */
    var checkReSendOTPCountDown : Boolean? = false

    val TAG = "TVLoginVerifyOTPFragment"


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_tv_login_verify_otp, container, false)

        //get argument
        val args = arguments

        //if extra exist set them
        if (args != null) {
            // Bundle.getString returns null for a missing key, so a fragment not built through
            // newInstance leaves ref and method null.
            ref = args.getString(ARG_REF)
            method = args.getString(ARG_METHOD)
        }

        // setup view
        setupView(view)

        return view

    }

    override fun onResume() {
        super.onResume()
        // Each resume builds a new timer, so coming back to the screen restarts the full 60-second
        // lock on resend.
        countDownResentOTP()
    }

    override fun onPause() {
        // Cancelled before the view can go away, so no tick or finish callback touches the views
        // while paused.
        reSendOTPCountDown?.cancel()
        super.onPause()
    }

    private fun setupView(view: View) {

        // With no activity attached, none of the lateinit views below are assigned.
        if (activity == null) {
            return
        }

//      Set image
        mVerifyOTPImageView = view.findViewById(R.id.tv_verify_otp_image_view) as ImageView

        //      Determine hint text
        determineHintText()

//      Title
        mTitleTextView = view.findViewById(R.id.tv_verify_otp_title_text_view) as TextView
        mTitleTextView.setText(mHintText)

//      set up edit text
        mCodeEditText = view.findViewById(R.id.tv_code_edit_text) as EditText
        ViewUtil.setStrokeRadiusForView(mCodeEditText, requireActivity(), 8f, R.color.gray_242424, R.color.gray_6B6B6B, 2)
        // Applied after the plain stroke so the focused state gets its own stroke and fill while
        // the unfocused look stays as set above.
        ViewUtil.setFocusColorAndRediusAndStrokeForView(
            mCodeEditText, requireActivity(), R.color.gray_242424, R.color.gray_242424, 8f, R.color.gray_6B6B6B, R.color.white, 2, 2)

        // Gives D-pad focus to the code field first.
        mCodeEditText.requestFocus()

//      Submit button
        mSubmitButton = view.findViewById(R.id.tv_submit_button) as Button
        ViewUtil.setRediusForView(mSubmitButton, requireActivity(), 8f, R.color.gray_6B6B6B)
        ViewUtil.setFocusColorAndRediusAndTextForButton(mSubmitButton, requireActivity(), R.color.gray_6B6B6B, R.color.orangeColor,
                                                         8f, R.color.gray_B0B0B0, R.color.white)
        mSubmitButton.setOnClickListener {
            onSubmitButtonPressed()
        }
        // Clearing the transformation method shows the label as written, without the button's
        // default all-caps transform.
        mSubmitButton.transformationMethod = null
        // Stays disabled until the watcher sees six characters.
        mSubmitButton.isEnabled = false


//      Resend OTP Button
        mResendButton = view.findViewById(R.id.tv_otp_resend_button) as RelativeLayout
        ViewUtil.setRediusForView(mResendButton, requireActivity(), 8f, R.color.gray_6B6B6B)

//      Resend Edit text
        mResendTextView = view.findViewById(R.id.tv_otp_resend_text_view) as TextView
        // Gray text marks resend as unavailable while the countdown runs.
        mResendTextView.setTextColor(resources.getColor(R.color.gray_B0B0B0))

        mCountDownTextView = view.findViewById(R.id.tv_countdown_text_view) as TextView

//      Wronging info
        mWrongingRelativeLayout = view.findViewById(R.id.tv_wronging_relative_layout) as RelativeLayout
        mWrongingTextView = view.findViewById(R.id.tv_wronging_text_view) as TextView
        mWrongingRelativeLayout.visibility = View.GONE


        //Check edittext input
        mCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears an earlier error, so the warning only describes the code that
                // was submitted.
                mWrongingRelativeLayout.visibility = View.GONE
                // The length is checked on every change. For example, "12345" leaves submit
                // disabled and gray, while typing a sixth digit enables it with the white style.
                if (mCodeEditText.text.toString().length == 6) {
                    mSubmitButton.isEnabled = true
                    ViewUtil.setRediusAndTextForButton(mSubmitButton, requireActivity(), 8f, R.color.white, R.color.black_3A3A3AF)
                    ViewUtil.setFocusColorAndRediusAndTextForButton(mSubmitButton,
                        requireActivity(),R.color.white, R.color.orangeColor,8f, R.color.black_3A3A3AF, R.color.white)

                } else {
                    mSubmitButton.isEnabled = false
                    ViewUtil.setRediusAndTextForButton(mSubmitButton, requireActivity(), 8f, R.color.gray_6B6B6B, R.color.gray_B0B0B0)
                    ViewUtil.setFocusColorAndRediusAndTextForButton(mSubmitButton,
                        requireActivity(), R.color.gray_6B6B6B, R.color.orangeColor,8f, R.color.gray_B0B0B0, R.color.white)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Moving focus away from the code field also hides the warning.
        mCodeEditText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                mWrongingRelativeLayout.visibility = View.GONE
            }
        }

    }

    private fun determineHintText() {

        Timber.d("ref : $ref,method : $method")
        if (method == "email") {
            mVerifyOTPImageView.setImageDrawable(requireContext().getDrawable(R.drawable.baseline_mail))
        }
        else if (method == "telno") {
            mVerifyOTPImageView.setImageDrawable(requireContext().getDrawable(R.drawable.baseline_sms_50))
        } else {
            mVerifyOTPImageView.setImageDrawable(requireContext().getDrawable(R.drawable.baseline_sms_50))
        }

        // Mirrors the icon choice above: only "email" gets the email prompt.
        mHintText = if (method == "email") {
            getString(R.string.forget_password_email_enter_otp)
        } else if (method == "telno") {
            getString(R.string.forget_password_telno_enter_otp)
        } else {
            getString(R.string.forget_password_telno_enter_otp)
        }

    }

    private fun validateInput(): Boolean {

        // Submit is enabled only at six characters, so this branch runs only if the field is empty
        // when the button is pressed.
        if (mCodeEditText.text.length == 0) {
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(R.string.forget_password_invalid_otp)
            mCodeEditText.requestFocus()
            return false
        }

        return true
    }

    private fun onSubmitButtonPressed() {
        if (validateInput()) {
            verifyOTPLogin()
        }
    }

    private fun verifyOTPLogin() {
        if (activity == null) {
            return
        }
        // The two anonymous functions route the API result to onVerifySuccess or onVerifyFailed.
        MonoMaxAPI.verifyOTPToLogin(requireActivity(), ref!!, mCodeEditText.text.toString(),
            fun(authResponse: VerifyAuthResponse?) { onVerifySuccess(authResponse) },
            fun(code: Int, message: String) { onVerifyFailed(code, message) })
    }

    private fun onVerifySuccess(authResponse: VerifyAuthResponse?) {
        if (activity == null) {
            return
        }

//      cancel countdown
        if (checkReSendOTPCountDown == true) {
            // Stops the countdown so it no longer updates the views once login succeeds.
            reSendOTPCountDown?.cancel()
        }

        Timber.d("on verify success : $authResponse")

        Config.getInstance(requireActivity())

//      Case of mobile and telephone number is linked to more than 1 account
        val token: String? = authResponse?.data?.token
        val candidates: List<VerifyAuthCandidate>? = authResponse?.data?.candidates
        // A non-null candidate list, even an empty one, sends the user to the account chooser with
        // the verify token and the candidates serialized as JSON. No tokens are stored on this
        // path.
        if (candidates != null) {
            (activity as TVAuthActivity).showLoginOTPSelectAccountFragment(
                false,
                token,
                Gson().toJson(candidates)
            )
        } else {
            // Null fields in the response are stored as null tokens.
            Config.getInstance(requireActivity()).accessToken = authResponse?.data?.access_token
            Config.getInstance(requireActivity()).refreshToken = authResponse?.data?.refresh_token

            val tokenExpiredIn = authResponse?.data?.expires_in
            // The expiry is written only when the response carries it, so a missing value leaves
            // the earlier setting in place.
            if (tokenExpiredIn != null) {
                Config.getInstance(requireActivity()).setTokenExpired(tokenExpiredIn)
            }
            // Persists the values set above through the instance that getInstance returned.
            Config.getInstanceRef().savePersistence()


            val intent = Intent(activity, TVSplashActivity::class.java)

            // Starting the splash in a cleared new task removes the auth screens, so Back cannot
            // return to this code entry.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        }
    }

    private fun onVerifyFailed(code: Int, message: String) {
        Timber.d("on verify failed , code : $code, message : $message")
        // The API may answer after the fragment is detached, and getString or requireContext would
        // then throw.
        if (!isAdded || activity == null || context == null) {
            return
        }

        // 462 means the code expired and 429 means too many attempts. Any other code, with its
        // server message ignored, is shown as an invalid code.
        var errorMessage = when (code) {
            462 -> {
                getString(R.string.forget_password_expired_otp)
            }
            429 -> {
                getString(R.string.register_api_error_frequently_used)
            }
            else -> {
                getString(R.string.forget_password_invalid_otp)
            }
        }

        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // With no active network, the connectivity message replaces whatever the status code
        // chose.
        if(networkInfo == null) {
            errorMessage = getString(R.string.cannot_connect_system)
        }

        mWrongingRelativeLayout.visibility = View.VISIBLE
        mWrongingTextView.text = errorMessage
        mCodeEditText.requestFocus()

        // Submit is disabled after a failure. Because the watcher runs only on text changes, the
        // user must edit the code before it enables again.
        mSubmitButton.isEnabled = false
        ViewUtil.setRediusAndTextForButton(mSubmitButton, requireActivity(), 8f, R.color.gray_6B6B6B, R.color.gray_B0B0B0)
        ViewUtil.setFocusColorAndRediusAndTextForButton(
            mSubmitButton,
            requireActivity(),
            R.color.gray_6B6B6B,
            R.color.orangeColor,
            8f,
            R.color.gray_B0B0B0,
            R.color.white
        )
    }

    companion object {
        private const val ARG_REF = "arg_ref"
        private const val ARG_METHOD = "arg_method"

        /**
         * Creates a new instance of this fragment for the given OTP reference and delivery method.
         *
         * @param ref OTP reference.
         * @param method delivery method, "email" or "telno".
         * @return A new instance of fragment TVLoginVerifyOTPFragment.
         */
        fun newInstance(ref: String?, method: String?) =
            TVLoginVerifyOTPFragment().apply {
                // The keys must match the ones onCreateView reads back.
                arguments = Bundle().apply {
                    putString(ARG_REF, ref)
                    putString(ARG_METHOD, method)
                }
            }
    }

    private fun countDownResentOTP() {

        // Counts the displayed seconds separately from millisUntilFinished. CountDownTimer calls
        // onTick once right at start, so the first label reads "(59s)" and later ticks count down
        // from there.
        var time = 60
        // A fresh timer is built on every onResume, and any previous one is cancelled first,
        // so only one timer updates the views.
        reSendOTPCountDown?.cancel()
        reSendOTPCountDown = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                time -= 1
                // Set on every tick, so the flag is true as soon as the timer starts.
                checkReSendOTPCountDown = true
                mCountDownTextView.text = "($time" + "s)"

            }
            override fun onFinish() {

                // A finish that fires after detaching would fail on resources and requireActivity,
                // so it is ignored.
                if (!isAdded || activity == null || context == null) {
                    return
                }

                // Lets the D-pad land on resend only once the wait is over.
                mResendButton.isFocusable = true
                mResendButton.isFocusableInTouchMode = true

                mCountDownTextView.visibility = View.GONE
                mResendTextView.setTextColor(resources.getColor(R.color.black_3A3A3AF))
                ViewUtil.setRediusForView(mResendButton, requireActivity(), 8f, R.color.white)
                // Replaced on every finish, so the button keeps a single listener.
                mResendButton.setOnClickListener {
                    onResendButtonPressed()
                }

                // Resetting here lets onResendButtonPressed restart this same timer object and
                // count from 59 again.
                time = 60
                checkReSendOTPCountDown = false

                // Swaps between a white-on-orange focused look and dark text on white when
                // unfocused.
                mResendButton.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {
                        mResendTextView.setTextColor(resources.getColor(R.color.white))
                        ViewUtil.setRediusForView(mResendButton, requireActivity(), 8f, R.color.orangeColor)
                    } else {
                        mResendTextView.setTextColor(resources.getColor(R.color.black_3A3A3AF))
                        ViewUtil.setRediusForView(mResendButton, requireActivity(), 8f, R.color.white)
                    }
                }
            }
        }

        reSendOTPCountDown!!.start()
    }


    private fun onResendButtonPressed() {
        // Requests a new code, then restarts the existing timer, whose counter onFinish has
        // already reset.
        resendOTP()
        reSendOTPCountDown?.start()
        mCountDownTextView.visibility = View.VISIBLE
        mCodeEditText.requestFocus()
        // Takes resend out of D-pad focus for the new countdown and returns focus to the code
        // field.
        mResendButton.isFocusable = false
        mResendButton.isFocusableInTouchMode = false
        mResendTextView.setTextColor(resources.getColor(R.color.gray_B0B0B0))
        ViewUtil.setRediusForView(mResendButton, requireActivity(), 8f, R.color.gray_6B6B6B)
    }

    private fun resendOTP() {
        MonoMaxAPI.loginResendOTP(ref!!,
            fun(resendOTPResponse: LoginResendOTPResponse?) { onSendSuccess(resendOTPResponse) },
            fun(code: Int, message: String) { onSendFailed(code, message) })
    }

    private fun onSendSuccess(resendOTPResponse: LoginResendOTPResponse?) {
        Timber.d("resend success : $resendOTPResponse")
        if (!isAdded || activity == null || context == null) {
            return
        }
        // The new reference is what later verify and resend calls send. A null response or missing
        // ref sets it to null.
        ref = resendOTPResponse?.ref
    }

    private fun onSendFailed(code: Int, message: String) {
        if (!isAdded || activity == null || context == null) {
            return
        }

        // Unlike verify failures, unknown codes show the server's own message. 462 here means the
        // reference, not the code, has expired.
        var errorMessage = when (code) {
            462 -> {
                getString(R.string.forget_password_expired_reference)
            }
            429 -> {
                getString(R.string.register_api_error_frequently_used)
            }
            else -> {
                message
            }
        }

        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        if(networkInfo == null){
            errorMessage = getString(R.string.cannot_connect_system)
        }
        Timber.d("on send failed , code : $code")
        // Only the warning is shown. The submit button and the running countdown are left as they
        // are.
        mWrongingRelativeLayout.visibility = View.VISIBLE
        mWrongingTextView.text = errorMessage

    }

}
