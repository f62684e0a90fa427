/*
 * Runs the one-time-code step of registration. The caller passes a reference number, a delivery
 * method and a user label as intent extras, and the screen collects a six-digit code in six
 * single-character fields. Text watchers move focus forward and key listeners move it back on
 * delete, and each text change reruns checkEnableButton, which enables submit only when all six
 * fields hold text. Submitting joins the digits and sends them with mRef to the email or phone
 * check in MonoMaxAPI, chosen by mMethod; success stores the returned auth tokens and opens the
 * create-password screen. A 60-second CountDownTimer started in onCreate gates the resend button,
 * and a successful resend replaces mRef so later checks use the new reference.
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
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.RequestResendOTPResponse
import com.misazo.activity.api.model.VerifyTelNoResponse
import com.misazo.activity.mobile.ui.activity.MBWebViewActivity
import com.misazo.activity.util.ViewUtil
import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetDialog
import timber.log.Timber

/**
 * Screen that verifies a registration code sent by email or SMS; it holds the code fields, the
 * resend timer and the help-center sheet.
 */
@Suppress("DEPRECATION")
class MBRegisterAIOVerifyOTPActivity : AppCompatActivity() {

    private lateinit var mToolbar: Toolbar

    private lateinit var mProgressView: View

    private lateinit var mRegisterVerifyOTPImageView: ImageView

    /**
     * Title text picked by determineHintText from mMethod; it must be filled before onCreate
     * copies it into mTitleTextView.
     */
    private var mHintText: String = ""

    private lateinit var mTitleTextView: TextView

    private var mEntercodeText: String = ""

    private lateinit var mEnterCodeTextView: TextView

    private var mSendOTPText: String = ""

    private lateinit var mSentOTPTextView: TextView

    /**
     * The joined six-character code, built by validateInput just before it is sent; e.g. fields
     * "4","0","1","9","2","7" give "401927".
     */
    private var mNumberEditText: String = ""

    /**
     * Reference of the code being verified, sent as an Int with every verify and resend call;
     * onSendSuccess overwrites it with the reference of the newly sent code.
     */
    private var mRef: String = ""

    /**
     * Delivery method: "email" selects the email texts, icon and API calls, while "telno" and any
     * other value fall through to the SMS ones.
     */
    private var mMethod: String = ""

    private var mUser: String = ""

    private lateinit var mVerifyOTP1: EditText

    private lateinit var mVerifyOTP2: EditText

    private lateinit var mVerifyOTP3: EditText

    private lateinit var mVerifyOTP4: EditText

    private lateinit var mVerifyOTP5: EditText

    private lateinit var mVerifyOTP6: EditText

    internal lateinit var mResendButton: RelativeLayout

    internal lateinit var mResendTextView: TextView

    internal lateinit var mCountDownTextView: TextView

    private lateinit var mWrongingRelativeLayout: RelativeLayout

    private lateinit var mWrongingTextView: TextView

    private lateinit var mSubmitButton: Button

    private lateinit var mUserTextview: TextView

    private lateinit var mHelpTextView: TextView

    /**
     * Resend gate timer; created and started once in countDownResentOTP, restarted by
     * onResendButtonPressed and cancelled in onDestroy.
     */
    var reSendOTPCountDown: CountDownTimer? = null

    /**
     * Set to true on the first timer tick and never reset here; the verify success handlers read
     * it to decide whether to stop the timer and run its finish step.
     */
    var checkReSendOTPCountDown: Boolean? = false

    companion object {

        val TAG: String = MBRegisterAIOVerifyOTPActivity::class.java.simpleName

        /**
         * Intent extra keys the launching screen must use for the reference, method and user label
         * read in onCreate.
         */
        const val kOTPRef = "MBRegisterAIOVerifyOTPActivityOTPRef"

        const val kOTPMethod = "MBRegisterAIOVerifyOTPActivityOTPMethod"

        const val kOTPUser = "MBRegisterAIOVerifyOTPActivityOTPUser"
        
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_mb_register_aio_verify_otp)

