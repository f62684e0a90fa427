/*
 * Runs the screen where the user types a six-character one-time code to finish logging in.
 * onCreate reads the reference, method and user from the launching intent. It wires six
 * single-character fields that move focus forward on input and back on delete, and it starts a
 * 60-second resend countdown. Submitting joins the characters and sends them with the reference to
 * MonoMaxAPI. A reply with candidates opens account selection; otherwise the tokens are stored,
 * the profile is fetched and the app restarts at the splash screen. A resend stores the new
 * reference it returns, and every failure shows its message in the shared warning row.
 */
package com.misazo.activity.mobile.ui.auth

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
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
import com.misazo.activity.api.model.LoginResendOTPResponse
import com.misazo.activity.api.model.ProfileElement
import com.misazo.activity.api.model.VerifyAuthResponse
import com.misazo.activity.mobile.ui.activity.MBBuyPackageCategoryActivity
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.activity.mobile.ui.activity.MBSubProfileActivity
import com.misazo.activity.mobile.ui.activity.MBWebViewActivity
import com.misazo.activity.util.ViewUtil
import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

import timber.log.Timber

/**
 * All screen state lives in these fields, and the API and timer callbacks below update the same
 * views and fields.
 */
class MBLoginVerifyOTPActivity : AppCompatActivity() {
    private lateinit var mToolbar: Toolbar
    private lateinit var mProgressView : View
    private lateinit var mVerifyOTPImageView : ImageView
    private lateinit var mTitleTextView : TextView
    private lateinit var mEnterCodeTextView: TextView
    private lateinit var mSentOTPTextView: TextView
    private lateinit var mResendButton: RelativeLayout
    private lateinit var mResendTextView : TextView
    private lateinit var mCountDownTextView: TextView
    private lateinit var mWrongingRelativeLayout: RelativeLayout
    private lateinit var mWrongingTextView : TextView
    private lateinit var mHelpTextView: TextView
    private lateinit var mVerifyOTP1: EditText
    private lateinit var mVerifyOTP2: EditText
    private lateinit var mVerifyOTP3: EditText
    private lateinit var mVerifyOTP4: EditText
    private lateinit var mVerifyOTP5: EditText
    private lateinit var mVerifyOTP6: EditText
    private lateinit var mSubmitButton: Button
    private lateinit var mUserTextview : TextView

    /**
     * Filled by determineHintText from mMethod, then copied into the title, enter-code and sent
     * labels in onCreate.
     */
    private var mHintText = ""
    private var mEntercodeText = ""
    private var mSendOTPText = ""
    /**
     * The six characters joined by validateInput. verifyOTPLogin reads this field, so it is only
     * current right after a successful validateInput.
     */
    private var mNumberEditText = ""
    /**
     * Reference for the code being checked. Each successful resend replaces it, so a later submit
     * pairs the typed characters with the newest reference.
     */
    private var mRef = ""
    /**
     * "email" selects the email icon and texts. "telno" and every other value, including "null",
     * select the SMS ones.
     */
    private var mMethod = ""
    private var mUser = ""

    /**
     * One timer serves every resend. onResendButtonPressed restarts this same object, and
     * onDestroy cancels it.
     */
    var reSendOTPCountDown: CountDownTimer? = null
    /**
     * False before the first tick, true once a tick has run, and false again after onFinish.
     * onVerifySuccess only cancels the timer while this is true.
     */
    var checkReSendOTPCountDown : Boolean? = false

    companion object {

        val TAG: String = MBLoginVerifyOTPActivity::class.java.simpleName

        /**
         * Extra keys the launching code must use for the reference, the method and the user shown
         * on screen.
         */
        const val kOTPRef = "MBLoginVerifyOTPActivityOTPRef"
        const val kOTPMethod = "MBLoginVerifyOTPActivityOTPMethod"
        const val kOTPUser = "MBLoginVerifyOTPActivityOTPUser"
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_mb_login_verify_otp_activity)

        // A missing extra gives null, which toString turns into the text "null", so these fields
        // are never null.
        mRef = intent.getStringExtra(MBLoginVerifyOTPActivity.kOTPRef).toString()
        mMethod = intent.getStringExtra(MBLoginVerifyOTPActivity.kOTPMethod).toString()
        mUser = intent.getStringExtra(MBLoginVerifyOTPActivity.kOTPUser).toString()

        mToolbar = findViewById(R.id.mb_tool_bar)

