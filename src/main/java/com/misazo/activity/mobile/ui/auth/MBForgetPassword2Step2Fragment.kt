/*
 * Runs the code-entry step of a password reset: six one-character boxes collect a code, which is
 * sent with a reference for checking, and a timed control lets the user ask for a new code.
 * onCreateView binds the views, fills the texts from the method, and wires the boxes so focus
 * moves forward on entry and back on delete. It then starts a 60-second countdown. Every box edit
 * calls checkEnableButton, and submit runs validateInput and then sendVerifyForgetPassword2. The
 * API callbacks either hand the returned token and candidates to the host activity or show an
 * error. A resend replaces ref, which the next verification sends.
 */
package com.misazo.activity.mobile.ui.auth

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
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
import com.misazo.activity.mobile.ui.activity.MBWebViewActivity
import com.misazo.activity.util.ViewUtil
import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetDialog

import timber.log.Timber

/**
 * Hosts the code-entry step; ref identifies the pending reset on the server side, method chooses
 * between the email and phone wording, and user is shown to the user and resent on request. All
 * three are mirrored into the arguments so they survive re-creation.
 */
class MBForgetPassword2Step2Fragment(var ref: String? = null, var method: String? = null, var user: String? = null) :
    Fragment() {

    private lateinit var mProgressView: View
    private lateinit var mForgetPasswordImageView: ImageView
    private lateinit var mTitleTextView: TextView
    private lateinit var mEnterCodeTextView: TextView
    private lateinit var mSentOTPTextView: TextView
    private lateinit var mSubmitButton: Button
    private lateinit var mForgetHelpTextView: TextView
    private lateinit var mUserTextview: TextView

    internal lateinit var mResendButton: RelativeLayout
    internal lateinit var mResendTextView: TextView
    internal lateinit var mCountDownTextView: TextView
    /**
     * Created anew in each countDownResentOTP call and reused by onResendButtonPressed, which
     * restarts it from the full 60 seconds.
     */
    var reSendOTPCountDown: CountDownTimer? = null
    /**
     * True while the countdown is ticking and false once it finishes; onVerifySuccess checks it
     * before cancelling the timer.
     */
    var checkReSendOTPCountDown: Boolean? = false

    /**
     * Error banner shared by validation, verification failure and resend failure;
     * checkEnableButton hides it again on the next edit of any box.
     */
    private lateinit var mForgetWrongingRelativeLayout: RelativeLayout
    private lateinit var mForgetWrongingTextView: TextView

    private lateinit var mVerifyOTP1: EditText
    private lateinit var mVerifyOTP2: EditText
    private lateinit var mVerifyOTP3: EditText
    private lateinit var mVerifyOTP4: EditText
    private lateinit var mVerifyOTP5: EditText
    private lateinit var mVerifyOTP6: EditText

    /**
     * These three texts are filled by determineHintText and then copied into the views by
     * onCreateView.
     */
    private var mHintText = ""
    private var mEntercodeText = ""
    private var mSendOTPText = ""
    /**
     * Holds the six digits joined in box order, built by validateInput and read by
     * sendVerifyForgetPassword2, so it is only current after a successful validation.
     */
    private var mNumberEditText = ""

    // The values travel in the arguments too, so a fragment that the system re-creates through
    // the no-argument constructor reads them back in onCreate.
    init {
        arguments = Bundle().apply { putString("ref", ref); putString("method", method); putString("user", user) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so determineHintText and the user label see the restored
        // values rather than the constructor defaults.
        arguments?.let { ref = it.getString("ref"); method = it.getString("method"); user = it.getString("user") }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_mb_forget_password2_step2, container, false)

        mProgressView = view.findViewById(R.id.progressView)
        mForgetPasswordImageView = view.findViewById(R.id.mb_forget_password_image_view)
        // Must run after the image view is bound, because it sets that image, and before the text
        // views below, because it fills the strings they display.
        determineHintText()

        mTitleTextView = view.findViewById(R.id.mb_forget_password2_2_title_text_view)
        mTitleTextView.text = mHintText

        mSubmitButton = view.findViewById(R.id.mb_forget_password2_2_submit_button)
        mSubmitButton.setOnClickListener { onSubmitButtonPressed() }
        // Starts disabled; only checkEnableButton, hideLoading and the box watchers change it,
        // once all six boxes hold a character.
        mSubmitButton.isEnabled = false

        mEnterCodeTextView = view.findViewById(R.id.mb_enter_code_textview)
        mEnterCodeTextView.text = mEntercodeText

        mSentOTPTextView = view.findViewById(R.id.mb_send_top_textview)
        mSentOTPTextView.text = mSendOTPText

        mResendButton = view.findViewById(R.id.mb_forget_password_otp_resend_button)
        mResendTextView = view.findViewById(R.id.mb_forget_password_otp_resend_text_view)
        mCountDownTextView = view.findViewById(R.id.mb_forget_password_countdown_text_view)

        mForgetWrongingRelativeLayout = view.findViewById(R.id.mb_forget_wronging_relative_layout)
        mForgetWrongingTextView = view.findViewById(R.id.mb_forget_wronging_text_view)
        // The error banner stays hidden until a validation or request failure shows it.
        mForgetWrongingRelativeLayout.visibility = View.GONE

        mForgetHelpTextView = view.findViewById(R.id.mb_forget_help_text_view)
        mForgetHelpTextView.setOnClickListener { showBottomSheetHandleInsideHelpCenter() }

        mVerifyOTP1 = view.findViewById(R.id.mb_sms_otp_verify_edit_text_1)
        mVerifyOTP2 = view.findViewById(R.id.mb_sms_otp_verify_edit_text_2)
        mVerifyOTP3 = view.findViewById(R.id.mb_sms_otp_verify_edit_text_3)
        mVerifyOTP4 = view.findViewById(R.id.mb_sms_otp_verify_edit_text_4)
        mVerifyOTP5 = view.findViewById(R.id.mb_sms_otp_verify_edit_text_5)
        mVerifyOTP6 = view.findViewById(R.id.mb_sms_otp_verify_edit_text_6)


        // Each of the first five boxes moves focus to the next box once it holds one character, so
        // typing 1, 2, 3 fills boxes one to three in turn. Every box, the sixth included, then
        // rechecks the submit button.
        mVerifyOTP1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mVerifyOTP1.length() == 1) {
                    mVerifyOTP2.requestFocus()
                }
                checkEnableButton()
            }
        })

        mVerifyOTP2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mVerifyOTP2.length() == 1) {
                    mVerifyOTP3.requestFocus()
                }
                checkEnableButton()
            }
        })
        // Boxes two to six share one rule for Delete on an empty box: the previous box is cleared
        // and focused, and the key is consumed by returning true. Clearing fires that box's
        // watcher, which disables submit again. Box one has no such listener because there is no
        // box before it.
        mVerifyOTP2.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, keyevent: KeyEvent): Boolean {
                // Only the key-down half is handled, so one press clears one box instead of acting
                // on both down and up.
                if (keyevent.action === KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (mVerifyOTP2.text.isEmpty()) {
                            //it is empty
                            mVerifyOTP1.setText(null)
                            mVerifyOTP1.requestFocus()
                            return true
                        }
                    }
                }
                return false
            }
        })

        mVerifyOTP3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mVerifyOTP3.length() == 1) {
                    mVerifyOTP4.requestFocus()
                }
                checkEnableButton()
            }
        })
        mVerifyOTP3.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, keyevent: KeyEvent): Boolean {
                if (keyevent.action === KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (mVerifyOTP3.text.isEmpty()) {
                            mVerifyOTP2.setText(null)
                            mVerifyOTP2.requestFocus()
                            return true
                        }
                    }
                }
                return false
            }
        })

        mVerifyOTP4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mVerifyOTP4.length() == 1) {
                    mVerifyOTP5.requestFocus()
                }
                checkEnableButton()
            }
        })
        mVerifyOTP4.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, keyevent: KeyEvent): Boolean {
                if (keyevent.action === KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (mVerifyOTP4.text.isEmpty()) {
                            mVerifyOTP3.setText(null)
                            mVerifyOTP3.requestFocus()
                            return true
                        }
                    }
                }
                return false
            }
        })

        mVerifyOTP5.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                if (mVerifyOTP5.length() == 1) {
                    mVerifyOTP6.requestFocus()
                }
                checkEnableButton()
            }
        })
        mVerifyOTP5.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, keyevent: KeyEvent): Boolean {
                if (keyevent.action === KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (mVerifyOTP5.text.isEmpty()) {
                            mVerifyOTP4.setText(null)
                            mVerifyOTP4.requestFocus()
                            return true
                        }
                    }
                }
                return false
            }
        })
        // Same backward-delete rule as the other boxes, for the last box.
        mVerifyOTP6.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, keyevent: KeyEvent): Boolean {
                if (keyevent.action === KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (mVerifyOTP6.text.isEmpty()) {
                            mVerifyOTP5.setText(null)
                            mVerifyOTP5.requestFocus()
                            return true
                        }
                    }
                }
                return false
            }
        })

        // The last box has no next box to focus, so its watcher only rechecks the submit button.
        mVerifyOTP6.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: android.text.Editable?) {
                checkEnableButton()
            }
        })


        mUserTextview = view.findViewById(R.id.mb_user_textview)
        // The label shows the user only for the email or telno method. Any other method, including
        // null, makes it INVISIBLE, which keeps its layout space so the screen does not shift.
        mUserTextview.text = user
        if (method == "email") {
            mUserTextview.visibility = View.VISIBLE
        } else if (method == "telno") {
            mUserTextview.visibility = View.VISIBLE
        } else {
            mUserTextview.visibility = View.INVISIBLE
        }

        // Starts the resend countdown with every new view. onDestroyView cancels it so that later
        // ticks do not write to views of a destroyed layout.
        countDownResentOTP()
        return view
    }

    override fun onDestroyView() {
        // Cancel before the superclass tears down the view, while the timer's view references
        // still belong to a live layout.
        reSendOTPCountDown?.cancel()
        super.onDestroyView()
    }

    @SuppressLint("UseRequireInsteadOfGet", "Deprecation")
    private fun determineHintText() {
        // Chooses the icon and the three texts from method. Only "email" gets the mail image and
        // email wording. "telno" and every other value, null included, get the phone image and
        // wording, so an unknown method reads like a phone reset.
        Timber.d("ref : $ref,method : $method")

        if (method == "email") {
            mForgetPasswordImageView.setImageDrawable(
                FacebookSdk.getApplicationContext()
                    .getDrawable(R.drawable.ic_mail_inbox)
            )
        } else if (method == "telno") {
            mForgetPasswordImageView.setImageDrawable(
                FacebookSdk.getApplicationContext()
                    .getDrawable(R.drawable.ic_sms)
            )
        } else {
            mForgetPasswordImageView.setImageDrawable(
                FacebookSdk.getApplicationContext()
                    .getDrawable(R.drawable.ic_sms)
            )
        }

        mHintText = if (method == "email") {
            getString(R.string.forget_password_email_enter_otp)
        } else if (method == "telno") {
            getString(R.string.forget_password_telno_enter_otp)
        } else {
            getString(R.string.forget_password_telno_enter_otp)
        }

        // Uses the same string choice as mHintText, so the title and the enter-code label show
        // identical text.
        mEntercodeText = if (method == "email") {
            getString(R.string.forget_password_email_enter_otp)
        } else if (method == "telno") {
            getString(R.string.forget_password_telno_enter_otp)
        } else {
            getString(R.string.forget_password_telno_enter_otp)
        }

        mSendOTPText = if (method == "email") {
            getString(R.string.forget_password_otp_sent_your_email)
        } else if (method == "telno") {
            getString(R.string.forget_password_otp_sent_your_mobile)
        } else {
            getString(R.string.forget_password_otp_sent_your_mobile)
        }
    }

    /**
     * Rejects the code if any of the six boxes is empty and shows the invalid-code banner.
     * Otherwise it joins them in box order, so boxes holding 4,0,7,1,9,2 give "407192" in
     * mNumberEditText.
     */
    private fun validateInput(): Boolean {
        if (mVerifyOTP1.text.isEmpty() || mVerifyOTP2.text.isEmpty() || mVerifyOTP3.text.isEmpty()
            || mVerifyOTP4.text.isEmpty() || mVerifyOTP5.text.isEmpty() || mVerifyOTP6.text.isEmpty()
        ) {
            mForgetWrongingRelativeLayout.visibility = View.VISIBLE
            mForgetWrongingTextView.text = getString(R.string.forget_password_invalid_otp)
            return false
        }
        mNumberEditText = "${mVerifyOTP1.text}${mVerifyOTP2.text}${mVerifyOTP3.text}" +
                "${mVerifyOTP4.text}${mVerifyOTP5.text}${mVerifyOTP6.text}"
        return true
    }

    @SuppressLint("SetTextI18n", "WrongConstant")
    private fun onSubmitButtonPressed() {
        //Send to Verify
        if (validateInput()) {
            // Validation has to run first, because it builds the code string that the request
            // sends.
            sendVerifyForgetPassword2()
        }
    }

    @SuppressLint("SetTextI18n", "UseRequireInsteadOfGet")
    private fun checkEnableButton() {
        // The error is cleared on every edit, so a failure message disappears as soon as the user
        // changes any box.
        mForgetWrongingRelativeLayout.visibility = View.GONE
        // All six boxes filled gives an orange, enabled button that takes focus. Any empty box
        // gives a gray, disabled one. This mirrors the emptiness check in validateInput.
        if (mVerifyOTP1.text.isEmpty() || mVerifyOTP2.text.isEmpty() || mVerifyOTP3.text.isEmpty()
            || mVerifyOTP4.text.isEmpty() || mVerifyOTP5.text.isEmpty() || mVerifyOTP6.text.isEmpty()
        ) {
            mSubmitButton.background = context!!.getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
            mSubmitButton.setTextColor(
                ContextCompat.getColor(
                    FacebookSdk.getApplicationContext(),
                    R.color.gray_B0B0B0
                )
            )
            mSubmitButton.isEnabled = false
        } else {
            mSubmitButton.background = context!!.getDrawable(R.drawable.bg_round_orange_redius)
            mSubmitButton.setTextColor(
                ContextCompat.getColor(
                    FacebookSdk.getApplicationContext(),
                    R.color.white
                )
            )
            mSubmitButton.requestFocus()
            mSubmitButton.isEnabled = true
        }
    }

    private fun sendVerifyForgetPassword2() {
        Timber.d("Sending verify forget password 2 , ref : $ref")
        // Disables submit while the request is in flight, so a second tap cannot send the same
        // code twice.
        showLoading()
        // Sends the current ref, which may have been replaced by a resend, together with the code
        // that validateInput built. The bound callbacks receive the outcome.
        MonoMaxAPI.verifyForgetPassword2(
            ref,
            mNumberEditText,
            this::onVerifySuccess,
            this::onVerifyFailed
        )
    }

    /**
     * On success it stops a running countdown and passes the response's token and candidates,
     * either of which may be null, to the host's next step. The host must be MBAuthActivity, or
     * the cast throws.
     */
    internal fun onVerifySuccess(verifyForgetPassword2Response: VerifyForgetPassword2Response?) {
        // Callbacks can arrive after the user has left the screen. Returning here keeps views of a
        // gone or destroyed activity from being touched.
        if (activity == null || activity?.isDestroyed!!) {
            return
        }
        hideLoading()
        // The flag is true only while the countdown is ticking, so a finished timer is not
        // cancelled again before moving on.
        if (checkReSendOTPCountDown == true){
            reSendOTPCountDown?.cancel()
        }
        Timber.d("on verify success : $verifyForgetPassword2Response")
        val  token = verifyForgetPassword2Response?.data?.token
        val  candidates = verifyForgetPassword2Response?.data?.candidates
        (activity as MBAuthActivity).pushForgetPassword2Step3Fragment(true,token,candidates)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    internal fun onVerifyFailed(code: Int, verifyForgetPassword2Response: VerifyForgetPassword2Response?) {
        if (activity == null || activity?.isDestroyed!!) {
            return
        }
        // hideLoading re-enables submit, and the lines below disable it again. The button only
        // comes back when an edit triggers checkEnableButton.
        hideLoading()
        Timber.d("on verify failed , code : $code, response : $verifyForgetPassword2Response")

        var message = getString(R.string.forget_password_invalid_otp)

        // A null active network info is taken to mean the device is offline, and that case
        // overrides the invalid-code text.
        val connectivityManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        if (activeNetwork == null) {
            message = getString(R.string.cannot_connect_system)
        }

        mForgetWrongingRelativeLayout.visibility = View.VISIBLE
        mForgetWrongingTextView.text = message
        mSubmitButton.background = requireContext().getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
        mSubmitButton.setTextColor(
            ContextCompat.getColor(
                FacebookSdk.getApplicationContext(),
                R.color.gray_B0B0B0
            )
        )
        mSubmitButton.isEnabled = false
    }

    private fun showLoading() {
        mProgressView.visibility = View.VISIBLE
        mSubmitButton.isEnabled = false
    }

    /**
     * Re-enables submit without checking the boxes, so callers that want it off must disable it
     * afterwards, as onVerifyFailed does.
     */
    private fun hideLoading() {
        mProgressView.visibility = View.GONE
        mSubmitButton.isEnabled = true
    }

    /**
     * Counts down from 60 with its own counter instead of millisUntilFinished. Each tick shows the
     * value before decrementing it, and single digits get a leading zero, so 60 shows "(60s)" and
     * 5 shows "(05s)".
     */
    private fun countDownResentOTP() {
        // Captured by both callbacks, so the same counter carries across ticks and is reset to 60
        // in onFinish for the next restart.
        var time = 60
        var timeString = ""
        reSendOTPCountDown = object : CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n", "Deprecation", "UseRequireInsteadOfGet")
            override fun onTick(millisUntilFinished: Long) {
                timeString = time.toString()
                time--
                if (timeString.toInt() <= 9) {
                    timeString = "0$timeString"
                }

                checkReSendOTPCountDown = true

                mCountDownTextView.text = "($timeString" + "s)"
            }

            @SuppressLint("SetTextI18n", "UseRequireInsteadOfGet", "Deprecation")
            override fun onFinish() {
                // With no activity it returns early, leaving the control gray and the flag still
                // true.
                if (activity == null) {
                    return
                }

                mResendButton.background = context!!.getDrawable(R.drawable.bg_round_orange_redius)
                mResendTextView.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.white))
                mResendButton.isEnabled = true

                mCountDownTextView.visibility = View.GONE

                mResendButton.setOnClickListener { onResendButtonPressed() }

                time = 60
                checkReSendOTPCountDown = false
            }
        }
        reSendOTPCountDown!!.start()
    }

    @SuppressLint("UseRequireInsteadOfGet", "Deprecation")
    internal fun onResendButtonPressed() {
        reSendOTPCountDown?.start()

        mResendButton.background = context!!.getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
        mResendTextView.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.gray_B0B0B0))
        mResendButton.isEnabled = false

        mCountDownTextView.visibility = View.VISIBLE

        // user.toString() turns a null user into the text "null". The result arrives in
        // onSendSuccess or onSendFailed.
        MonoMaxAPI.requestForgetPassword2(user.toString(), this::onSendSuccess, this::onSendFailed)
        ViewUtil.showLoadingProgressViewForActivity(requireActivity())
    }

    internal fun onSendSuccess(resendOTPResponse: ForgetPassword2Response?) {
        Timber.d("resend success : $resendOTPResponse")
        if (activity == null) {
            return
        }

        // The activity progress view shown by onResendButtonPressed is hidden only here and in
        // onSendFailed, when an activity is present.
        ViewUtil.hideLoadingProgressViewForActivity(requireActivity())
        // A resend issues a new reference; verification always sends the current ref, so keeping
        // the old one when the response has none avoids replacing it with null. The arguments keep
        // it for a re-created fragment.
        ref = resendOTPResponse?.ref ?: ref
        arguments?.putString("ref", ref)
        // The confirmation toast always uses the phone wording, whichever method is active.
        Toast.makeText(requireActivity(), R.string.tv_forget_password_telno_otp_sent, Toast.LENGTH_SHORT).show()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    internal fun onSendFailed(code: Int, forgetPassword2Response: ForgetPassword2Response?) {
        if (activity == null) {
            return
        }
        Timber.d("on send failed , code : $code , response : $forgetPassword2Response")

        var message = forgetPassword2Response?.message

        ViewUtil.hideLoadingProgressViewForActivity(requireActivity())

        val connectivityManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        if (activeNetwork == null) {
            message = getString(R.string.cannot_connect_system)
        }

        mForgetWrongingRelativeLayout.visibility = View.VISIBLE
        mForgetWrongingTextView.text = message
        mSubmitButton.background = requireContext().getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
        mSubmitButton.setTextColor(
            ContextCompat.getColor(
                FacebookSdk.getApplicationContext(),
                R.color.gray_B0B0B0
            )
        )
        mSubmitButton.isEnabled = false
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun showBottomSheetHandleInsideHelpCenter() {
        // Inflated with no parent, because the dialog receives the view through setContentView.
        val view = layoutInflater.inflate(R.layout.activity_mb_help_center, null)

        val dialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogHandleInside)
        dialog.setContentView(view)
        dialog.show()

        val closeImageButton = view.findViewById<ImageButton>(R.id.mb_close_imageButton)
        closeImageButton.setOnClickListener { dialog.dismiss() }

        val chatFacebookButton = view.findViewById<Button>(R.id.mb_chat_button)
        chatFacebookButton.setOnClickListener { openMassageFaceBook() }

        val changEditProfileWebButton = view.findViewById<Button>(R.id.mb_forget_password_button)
        changEditProfileWebButton.setOnClickListener { openWebView("https://help.streambox.example/article/33-article") }

        val buyPackageWebButton = view.findViewById<Button>(R.id.mb_cancel_package_button)
        buyPackageWebButton.setOnClickListener { openWebView("https://help.streambox.example/article/38-article") }

        val watchingVideoWebButton = view.findViewById<Button>(R.id.mb_error_watching_button)
        watchingVideoWebButton.setOnClickListener { openWebView("https://help.streambox.example/article/18-error") }

        val canNotWatchWebButton = view.findViewById<Button>(R.id.mb_cannot_play_button)
        canNotWatchWebButton.setOnClickListener { openWebView("https://help.streambox.example/article/20-article") }

        val buyPackageAISWebButton = view.findViewById<Button>(R.id.mb_buy_package_button)
        buyPackageAISWebButton.setOnClickListener { openWebView("https://help.streambox.example/article/53-ais") }

        val helpCenterWebButton = view.findViewById<TextView>(R.id.mb_help_center_textView)
        helpCenterWebButton.setOnClickListener { openWebView("https://help.streambox.example") }

        val sendEmailTextView = view.findViewById<TextView>(R.id.mb_help_center_email_textView)
        sendEmailTextView.setOnClickListener { openEMail() }

    }

    /**
     * Tries the first chat link and falls back to a second one if starting the first throws. The
     * fallback itself is not guarded.
     */
    private fun openMassageFaceBook() {
        try {
            val face = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://m.me/rn/streambox.example?")
            )
            startActivity(face)
        } catch (e: Exception) {
            val face = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://m.me/samplepage")
            )
            startActivity(face)
        }
    }

    private fun openEMail() {
        // The mailto intent only serves as the selector, so the chooser lists apps that handle
        // mailto. The SEND intent supplies the recipient and the preset body as extras.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:${Uri.encode("support@streambox.example")}?" +
                    "body=" + Uri.encode("""ต้องการให้เจ้าหน้าที่ติดต่อกลับเนื่องจากพบปัญหาการใช้งาน StreamBox ในเรื่องของ..."""))
        }

        val emailBody = """ต้องการให้เจ้าหน้าที่ติดต่อกลับเนื่องจากพบปัญหาการใช้งาน StreamBox ในเรื่องของ..."""
        val to = arrayOf("support@streambox.example")

        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, to)
        emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody)
        emailIntent.selector = intent

        // The chooser title is a fixed English string, unlike the resource texts used elsewhere.
        startActivity(Intent.createChooser(emailIntent, "Send email"))

    }

    /**
     * Passes the address under the web view's kUrl extra. The transition override is called after
     * startActivity so it applies to that launch.
     */
    private fun openWebView(url: String) {
        val intent = Intent(activity, MBWebViewActivity::class.java)
        intent.putExtra(MBWebViewActivity.kUrl, url)
        startActivity(intent)

        activity?.overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }

}