        // Data
        mRef = intent.getStringExtra(kOTPRef).toString()
        // getStringExtra returns null for a missing extra and toString turns that into the text
        // "null", so a missing method lands in the SMS branches.
        mMethod = intent.getStringExtra(kOTPMethod).toString()
        mUser = intent.getStringExtra(kOTPUser).toString()

        // Tool bar
        mToolbar = findViewById(R.id.mb_register_tool_bar)
        // With the home-as-up arrow enabled, a tap on it reaches onSupportNavigateUp, which
        // behaves like the back key.
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Progress View
        mProgressView = findViewById(R.id.progressView)

        // Image View
        mRegisterVerifyOTPImageView = findViewById(R.id.mb_register_verify_otp_image_view)

        // Text
        determineHintText()

        // Title Text View
        mTitleTextView = findViewById(R.id.mb_register_verify_otp_title_text_view)
        // determineHintText has already run, so mHintText holds the method-specific title here.
        mTitleTextView.text = mHintText

        // Submit button
        mSubmitButton = findViewById(R.id.mb_submit_button)
        mSubmitButton.setOnClickListener {
            onSubmitButtonPressed()
        }
        // Submit starts disabled; only checkEnableButton turns it on once all six fields hold a
        // character.
        mSubmitButton.isEnabled = false

        // Enter code Text View
        mEnterCodeTextView = findViewById(R.id.mb_enter_code_textview)
        mEnterCodeTextView.text = mEntercodeText

        // Send OTP Text View
        mSentOTPTextView = findViewById(R.id.mb_send_top_textview)
        mSentOTPTextView.text = mSendOTPText

        // Resend button
        mResendButton = findViewById(R.id.mb_otp_resend_button)
        mResendTextView = findViewById(R.id.mb_otp_resend_text_view)
        mCountDownTextView = findViewById(R.id.mb_countdown_text_view)

        // Wronging
        mWrongingRelativeLayout = findViewById(R.id.mb_wronging_relative_layout)
        mWrongingTextView = findViewById(R.id.mb_wronging_text_view)
        // The warning row stays hidden until validation, a failed check or a failed resend shows
        // it; every text change hides it again through checkEnableButton.
        mWrongingRelativeLayout.visibility = View.GONE

        // Help Text
        mHelpTextView = findViewById(R.id.mb_help_text_view)
        mHelpTextView.setOnClickListener {
            showBottomSheetHandleInsideHelpCenter()
        }


        // OTP
        mVerifyOTP1 = findViewById(R.id.mb_sms_otp_verify_edit_text_1)
        mVerifyOTP2 = findViewById(R.id.mb_sms_otp_verify_edit_text_2)
        mVerifyOTP3 = findViewById(R.id.mb_sms_otp_verify_edit_text_3)
        mVerifyOTP4 = findViewById(R.id.mb_sms_otp_verify_edit_text_4)
        mVerifyOTP5 = findViewById(R.id.mb_sms_otp_verify_edit_text_5)
        mVerifyOTP6 = findViewById(R.id.mb_sms_otp_verify_edit_text_6)

        // Watchers on fields 1 to 5 move focus to the next field once the current one holds one
        // character, so typing six digits in a row fills all six fields.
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