        setSupportActionBar(mToolbar)

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        mProgressView = findViewById(R.id.progressView)
        mVerifyOTPImageView = findViewById(R.id.mb_verify_otp_image_view)
        // Must run after the image view is found, because it sets that view's drawable. It must
        // also run before the three labels below read the texts it fills.
        determineHintText()
        mTitleTextView = findViewById(R.id.mb_verify_otp_title_text_view)
        mTitleTextView.text = mHintText
        mSubmitButton = findViewById(R.id.mb_submit_button)
        mSubmitButton.setOnClickListener {
            onSubmitButtonPressed()
        }
        // The button starts disabled, and checkEnableButton enables it once all six fields hold
        // text.
        mSubmitButton.isEnabled = false
        mEnterCodeTextView = findViewById(R.id.mb_enter_code_textview)
        mEnterCodeTextView.text = mEntercodeText
        mSentOTPTextView = findViewById(R.id.mb_send_top_textview)
        mSentOTPTextView.text = mSendOTPText
        mResendButton = findViewById(R.id.mb_otp_resend_button)
        mResendTextView = findViewById(R.id.mb_otp_resend_text_view)
        mCountDownTextView = findViewById(R.id.mb_countdown_text_view)
        mWrongingRelativeLayout = findViewById(R.id.mb_wronging_relative_layout)
        mWrongingTextView = findViewById(R.id.mb_wronging_text_view)
        // The warning stays hidden until validation, verification or a resend fails.
        // checkEnableButton hides it again on any edit.
        mWrongingRelativeLayout.visibility = View.GONE
        mHelpTextView = findViewById(R.id.mb_help_text_view)
        mHelpTextView.setOnClickListener {
            showBottomSheetHandleInsideHelpCenter()
        }

        mVerifyOTP1 = findViewById(R.id.mb_sms_otp_verify_edit_text_1)
        mVerifyOTP2 = findViewById(R.id.mb_sms_otp_verify_edit_text_2)
        mVerifyOTP3 = findViewById(R.id.mb_sms_otp_verify_edit_text_3)
        mVerifyOTP4 = findViewById(R.id.mb_sms_otp_verify_edit_text_4)
        mVerifyOTP5 = findViewById(R.id.mb_sms_otp_verify_edit_text_5)
        mVerifyOTP6 = findViewById(R.id.mb_sms_otp_verify_edit_text_6)