        // Delete on an already empty field clears the previous field and moves focus back to it;
        // returning true consumes the key, and any other key is left to the field.
        mVerifyOTP2.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, keyevent: KeyEvent): Boolean {
                if (keyevent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (mVerifyOTP2.text.length == 0) {
                        mVerifyOTP1.setText(null)
                        mVerifyOTP1.requestFocus()
                        mWrongingRelativeLayout.visibility = View.GONE
                        return true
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
                if (keyevent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (mVerifyOTP3.text.length == 0) {
                        mVerifyOTP2.setText(null)
                        mVerifyOTP2.requestFocus()
                        mWrongingRelativeLayout.visibility = View.GONE
                        return true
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
                if (keyevent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (mVerifyOTP4.text.length == 0) {
                        mVerifyOTP3.setText(null)
                        mVerifyOTP3.requestFocus()
                        mWrongingRelativeLayout.visibility = View.GONE
                        return true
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
                if (keyevent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (mVerifyOTP5.text.length == 0) {
                        mVerifyOTP4.setText(null)
                        mVerifyOTP4.requestFocus()
                        mWrongingRelativeLayout.visibility = View.GONE
                        return true
                    }
                }
                return false
            }
        })

        // The last field has no forward watcher, only this backward step; unlike fields 2 to 5 it
        // does not hide the warning row here, but the cleared field's watcher calls
        // checkEnableButton, which hides it.
        mVerifyOTP6.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, keyevent: KeyEvent): Boolean {
                if (keyevent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (mVerifyOTP6.text.length == 0) {
                        mVerifyOTP5.setText(null)
                        mVerifyOTP5.requestFocus()
                        return true
                    }
                }
                return false
            }
        })

        // Filling the last field is the usual moment submit becomes enabled.
        mVerifyOTP6.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkEnableButton()
            }

        })

        // User
        mUserTextview = findViewById(R.id.mb_user_textview)
        mUserTextview.text = mUser
        // The user label is shown for "email" and "telno"; for any other method it is made
        // invisible but still takes its space.
        if (mMethod == "email") {
            mUserTextview.visibility = View.VISIBLE
        } else if (mMethod == "telno") {
            mUserTextview.visibility = View.VISIBLE
        } else {
            mUserTextview.visibility = View.INVISIBLE
        }

        // Starts the 60-second resend lockout as soon as the screen is built.
        countDownResentOTP()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        // Cancelling stops further ticks, so the timer never writes to views of a destroyed
        // activity.
        reSendOTPCountDown?.cancel()
        super.onDestroy()
    }

    // region Determine text
    @Suppress("DEPRECATION")
    private fun determineHintText() {
        // Must run after mRegisterVerifyOTPImageView is found, because it sets that view's
        // drawable directly.
        Timber.d("ref : " + mRef + ",method : " + mMethod)
        if (mMethod == "email") {
            mRegisterVerifyOTPImageView.setImageDrawable(FacebookSdk.getApplicationContext().getDrawable(R.drawable.ic_mail_inbox))
        } else if (mMethod == "telno") {
            mRegisterVerifyOTPImageView.setImageDrawable(FacebookSdk.getApplicationContext().getDrawable(R.drawable.ic_sms))
        } else {
            mRegisterVerifyOTPImageView.setImageDrawable(FacebookSdk.getApplicationContext().getDrawable(R.drawable.ic_sms))
        }

        // The title and the enter-code text read the same string resource for each method; only
        // the sent-to line differs between email and mobile wording.
        mHintText = if (mMethod == "email") {
            getString(R.string.forget_password_email_enter_otp)
        } else if (mMethod == "telno") {
            getString(R.string.forget_password_telno_enter_otp)
        } else {
            getString(R.string.forget_password_telno_enter_otp)
        }

        mEntercodeText = if (mMethod == "email") {
            getString(R.string.forget_password_email_enter_otp)
        } else if (mMethod == "telno") {
            getString(R.string.forget_password_telno_enter_otp)
        } else {
            getString(R.string.forget_password_telno_enter_otp)
        }

        mSendOTPText = if (mMethod == "email") {
            getString(R.string.forget_password_otp_sent_your_email)
        } else if (mMethod == "telno") {
            getString(R.string.forget_password_otp_sent_your_mobile)
        } else {
            getString(R.string.forget_password_otp_sent_your_mobile)
        }
    }
    // endregion


    // region onSubmitButtonPressed   ----------------------------------------------------------
    private fun validateInput(): Boolean {
        // Runs on submit as a second check besides the button state; an empty field shows the
        // invalid-code warning and blocks the API call.
        if (mVerifyOTP1.text.isEmpty() || mVerifyOTP2.text.isEmpty() || mVerifyOTP3.text.isEmpty() || mVerifyOTP4.text.isEmpty() || mVerifyOTP5.text.isEmpty() || mVerifyOTP6.text.isEmpty()) {
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(R.string.forget_password_invalid_otp)
            return false
        }

        mNumberEditText = mVerifyOTP1.text.toString() + mVerifyOTP2.text.toString() + mVerifyOTP3.text.toString() + mVerifyOTP4.text.toString() + mVerifyOTP5.text.toString() + mVerifyOTP6.text.toString()

        return true
    }

    private fun onSubmitButtonPressed() {
        // Email codes go to verifyEmailOTP; "telno" and any other method go to verifySMSOTP.
        if (validateInput()) {
            if (mMethod == "email") {
                verifyEmailOTP()
            } else if (mMethod == "telno") {
                verifySMSOTP()
            } else {
                verifySMSOTP()
            }

        }
    }

    // check enable submit button
    @Suppress("DEPRECATION")
    private fun checkEnableButton() {
        mWrongingRelativeLayout.visibility = View.GONE
        // Every text change hides the warning first, then restyles submit: grey and disabled while
        // any field is empty, orange and enabled once all six are filled.
        if (mVerifyOTP1.text.isEmpty() || mVerifyOTP2.text.isEmpty() || mVerifyOTP3.text.isEmpty() || mVerifyOTP4.text.isEmpty() || mVerifyOTP5.text.isEmpty() || mVerifyOTP6.text.isEmpty()) {
            mSubmitButton.background = getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
            mSubmitButton.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.gray_B0B0B0))
            mSubmitButton.isEnabled = false
        } else {
            mSubmitButton.background = getDrawable(R.drawable.bg_round_orange_redius)
            mSubmitButton.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.white))
            // Moving focus to submit takes it off the last field once the code is complete.
            mSubmitButton.requestFocus()
            mSubmitButton.isEnabled = true
        }
    }
    // endregion


    // region Verify SMS OTP
    private fun verifySMSOTP() {
        ViewUtil.showLoadingProgressViewForActivity(this)
        // The loading overlay shown above is hidden in whichever callback fires; mRef is parsed to
        // Int for the request.
        MonoMaxAPI.verifyTelNo(mRef.toInt(), mNumberEditText, { response ->
            onVerifySMSOTPSuccess(response)
        }, { code, message ->
            onVerifySMSOTPFailed(code, message)
        })
    }

    @Suppress("DEPRECATION")
    internal fun onVerifySMSOTPSuccess(verifyTelNoResponse: VerifyTelNoResponse?) {
        Timber.d("Verify success : " + verifyTelNoResponse)

        // The answer can arrive after the user has left, so the handler stops before touching
        // views of a finishing or destroyed activity.
        if (isFinishing || isDestroyed)
            return

        ViewUtil.hideLoadingProgressViewForActivity(this)
        // A response without data shows the not-found warning and stays on this screen, leaving
        // the code fields as they are.
        val data = verifyTelNoResponse?.data ?: run {
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(R.string.tv_forget_password_telno_otp_data_not_found)
            return
        }

        // The returned access token, refresh token and expiry are stored through Config before
        // moving on.
        Config.getInstance(this).setNewAuthTokens(data.access_token, data.refresh_token, data.expires_in)

        // Cancelling and then calling onFinish by hand unlocks the resend button right away, so it
        // is usable if the user comes back to this screen.
        if (checkReSendOTPCountDown == true) {
            reSendOTPCountDown?.cancel()
            reSendOTPCountDown?.onFinish()
        }

        // The password token and user label are handed to the create-password screen; this
        // activity is not finished and stays behind it.
        val intent = Intent(this@MBRegisterAIOVerifyOTPActivity, MBRegisterAIOCreatePasswordActivity::class.java)
        intent.putExtra("MBRegisterAIOCreatePasswordActivityToken", data.password_token)
        intent.putExtra("MBRegisterAIOCreatePasswordActivityUser", mUser)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }

    @Suppress("DEPRECATION")
    internal fun onVerifySMSOTPFailed(code: Int, message: String?) {
        // The server message is only logged; the user sees the generic invalid-code text, or the
        // no-connection text when there is no active network.
        var messageResponse = getString(R.string.forget_password_invalid_otp)

        if (isFinishing || isDestroyed) {
            return
        }
        ViewUtil.hideLoadingProgressViewForActivity(this)
        Timber.d("on verify sms failed , code : " + code + ", message : " + message)

        // No active network at failure time is treated as a connection problem rather than a wrong
        // code.
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo == null) {
            messageResponse = getString(R.string.cannot_connect_system)
        }

        mWrongingRelativeLayout.visibility = View.VISIBLE
        mWrongingTextView.text = messageResponse

        // Submit is greyed and disabled after a failure; editing any field calls checkEnableButton
        // and can enable it again.
        mSubmitButton.background = getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
        mSubmitButton.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.gray_B0B0B0))
        mSubmitButton.isEnabled = false
    }
    // endregion


    // region Verify Email OTP
    private fun verifyEmailOTP() {
        ViewUtil.showLoadingProgressViewForActivity(this)
        // Same flow as the SMS path but through verifyEmail; both success handlers take a
        // VerifyTelNoResponse.
        MonoMaxAPI.verifyEmail(mRef.toInt(), mNumberEditText, { response ->
            onVerifyEmailOTPSuccess(response)
        }, { code, message ->
            onVerifyEmailOTPFailed(code, message)
        })
    }

    @Suppress("DEPRECATION")
    internal fun onVerifyEmailOTPSuccess(verifyTelNoResponse: VerifyTelNoResponse?) {
        Timber.d("Verify success : " + verifyTelNoResponse)

        if (isFinishing || isDestroyed)
            return

        // Same guard and missing-data handling as the SMS handler, except the loading overlay is
        // hidden inside each branch instead of before the check.
        val data = verifyTelNoResponse?.data ?: run {
            ViewUtil.hideLoadingProgressViewForActivity(this)
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(R.string.tv_forget_password_telno_otp_data_not_found)
            return
        }

        Config.getInstance(this).setNewAuthTokens(data.access_token, data.refresh_token, data.expires_in)
        ViewUtil.hideLoadingProgressViewForActivity(this)

        if (checkReSendOTPCountDown == true) {
            reSendOTPCountDown?.cancel()
            reSendOTPCountDown?.onFinish()
        }

        val intent = Intent(this@MBRegisterAIOVerifyOTPActivity, MBRegisterAIOCreatePasswordActivity::class.java)
        intent.putExtra("MBRegisterAIOCreatePasswordActivityToken", data.password_token)
        intent.putExtra("MBRegisterAIOCreatePasswordActivityUser", mUser)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }

    @Suppress("DEPRECATION")
    internal fun onVerifyEmailOTPFailed(code: Int, message: String?) {
        Timber.d("on verify email failed , code : " + code + ", message : " + message)
        // The default message is set before the lifecycle guard; after it, no active network
        // replaces it with the no-connection text.
        var messageResponse = getString(R.string.forget_password_invalid_otp)
        if (isFinishing || isDestroyed)
            return

        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo == null) {
            messageResponse = getString(R.string.cannot_connect_system)
        }

        mWrongingRelativeLayout.visibility = View.VISIBLE
        mWrongingTextView.text = messageResponse

        ViewUtil.hideLoadingProgressViewForActivity(this)
        mSubmitButton.background = getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
        mSubmitButton.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.gray_B0B0B0))
        mSubmitButton.isEnabled = false
    }
    // endregion


    // region countDownResentOTP

    private fun countDownResentOTP() {
        // Seconds left and the formatted time live outside the timer object so each tick can
        // overwrite them.
        var countDownSeconds = 60
        var currentTime = ""
        // Counts down 60000 ms in 1000 ms ticks; each tick keeps the resend button grey and shows
        // the remaining time.
        reSendOTPCountDown = object : CountDownTimer(60000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, then split into minutes and seconds; e.g. 59400 ms gives 59
                // and the text "00:59", and 60000 ms gives 60 and "01:00".
                countDownSeconds = (millisUntilFinished / 1000).toInt()
                currentTime = String.format("%02d:%02d", countDownSeconds / 60, countDownSeconds % 60)

                mCountDownTextView.text = resources.getString(R.string.tv_forget_password_telno_resent_otp_countdown, currentTime)
                mResendButton.background = resources.getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
                mResendTextView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.gray_B0B0B0))
                // Marks that the timer has ticked at least once, which the verify success handlers
                // check before stopping it.
                checkReSendOTPCountDown = true
            }

            // Hides the countdown and makes the resend button orange and clickable; the click
            // listener is attached here, so no resend is possible before the first finish.
            @Suppress("DEPRECATION")
            override fun onFinish() {
                mCountDownTextView.visibility = View.GONE
                // Setting the listener again on later finishes just replaces the earlier one, so a
                // tap still sends one resend.
                mResendButton.setOnClickListener {
                    onResendButtonPressed()
                }

                mResendButton.background = resources.getDrawable(R.drawable.bg_round_orange_redius)
                mResendButton.isEnabled = true
                mResendTextView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.orange_D25037))
            }
        }.start()
    }

    // endregion


    // region Resend OTP
    internal fun onResendButtonPressed() {
        // Email resends use resendOTP2, "telno" and any other method use resendOTP; both report to
        // onSendSuccess or onSendFailed.
        if (mMethod == "email") {
            sendEmailOTP()
        } else if (mMethod == "telno") {
            sendSMSOTP()
        } else {
            sendSMSOTP()
        }
        // Calling start on the existing timer restarts the 60-second countdown from the top.
        reSendOTPCountDown?.start()

        mResendButton.background = getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
        mResendButton.isEnabled = false
        mResendTextView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.gray_B0B0B0))
        mCountDownTextView.visibility = View.VISIBLE
        // The overlay shown here is hidden by onSendSuccess or onSendFailed when the resend answer
        // arrives.
        ViewUtil.showLoadingProgressViewForActivity(this)
    }

    // Send OTP SMS
    private fun sendSMSOTP() {
        // Asks for a new SMS code for the current reference; the success handler stores the new
        // reference.
        MonoMaxAPI.resendOTP(mRef.toInt(), { response ->
            onSendSuccess(response)
        }, { code, message ->
            onSendFailed(code, message)
        })
    }

    // Send E-Mail OTP
    private fun sendEmailOTP() {
        // Email counterpart of sendSMSOTP, calling resendOTP2 with the same reference and
        // callbacks.
        MonoMaxAPI.resendOTP2(mRef.toInt(), { response ->
            onSendSuccess(response)
        }, { code, message ->
            onSendFailed(code, message)
        })
    }

    internal fun onSendSuccess(resendOTPResponse: RequestResendOTPResponse?) {
        Timber.d("resend success : " + resendOTPResponse)

        ViewUtil.hideLoadingProgressViewForActivity(this)
        // The new reference replaces mRef, so the next verify call checks the newly sent code.
        mRef = resendOTPResponse!!.ref.toString()
        Toast.makeText(this, R.string.tv_forget_password_telno_otp_sent, Toast.LENGTH_SHORT).show()
    }

    internal fun onSendFailed(code: Int, message: String?) {
        var messageResponse = message
        // Server text is shown by default; 429 swaps in the too-frequent text, and a missing
        // network then overrides both because that check runs last.
        if (code == 429) {
            messageResponse = getString(R.string.register_api_error_frequently_used)
        }

        // Unlike the verify handlers, there is no isFinishing or isDestroyed check before the
        // views below are touched.
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo == null) {
            messageResponse = getString(R.string.cannot_connect_system)
        }

        Timber.d("on send failed , code : $code")
        ViewUtil.hideLoadingProgressViewForActivity(this)
        mWrongingRelativeLayout.visibility = View.VISIBLE
        mWrongingTextView.text = messageResponse
    }
    // endregion


    // region Help Center
    private fun showBottomSheetHandleInsideHelpCenter() {
        // Builds the help sheet from its own layout on each tap, so every opening gets fresh views
        // and listeners.
        val layoutView = layoutInflater.inflate(R.layout.activity_mb_help_center, null)
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogHandleInside)
        dialog.setContentView(layoutView)
        dialog.show()

        // Each row is wired after show(); the close button only dismisses, the other rows open
        // chat, in-app help articles or email.
        layoutView.findViewById<ImageButton>(R.id.mb_close_imageButton).setOnClickListener {
            dialog.dismiss()
        }

        layoutView.findViewById<Button>(R.id.mb_chat_button).setOnClickListener {
            openMassageFaceBook()
        }

        // Help article rows pass their address to openWebView, which opens it inside the app
        // instead of an outside browser.
        layoutView.findViewById<Button>(R.id.mb_forget_password_button).setOnClickListener {
            openWebView("https://help.streamapp.example/article/33-article")
        }

        layoutView.findViewById<Button>(R.id.mb_cancel_package_button).setOnClickListener {
            openWebView("https://help.streamapp.example/article/38-article")
        }

        layoutView.findViewById<Button>(R.id.mb_error_watching_button).setOnClickListener {
            openWebView("https://help.streamapp.example/article/18-error")
        }

        layoutView.findViewById<Button>(R.id.mb_cannot_play_button).setOnClickListener {
            openWebView("https://help.streamapp.example/article/20-article")
        }

        layoutView.findViewById<Button>(R.id.mb_buy_package_button).setOnClickListener {
            openWebView("https://help.streamapp.example/article/53-ais")
        }

        layoutView.findViewById<TextView>(R.id.mb_help_center_textView).setOnClickListener {
            openWebView("https://help.streamapp.example")
        }

        layoutView.findViewById<TextView>(R.id.mb_help_center_email_textView).setOnClickListener {
            openEMail()
        }
    }

    private fun openMassageFaceBook() {
        // If starting the first chat link throws, for example when no app can handle it, the catch
        // opens a second fallback link.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/rn/streamapp.example?"))
            startActivity(intent)
        } catch (e: Exception) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/examplepage"))
            startActivity(intent)
        }

    }

    private fun openEMail() {
        // A mailto URI with the address and an encoded prefilled body; it serves as the selector
        // below.
        val intent: Intent = Intent(Intent.ACTION_SENDTO).apply {
            val email = "support@streamapp.example"
            val uriText = "mailto:" + Uri.encode(email) + "?body=" +
                    Uri.encode("ต้องการให้เจ้าหน้าที่ติดต่อกลับเนื่องจากพบปัญหาการใช้งาน StreamApp ในเรื่องของ...")
            data = Uri.parse(uriText)
        }

        // ACTION_SEND carries the recipient and body as extras, while the mailto selector limits
        // the chooser to apps that handle email.
        val send: Intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@streamapp.example"))
            putExtra(Intent.EXTRA_TEXT, "ต้องการให้เจ้าหน้าที่ติดต่อกลับเนื่องจากพบปัญหาการใช้งาน StreamApp ในเรื่องของ...")
            selector = intent
        }
        // The chooser lets the user pick a mail app each time instead of using a default.
        startActivity(Intent.createChooser(send, "Send email"))
    }

    private fun openWebView(url: String) {
        // The address is passed under MBWebViewActivity.kUrl, and the same slide-in transition as
        // the create-password step is used.
        val intent = Intent(this, MBWebViewActivity::class.java)
        intent.putExtra(MBWebViewActivity.kUrl, url)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }
    // endregion


}