        // Each of the first five fields moves focus to the next one once it holds one character,
        // then rechecks the submit button. For example, typing 4 into field 1 gives length 1, so
        // field 2 takes focus.
        mVerifyOTP1.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int ,after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (mVerifyOTP1.length() == 1) {

                    mVerifyOTP2.requestFocus()
                }
                checkEnableButton()
            }
        })

        mVerifyOTP2.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int ,after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (mVerifyOTP2.length() == 1) {

                    mVerifyOTP3.requestFocus()
                }
                checkEnableButton()
            }
        })

        // Backspace on an empty field clears the field before it and moves focus there, returning
        // true so the key is consumed. On a non-empty field it returns false, and the field
        // deletes its own character. Clearing the earlier field fires that field's watcher, which
        // sees length 0, does not advance, and disables submit. Field 1 has no such listener.
        mVerifyOTP2.setOnKeyListener(object : View.OnKeyListener{

            override fun onKey(v: View?, keyCode: Int, keyevent: KeyEvent): Boolean {

                if (keyevent.action == KeyEvent.ACTION_DOWN) {

                    if (keyCode == KeyEvent.KEYCODE_DEL) {

                        if (mVerifyOTP2.text.isEmpty()) {

                            mVerifyOTP1.setText(null)

                            mVerifyOTP1.requestFocus()

                            return true
                        }
                    }
                }
                return false
            }
        })

        mVerifyOTP3.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int ,after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (mVerifyOTP3.length() == 1) {

                    mVerifyOTP4.requestFocus()
                }
                checkEnableButton()
            }
        })

        mVerifyOTP3.setOnKeyListener(object : View.OnKeyListener{

            override fun onKey(v: View?, keyCode: Int, keyevent: KeyEvent): Boolean {

                if (keyevent.action == KeyEvent.ACTION_DOWN) {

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

        mVerifyOTP4.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int ,after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (mVerifyOTP4.length() == 1) {

                    mVerifyOTP5.requestFocus()
                }
                checkEnableButton()
            }
        })

        mVerifyOTP4.setOnKeyListener(object : View.OnKeyListener{

            override fun onKey(v: View?, keyCode: Int, keyevent: KeyEvent): Boolean {

                if (keyevent.action == KeyEvent.ACTION_DOWN) {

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

        mVerifyOTP5.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int ,after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (mVerifyOTP5.length() == 1) {

                    mVerifyOTP6.requestFocus()
                }
                checkEnableButton()
            }
        })

        mVerifyOTP5.setOnKeyListener(object : View.OnKeyListener{

            override fun onKey(v: View?, keyCode: Int, keyevent: KeyEvent): Boolean {

                if (keyevent.action == KeyEvent.ACTION_DOWN) {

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

        // The last field uses the same backspace rule, acting on key down only, so the matching
        // key up passes through.
        mVerifyOTP6.setOnKeyListener(object : View.OnKeyListener{

            override fun onKey(v: View?, keyCode: Int, keyevent: KeyEvent): Boolean {

                if (keyevent.action == KeyEvent.ACTION_DOWN) {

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

        // The last field has no following field to focus, so its watcher only rechecks the submit
        // button.
        mVerifyOTP6.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int ,after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkEnableButton()
            }
        })
        mUserTextview = findViewById(R.id.mb_user_textview)
        mUserTextview.text = mUser
        // The user text is shown for email and telno. Any other method makes it invisible, which
        // still keeps its space in the layout.
        if(mMethod == "email"){
            mUserTextview.visibility = View.VISIBLE
        }else if (mMethod == "telno"){
            mUserTextview.visibility = View.VISIBLE
        }else{
            mUserTextview.visibility = View.INVISIBLE
        }

        // The resend button gets no click listener here; it only gets one when this first
        // countdown finishes.
        countDownResentOTP()
    }

    /**
     * The toolbar's up arrow behaves the same as the system back key.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Cancelling first keeps onTick and onFinish from touching this activity's views after it is
     * destroyed.
     */
    override fun onDestroy() {
        reSendOTPCountDown?.cancel()
        super.onDestroy()
    }

    /**
     * Picks the icon and three label texts from mMethod in one place. The title and the enter-code
     * label receive the same string.
     */
    private fun determineHintText() {

        Timber.d("ref : $mRef,method : $mMethod")

        val res = if (mMethod == "email") {

            R.drawable.ic_mail_inbox
        }
        else if (mMethod == "telno") {

            R.drawable.ic_sms
        }
        else {

            R.drawable.ic_sms
        }
        // The drawable is loaded through the FacebookSdk application context rather than through
        // this activity.
        mVerifyOTPImageView.setImageDrawable(FacebookSdk.getApplicationContext().getDrawable(res))

        mHintText = if (mMethod == "email") {

            getString(R.string.forget_password_email_enter_otp)
        }
        else if (mMethod == "telno") {

            getString(R.string.forget_password_telno_enter_otp)
        }
        else {

            getString(R.string.forget_password_telno_enter_otp)
        }
        mEntercodeText = if (mMethod == "email") {

            getString(R.string.forget_password_email_enter_otp)
        }
        else if (mMethod == "telno") {

            getString(R.string.forget_password_telno_enter_otp)
        }
        else {

            getString(R.string.forget_password_telno_enter_otp)
        }
        mSendOTPText = if (mMethod == "email") {

            getString(R.string.forget_password_otp_sent_your_email)
        }else if (mMethod == "telno") {

            getString(R.string.forget_password_otp_sent_your_mobile)
        }
        else {

            getString(R.string.forget_password_otp_sent_your_mobile)
        }

    }

    /**
     * Returns false and shows the invalid-OTP warning if any field is empty. Otherwise it stores
     * the six texts joined in field order: fields 1 to 6 holding 1,2,3,4,5,6 give "123456".
     */
    private fun validateInput(): Boolean {
        val hasNoOTP =
            mVerifyOTP1.text.isNullOrEmpty() || mVerifyOTP2.text.isNullOrEmpty() || mVerifyOTP3.text.isNullOrEmpty() || mVerifyOTP4.text.isNullOrEmpty() || mVerifyOTP5.text.isNullOrEmpty() || mVerifyOTP6.text.isNullOrEmpty()
        if (hasNoOTP) {

            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(R.string.forget_password_invalid_otp)
            return false
        }
        mNumberEditText = "${mVerifyOTP1.text}${mVerifyOTP2.text}${mVerifyOTP3.text}${mVerifyOTP4.text}${mVerifyOTP5.text}${mVerifyOTP6.text}"

        return true
    }

    private fun onSubmitButtonPressed() {

        // verifyOTPLogin sends mNumberEditText, so it only runs after validateInput has just
        // refreshed that field.
        if (validateInput()) {

            verifyOTPLogin()
        }
    }

    /**
     * Every digit watcher calls this, so any edit also clears an earlier warning. When all six
     * fields hold text, the button turns orange, takes focus and is enabled. Otherwise it is grey
     * and disabled.
     */
    private fun checkEnableButton(){

        mWrongingRelativeLayout.visibility = View.GONE
        if(mVerifyOTP1.text.length != 0 &&
            mVerifyOTP2.text.length != 0 &&
            mVerifyOTP3.text.length != 0 &&
            mVerifyOTP4.text.length != 0 &&
            mVerifyOTP5.text.length != 0 &&
            mVerifyOTP6.text.length != 0){
            mSubmitButton.background = getDrawable(R.drawable.bg_round_orange_redius)
            mSubmitButton.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.white))
            mSubmitButton.requestFocus()
            mSubmitButton.isEnabled = true
        }else{
            mSubmitButton.background = getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
            mSubmitButton.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.gray_B0B0B0))
            mSubmitButton.isEnabled = false
        }
    }

    private fun verifyOTPLogin() {

        // The progress view stays up until onVerifySuccess or onVerifyFailed hides it.
        ViewUtil.showLoadingProgressViewForActivity(this)

        MonoMaxAPI.verifyOTPToLogin(this, mRef, mNumberEditText, this::onVerifySuccess, this::onVerifyFailed)
    }

    /**
     * Stops a running countdown so it cannot re-enable resend behind the next screen. If
     * candidates are present, it opens account selection, passing the token, the candidates as
     * JSON and the user. Otherwise it stores the tokens and continues to getProfile. A null
     * response takes the token branch with null tokens and an expiry of 0.
     */
    private fun onVerifySuccess(authResponse: VerifyAuthResponse?) {
        ViewUtil.hideLoadingProgressViewForActivity(this)
        if (checkReSendOTPCountDown == true){

            reSendOTPCountDown?.cancel()
        }
        Timber.d("on verify success : $authResponse")
        val context = this
        val config = Config.getInstance(context)
        val token = authResponse?.data?.token
        val candidates = authResponse?.data?.candidates

        if (candidates != null){
            Timber.d("Register candidates : $candidates")
            val intent =  Intent(context, MBLoginOTPSelectAccountActivity::class.java)
            intent.putExtra("MBLoginOTPSelectAccountActivityToken", token)
            intent.putExtra("MBLoginOTPSelectAccountActivityCandidates", Gson().toJson(candidates))
            intent.putExtra("MBLoginOTPSelectAccountActivityUser", mUser)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
        }else{
            val accessToken = authResponse?.data?.access_token
            val refreshToken = authResponse?.data?.refresh_token
            val expiresIn = authResponse?.data?.expires_in ?: 0L

            config.setNewAuthTokens(accessToken, refreshToken, expiresIn)
            // getProfile shows the progress view again, and onGetProfileSuccess or
            // onGetProfileFailed hides it.
            getProfile()
        }
    }

    /**
     * Code 429 maps to the frequent-use message, and any other code maps to invalid OTP. With no
     * active network, the connection message replaces both, and the server message is only logged.
     * Submit then stays disabled until the next edit runs checkEnableButton.
     */
    private fun onVerifyFailed(code: Int, message: String) {
        ViewUtil.hideLoadingProgressViewForActivity(this)
        Timber.d("on verify failed , code : $code, message : $message")

        val reason = if(code == 429){
            getString(R.string.register_api_error_frequently_used)
        }else{
            getString(R.string.forget_password_invalid_otp)
        }
        // activeNetworkInfo is null when no network is active, and that is the only case that
        // switches to the connection message.
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo

        val cannotConnectSystem = getString(R.string.cannot_connect_system)
        val message = if (activeNetwork != null) {
            reason
        } else {
            cannotConnectSystem
        }
        mWrongingRelativeLayout.visibility = View.VISIBLE
        mWrongingTextView.text = message
        mSubmitButton.background = getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
        mSubmitButton.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.gray_B0B0B0))
        mSubmitButton.isEnabled = false
    }

    /**
     * The shown number comes from a separate counter, not from millisUntilFinished. It is read
     * before each decrement, so the first tick shows (60s), and values of 9 or less are padded, so
     * 9 shows as (09s). onFinish resets the counter to 60 so a restart counts from 60 again.
     */
    private fun countDownResentOTP(){

        var secondsLeft:Int = 60
        var secondsText :String= ""
        reSendOTPCountDown = object: CountDownTimer(60000, 1000) {

            override fun onTick(millisUntilFinished: Long) {

                secondsText = secondsLeft.toString()
                secondsLeft--

                if(secondsText.toInt() <= 9){

                    secondsText = "0$secondsText"
                }
                checkReSendOTPCountDown = true
                mCountDownTextView.text = "($secondsText" + "s)"
            }

            override fun onFinish() {

                mResendButton.background = getDrawable(R.drawable.bg_round_orange_redius)
                mResendButton.isEnabled = true
                mResendTextView.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.white))
                mCountDownTextView.visibility = View.GONE
                // The listener is set on each finish, so the first resend is only possible after
                // the first full countdown.
                mResendButton.setOnClickListener {
                    onResendButtonPressed()
                }
                secondsLeft = 60
                checkReSendOTPCountDown = false
            }

        }.start()
    }
    /**
     * Requests a new code, restarts the shared timer from its full duration, greys out the resend
     * button and shows the counter again. onSendSuccess or onSendFailed hides the progress view
     * shown here.
     */
    private fun onResendButtonPressed() {

        resendOTP()
        reSendOTPCountDown?.start()
        mResendButton.background = getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
        mResendButton.isEnabled = false
        mResendTextView.setTextColor(ContextCompat.getColor(applicationContext, R.color.gray_B0B0B0))
        mCountDownTextView.visibility = View.VISIBLE
        ViewUtil.showLoadingProgressViewForActivity(this)
    }
    private fun resendOTP() {

        // Sends the current mRef, and the reply carries the reference that replaces it.
        MonoMaxAPI.loginResendOTP(mRef, this::onSendSuccess, this::onSendFailed)
    }

    private fun onSendSuccess( resendOTPResponse: LoginResendOTPResponse?) {

        Timber.d("resend success : $resendOTPResponse")
        ViewUtil.hideLoadingProgressViewForActivity(this)
        // The new reference is stored so the next verifyOTPLogin sends it. A null response or null
        // ref makes the !! throw a NullPointerException.
        mRef = resendOTPResponse?.ref?.toString()!!
        Toast.makeText(this, R.string.tv_forget_password_telno_otp_sent, Toast.LENGTH_SHORT).show()
    }

    /**
     * Unlike onVerifyFailed, a non-429 code shows the server's own reason text. With no active
     * network, the connection message overrides it. The countdown keeps running, so resend stays
     * disabled until it finishes.
     */
    private fun onSendFailed(code: Int, reason: String) {

        var shownReason = reason
        if(code == 429){
            shownReason = getString(R.string.register_api_error_frequently_used)
        }

        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo

        shownReason = if (activeNetwork != null) {
            shownReason
        } else {
            getString(R.string.cannot_connect_system)
        }
        Timber.d("on send failed , code : $code")
        ViewUtil.hideLoadingProgressViewForActivity(this)
        mWrongingRelativeLayout.visibility = View.VISIBLE
        mWrongingTextView.text = shownReason
    }

    /**
     * The two flags clear the task, so the splash screen starts a fresh stack and back cannot
     * return here. MBSubProfileActivity.shouldSelectSubProfile is set before the start.
     */
    private fun gotoSplash() {

        val intent = Intent(this, MBSplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        MBSubProfileActivity.shouldSelectSubProfile = true

        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun getProfile() {

        Timber.d ("getting profile")
        ViewUtil.showLoadingProgressViewForActivity(this)

        MonoMaxAPI.getProfile(this, this::onGetProfileSuccess, this::onGetProfileFailed)
    }

    /**
     * Returns early while the activity is closing, so no views are touched. The buy-package flag
     * is set when there is no registered package, when it is expired, or when its tier is STARTER;
     * any other tier leaves the flag alone. Every other path ends at gotoSplash.
     */
    private fun onGetProfileSuccess(profileElement: ProfileElement) {

        if (isDestroyed || isFinishing) {

            return
        }
        Timber.d("on profile element : $profileElement")
        ViewUtil.hideLoadingProgressViewForActivity(this)
        val packageRegistered = profileElement.package_registered

        if (packageRegistered == null || packageRegistered.is_expired == true) {

            MBBuyPackageCategoryActivity.setShouldPushBuyPackageOnMainLoadFlag()
        }
        else {

            when (packageRegistered.tier) {

                "STARTER" -> MBBuyPackageCategoryActivity.setShouldPushBuyPackageOnMainLoadFlag()
                else -> {}
            }
        }
        gotoSplash()
    }

    /**
     * A failed profile load still goes to the splash screen, without setting the buy-package flag.
     */
    private fun onGetProfileFailed(code: Int, message: String) {

        if (isDestroyed || isFinishing) {

            return
        }
        Timber.d("get profile failed ,code : $code ")
        ViewUtil.hideLoadingProgressViewForActivity(this)

        gotoSplash()
    }
    /**
     * Inflates the help layout into a bottom sheet. Each button opens a help page in
     * MBWebViewActivity, the chat link or the email composer. Only the close button dismisses the
     * sheet, so it is still there after returning from those screens.
     */
    private fun showBottomSheetHandleInsideHelpCenter() {

        val dialogView = layoutInflater.inflate(R.layout.activity_mb_help_center, null)
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogHandleInside)
        dialog.setContentView(dialogView)
        dialog.show()

        dialogView.findViewById<ImageButton>(R.id.mb_close_imageButton)
            .setOnClickListener {
                dialog.dismiss()
            }
        dialogView.findViewById<Button>(R.id.mb_chat_button)
            .setOnClickListener {
                openMassageFaceBook()
            }
        dialogView.findViewById<Button>(R.id.mb_forget_password_button)
            .setOnClickListener {
                openWebView("https://help.videoservice.example/article/33-article")
            }
        dialogView.findViewById<Button>(R.id.mb_cancel_package_button)
            .setOnClickListener {
                openWebView("https://help.videoservice.example/article/38-article")
            }
        dialogView.findViewById<Button>(R.id.mb_error_watching_button)
            .setOnClickListener {
                openWebView("https://help.videoservice.example/article/18-error")
            }
        dialogView.findViewById<Button>(R.id.mb_cannot_play_button)
            .setOnClickListener {
                openWebView("https://help.videoservice.example/article/20-article")
            }
        dialogView.findViewById<Button>(R.id.mb_buy_package_button)
            .setOnClickListener {
                openWebView("https://help.videoservice.example/article/53-ais")
            }
        dialogView.findViewById<TextView>(R.id.mb_help_center_textView)
            .setOnClickListener {
            openWebView("https://help.videoservice.example")
        }

        dialogView.findViewById<TextView>(R.id.mb_help_center_email_textView)
            .setOnClickListener {
                openEMail()
            }
    }
    /**
     * If starting the first link throws, the second link is tried. An exception from that second
     * start is not caught.
     */
    private fun openMassageFaceBook(){
        try { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/rn/examplepage?"))) }
        catch (e: Exception) {

            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/examplecontact")))
        }
    }

    /**
     * The ACTION_SENDTO selector with a mailto URI limits matching to email apps. The ACTION_SEND
     * intent carries the recipient and the body text as extras for whichever app is picked from
     * the chooser.
     */
    private fun openEMail(){

        val emailIntent = Intent(Intent.ACTION_SENDTO)

        emailIntent.data = Uri.parse("mailto:" + Uri.encode("support@videoservice.example") +
                "?body="+Uri.encode("ต้องการให้เจ้าหน้าที่ติดต่อกลับเนื่องจากพบปัญหาการใช้งาน VideoService ในเรื่องของ..."))

        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@videoservice.example"))

        intent.putExtra(Intent.EXTRA_TEXT, "ต้องการให้เจ้าหน้าที่ติดต่อกลับเนื่องจากพบปัญหาการใช้งาน VideoService ในเรื่องของ...")
        intent.selector = emailIntent
        startActivity(Intent.createChooser(intent, "Send email"))

    }
    /**
     * Passes the address under MBWebViewActivity.kUrl and uses the same transition as the account
     * selection screen.
     */
    private fun openWebView(urlStr: String){

        val intent = Intent(this, MBWebViewActivity::class.java)
        intent.putExtra(MBWebViewActivity.kUrl, urlStr)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }
}
