/*
 * Collects a phone number or email for sign-up, checks its form and the consent box as the user
 * types, and sends it to a sign-up call whose success opens an OTP verify screen. Each text change
 * or checkbox click runs validateDataStep(false) to switch the submit button on or off. A submit
 * runs the same checks with messages shown, then picks the email or phone call by whether the
 * value contains '@'. The consent version fetched in onResume is kept in mAcceptedVersion and sent
 * with either call, and the result callbacks share the two error layouts and the submit button
 * state. A help bottom sheet links to help pages in an in-app web view, a chat link and an email
 * chooser.
 */
package com.misazo.activity.mobile.ui.auth

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar

import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.CheckConsentResponse
import com.misazo.activity.api.model.SignUpTelNoResponse
import com.misazo.activity.api.model.SignUpWithEmailResponse
import com.misazo.activity.mobile.ui.activity.MBWebViewActivity
import com.misazo.activity.util.ViewUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlin.ranges.IntRange

import timber.log.Timber

class MBRegisterAIOActivity : AppCompatActivity() {
    private lateinit var mToolbar: Toolbar
    private lateinit var mUsernameEditText: EditText
    private lateinit var mSubmitButton: Button
    private lateinit var mCheckBox: CheckBox
    private lateinit var mPasswordButton: Button
    private lateinit var mPasswordEditText: EditText
    private lateinit var mWrongingTextView: TextView
    private lateinit var mWrongingRelativeLayout: RelativeLayout
    /**
     * Consent version sent with each sign-up call. It is 0 until onCheckConsentSuccess runs, and a
     * failed check leaves the last value in place.
     */
    private var mAcceptedVersion: Int = 0
    private lateinit var mProgressView: View
    /**
     * OTP reference from the latest sign-up success, or 0 when the response or its ref is null.
     * The verify screen gets its ref from the intent extra, not from this field.
     */
    var mRef: Int = 0
    private lateinit var mHelpTextView: TextView

    /**
     * Shown alone for a 422 reply, and no text is set on it here. Every other error path hides it
     * and puts a message in mWrongingTextView instead.
     */
    private lateinit var mRegisterWrongingRelativeLayout: RelativeLayout

    var checkPassword = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_register_aioactivity)
        mToolbar = findViewById(R.id.mb_register_tool_bar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // initView must run after setContentView because each findViewById in it searches that
        // layout, and the lateinit view fields the other methods use are only assigned there.
        initView()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on create, so the consent version is fetched again each
        // time this screen returns to the front.
        checkConsent()
    }

    /**
     * Only the username field and the checkbox feed validation, so they are the only inputs that
     * can turn the submit button on.
     */
    fun initView() {
        mUsernameEditText = findViewById(R.id.mb_register_username_edit_text)

        // Only onTextChanged does work; TextWatcher requires the other two callbacks, and they are
        // left empty.
        var onTextChangedListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke revalidates without messages, including the text change
                // validateDataStep makes itself when it strips spaces.
                onTextInputChanged()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
        mUsernameEditText.addTextChangedListener(onTextChangedListener)

        mCheckBox = findViewById(R.id.mb_register_checkbox)
        mCheckBox.setOnClickListener {
            // The checkbox uses a click listener, so each tap revalidates with its new checked
            // state.
            onTextInputChanged()
        }
        mCheckBox.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mCheckBox.background = getDrawable(R.color.orangeColor)
            }
        }

        mSubmitButton = findViewById(R.id.mb_register_button)
        mSubmitButton.setOnClickListener {
            onSubmitButtonPressed()
        }
        // Starts disabled so nothing can be sent before a validation pass turns it on.
        mSubmitButton.isEnabled = false

        mProgressView = findViewById(R.id.progressView)

        mWrongingRelativeLayout = findViewById(R.id.mb_wronging_relative_layout)
        mWrongingTextView = findViewById(R.id.mb_wronging_text_view)
        // Both error layouts start hidden and appear only after a failed submit or a failed
        // sign-up call.
        mWrongingRelativeLayout.visibility = View.GONE

        mRegisterWrongingRelativeLayout = findViewById(R.id.mb_register_wronging_relative_layout)
        mRegisterWrongingRelativeLayout.visibility = View.GONE

        mHelpTextView = findViewById(R.id.mb_register_help_text_view)
        mHelpTextView.setOnClickListener {
            showBottomSheetHandleInsideHelpCenter()
        }
    }

    // internal: check if user is typing email or phone
    fun isEmailMode(): Boolean {
        // After validateDataStep passes, a 10-character value without '@' is all digits and any
        // other value is an email, so the '@' alone decides which sign-up path is taken.
        return ((mUsernameEditText.text != null && mUsernameEditText.text.isNotEmpty()) && mUsernameEditText.text.contains(
            "@",
            true
        ))
    }

    // internal: validate value correctness and update the submit button
    fun onTextInputChanged() {
        Timber.d("on text input changed")

        // Any edit or checkbox click clears both error layouts first, so a message from a failed
        // submit or sign-up stays only until the input changes.
        mRegisterWrongingRelativeLayout.visibility = View.GONE
        mWrongingRelativeLayout.visibility = View.GONE

        // With false, validateDataStep shows no messages, so this pass only styles and enables or
        // disables the button.
        if (validateDataStep(false)) {
            Timber.d("enabling otp button")
            mSubmitButton.background =
                AppCompatResources.getDrawable(
                    this@MBRegisterAIOActivity,
                    R.drawable.bg_round_orange_redius
                )
            mSubmitButton.setTextColor(application.resources.getColor(R.color.white))
            mSubmitButton.isEnabled = true
        } else {
            Timber.d("user or password empty , graying otp ")
            mSubmitButton.background =
                AppCompatResources.getDrawable(
                    this@MBRegisterAIOActivity,
                    R.drawable.bg_round_gray_6b6b6b_radius10
                )
            mSubmitButton.setTextColor(application.resources.getColor(R.color.gray_B0B0B0))
            mSubmitButton.isEnabled = false
        }
    }

    // internal: method to validate what's on the screen
    private fun validateDataStep(shouldShowErrorMessage: Boolean): Boolean {
        Timber.d("validating otp step : $shouldShowErrorMessage")
        if (mUsernameEditText.text.toString().contains(" ")) {
            // setText fires the text watcher again, which reruns onTextInputChanged and this
            // method on the stripped value. That inner pass finds no space and does not recurse
            // further, and the outer pass then continues on the same stripped text.
            mUsernameEditText.setText(mUsernameEditText.text.toString().replace(" ", "", true))
            // Moves the cursor back to the end, since replacing the text would otherwise reset it.
            mUsernameEditText.setSelection(mUsernameEditText.text.toString().length)
        }

        // The order of checks below matters: an empty value, then a 10-character phone form, then
        // email for every other value, then the consent box last.
        if (mUsernameEditText.text == null || mUsernameEditText.text.isEmpty() || mUsernameEditText.text.toString()
                .contains(" ")
        ) {
            if (shouldShowErrorMessage) {
                mRegisterWrongingRelativeLayout.visibility = View.GONE
                mWrongingRelativeLayout.visibility = View.VISIBLE
                mWrongingTextView.text = getString(R.string.register_enter_phone_or_email)
            }
            return false
        }

        // A 10-character value without '@' whose first character is not "0" is rejected with no
        // message, even on submit, so the user sees nothing beyond the disabled state.
        if (mUsernameEditText.text.toString().length == 10 && !isEmailMode() && mUsernameEditText.text.toString()
                .substring(IntRange(0, 0)) != "0"
        ) {
            return false
        }

        // A 10-character value without '@' that starts with "0" must also match the numeric
        // pattern to count as a phone number.
        if (mUsernameEditText.text.toString().length == 10 && !isEmailMode() && !checkNumeric(
                mUsernameEditText.text.toString()
            )
        ) {
            if (shouldShowErrorMessage) {
                mRegisterWrongingRelativeLayout.visibility = View.GONE
                mWrongingRelativeLayout.visibility = View.VISIBLE
                mWrongingTextView.text = this.getString(R.string.username_incorrect)
            }
            return false
        }

        // Any length other than 10, or any value containing '@', is treated as an email and must
        // match Patterns.EMAIL_ADDRESS; for example, a 9-digit number fails here.
        if ((mUsernameEditText.text.toString().length != 10 || isEmailMode()) && !checkEmail(
                mUsernameEditText.text.toString()
            )
        ) {
            if (shouldShowErrorMessage) {
                mRegisterWrongingRelativeLayout.visibility = View.GONE
                mWrongingRelativeLayout.visibility = View.VISIBLE
                mWrongingTextView.text = this.getString(R.string.username_incorrect)
            }
            return false

        }

        // Consent is checked last, so a valid value with an unchecked box fails on submit with
        // only a shake and no text message.
        if (!mCheckBox.isChecked) {
            if (shouldShowErrorMessage) {
                ViewUtil.shakeView(this@MBRegisterAIOActivity, mCheckBox)
            }
            return false
        }

        // Reached only with a valid value and a checked box. For example, "0123456789" passes both
        // phone checks, skips the email check because it has 10 characters and no '@', and ends
        // here.
        return true
    }

    private fun checkNumeric(data: String): Boolean {
        // The pattern accepts only plain digits, with no sign or decimal part.
        val regex = Regex("[0-9]+")
        // matches needs the whole string to fit, so a single letter anywhere fails, and an empty
        // string fails because of the +.
        return regex.matches(data)
    }

    private fun checkEmail(data: String): Boolean {
        // Patterns.EMAIL_ADDRESS must match the whole string here, so any extra text before or
        // after an address makes it fail.
        return !TextUtils.isEmpty(data) && Patterns.EMAIL_ADDRESS.matcher(data).matches()
    }

    // on otp submit button
    fun onSubmitButtonPressed() {
        Timber.d("on submit button pressed")
        // The same checks as the typing pass, now with messages. Nothing is sent unless they pass,
        // and isEmailMode then picks the call by the '@' alone.
        if (validateDataStep(true)) {
            Timber.d("on submit button pressed true")
            if (isEmailMode()) {
                registerByEmail()
            } else {
                registerByTelNo()
            }
        }
    }

    private fun checkPassword() {
        if (checkPassword == 0) {
            checkPassword = 1
            mPasswordButton.setBackgroundResource(R.drawable.ic_hidden)
            mPasswordEditText.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        } else {
            checkPassword = 0
            mPasswordButton.setBackgroundResource(R.drawable.ic_show)
            mPasswordEditText.transformationMethod =
                PasswordTransformationMethod.getInstance()
        }
    }

    private fun checkConsent() {
        Timber.d("Checking consent")
        // Results return through the two member references. The failure handler only logs, so
        // mAcceptedVersion keeps whatever it held before.
        MonoMaxAPI.checkConsent(this, ::onCheckConsentSuccess, ::onCheckConsentFailed)
    }

    internal fun onCheckConsentSuccess(checkConsentResponse: CheckConsentResponse?) {
        Timber.d("check consent success : $checkConsentResponse ")

        // A null response or a null current both give 0.
        mAcceptedVersion = checkConsentResponse?.current ?: 0
    }

    internal fun onCheckConsentFailed(code: Int, message: String) {
        Timber.d("Check consent failed , code : $code ,message : $message")
    }


    private fun registerByEmail() {
        // show progress view
        ViewUtil.showLoadingProgressViewForActivity(this)

        // The field text is sent as it stands; validateDataStep has already removed its spaces.
        MonoMaxAPI.signUpWithEmail2Only(
            mUsernameEditText.text.toString(),
            mAcceptedVersion,
            ::onEmailSuccess,
            ::onEmailFailed
        )
    }

    internal fun onEmailSuccess(signUpWithEmailResponse: SignUpWithEmailResponse?) {
        // The reply can arrive after the activity is gone, so every result handler returns on
        // isDestroyed before it touches any view.
        if (isDestroyed) {
            return
        }
        ViewUtil.hideLoadingProgressViewForActivity(this)

        // Unlike the phone path, a null response here still goes on to open the verify screen.
        mRef = signUpWithEmailResponse?.ref ?: 0
        Timber.d("on email otp sent , ref :  $mRef")

        val bundleEmail = mUsernameEditText.text.toString()
        val bundleOTPMethod = "email"
        // With a null response or ref, toString on the null gives the text "null" in this extra,
        // while mRef above becomes 0.
        val bundleOTPRef = "${signUpWithEmailResponse?.ref.toString()}"

        // The verify screen receives the ref, the method name "email" or "telno", and the username
        // under three fixed keys, and the phone path uses the same keys.
        val verifyOTPActivity = Intent(this, MBRegisterAIOVerifyOTPActivity::class.java)
        verifyOTPActivity.putExtra(
            "MBRegisterAIOVerifyOTPActivityOTPRef",
            bundleOTPRef
        )
        verifyOTPActivity.putExtra(
            "MBRegisterAIOVerifyOTPActivityOTPMethod",
            bundleOTPMethod
        )
        verifyOTPActivity.putExtra("MBRegisterAIOVerifyOTPActivityOTPUser", bundleEmail)
        // This screen is not finished, so going back from the verify screen returns here with the
        // typed value still in place.
        startActivity(verifyOTPActivity)
        overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }

    internal fun onEmailFailed(code: Int, message: String) {
        if (isDestroyed) {
            return
        }
        ViewUtil.hideLoadingProgressViewForActivity(this)


        // 422 shows only the register error layout. 429 and every other code show
        // mWrongingTextView with their own text.
        when (code) {
            422 -> {
                mRegisterWrongingRelativeLayout.visibility = View.VISIBLE
                mWrongingRelativeLayout.visibility = View.GONE

            }
            429 -> {
                mRegisterWrongingRelativeLayout.visibility = View.GONE
                mWrongingRelativeLayout.visibility = View.VISIBLE
                mWrongingTextView.text = getString(R.string.register_api_error_frequently_used)
            }
            else -> {
                mRegisterWrongingRelativeLayout.visibility = View.GONE
                mWrongingRelativeLayout.visibility = View.VISIBLE
                mWrongingTextView.text = this.getString(R.string.username_incorrect)
            }
        }

        // This check runs after the code mapping, so when there is no active network, its message
        // replaces whichever one the code chose.
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivityManager!!.activeNetworkInfo == null) {
            mRegisterWrongingRelativeLayout.visibility = View.GONE
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(R.string.cannot_connect_system)
        }
        // The button stays disabled after any failure until onTextInputChanged runs, so the user
        // must edit the value or tap the box before trying again.
        mSubmitButton.background = AppCompatResources.getDrawable(
            this,
            R.drawable.bg_round_gray_6b6b6b_radius10
        )
        mSubmitButton.setTextColor(application.resources.getColor(R.color.gray_B0B0B0))
        mSubmitButton.isEnabled = false
    }

    private fun registerByTelNo() {
        // show progress view
        ViewUtil.showLoadingProgressViewForActivity(this)

        // Same order as registerByEmail, with the phone number and the same consent version.
        MonoMaxAPI.signUpWithTelNoOnly(
            mUsernameEditText.text.toString(),
            mAcceptedVersion,
            ::onTelNoSuccess,
            ::onTelNoFailed
        )
    }

    internal fun onTelNoSuccess(signUpTelNoResponse: SignUpTelNoResponse?) {
        if (isDestroyed) {
            return
        }
        // keep the otp ref for later use
        mRef = signUpTelNoResponse?.ref ?: 0
        Timber.d("on sms otp sent , ref : $mRef")

        // A null response stops after the toast and does not open the verify screen.
        if (signUpTelNoResponse == null) {
            Toast.makeText(this, R.string.signup_failed, Toast.LENGTH_SHORT).show()
            ViewUtil.hideLoadingProgressViewForActivity(this)
            return
        }
        // The non-null path hides the loading view here, and the null path hid it before
        // returning.
        ViewUtil.hideLoadingProgressViewForActivity(this)


        val bundleTelNo = mUsernameEditText.text.toString()
        val bundleOTPMethod = "telno"
        // The null case returned above, so the ?. always has a response here, but a null ref still
        // becomes the text "null".
        val bundleOTPRef = "${signUpTelNoResponse?.ref.toString()}"

        val verifyOTPActivity = Intent(this, MBRegisterAIOVerifyOTPActivity::class.java)

        verifyOTPActivity.putExtra(
            "MBRegisterAIOVerifyOTPActivityOTPRef",
            bundleOTPRef
        )
        verifyOTPActivity.putExtra(
            "MBRegisterAIOVerifyOTPActivityOTPMethod",
            bundleOTPMethod
        )
        verifyOTPActivity.putExtra("MBRegisterAIOVerifyOTPActivityOTPUser", bundleTelNo)
        startActivity(verifyOTPActivity)
        // Same transition and back behaviour as the email path.
        overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }

    internal fun onTelNoFailed(code: Int, message: String) {
        if (isDestroyed) {
            return
        }
        ViewUtil.hideLoadingProgressViewForActivity(this)

        // Same code mapping, network override and button reset as onEmailFailed.
        when (code) {
            422 -> {
                mRegisterWrongingRelativeLayout.visibility = View.VISIBLE
                mWrongingRelativeLayout.visibility = View.GONE
            }
            429 -> {
                mRegisterWrongingRelativeLayout.visibility = View.GONE
                mWrongingRelativeLayout.visibility = View.VISIBLE
                mWrongingTextView.text = getString(R.string.register_api_error_frequently_used)
            }
            else -> {
                mRegisterWrongingRelativeLayout.visibility = View.GONE
                mWrongingRelativeLayout.visibility = View.VISIBLE
                mWrongingTextView.text = this.getString(R.string.username_incorrect)
            }
        }

        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivityManager!!.activeNetworkInfo == null) {
            mRegisterWrongingRelativeLayout.visibility = View.GONE
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(R.string.cannot_connect_system)
        }
        mSubmitButton.background = AppCompatResources.getDrawable(
            this,
            R.drawable.bg_round_gray_6b6b6b_radius10
        )
        mSubmitButton.setTextColor(application.resources.getColor(R.color.gray_B0B0B0))
        mSubmitButton.isEnabled = false

    }

    /**
     * A new sheet is inflated and shown on each tap of the help text, and the view lookups below
     * run against that sheet's own view.
     */
    private fun showBottomSheetHandleInsideHelpCenter() {
        //HandleInside
        val mBottomSheetDialog: BottomSheetDialog
        val sheetView = layoutInflater.inflate(R.layout.activity_mb_help_center, null)
        mBottomSheetDialog =
            BottomSheetDialog(this, R.style.BottomSheetDialogHandleInside)
        mBottomSheetDialog.setContentView(sheetView)
        mBottomSheetDialog.show()

        val mCloseImageButton: ImageButton = sheetView.findViewById(R.id.mb_close_imageButton)
        // Only this button dismisses the sheet. The link buttons open another screen and leave the
        // sheet showing behind it.
        mCloseImageButton.setOnClickListener {
            mBottomSheetDialog.dismiss()
        }

        val mChatButton: Button = sheetView.findViewById(R.id.mb_chat_button)
        mChatButton.setOnClickListener {
            openMassageFaceBook()
        }

        val mForgetPasswordButton: Button =
            sheetView.findViewById(R.id.mb_forget_password_button)
        mForgetPasswordButton.setOnClickListener {
            // Each help link goes through openWebView, so it opens in MBWebViewActivity and not in
            // an outside browser.
            openWebView("https://help.streaming.example/article/33-article")
        }

        val mCancelPackageButton: Button = sheetView.findViewById(R.id.mb_cancel_package_button)
        mCancelPackageButton.setOnClickListener {
            openWebView("https://help.streaming.example/article/38-article")
        }

        val mErrorWatchingButton: Button =
            sheetView.findViewById(R.id.mb_error_watching_button)
        mErrorWatchingButton.setOnClickListener {
            openWebView("https://help.streaming.example/article/18-error")
        }

        val mCannotPlayButton: Button = sheetView.findViewById(R.id.mb_cannot_play_button)
        mCannotPlayButton.setOnClickListener {
            openWebView("https://help.streaming.example/article/20-article")
        }

        val mBuyPackageButton: Button = sheetView.findViewById(R.id.mb_buy_package_button)
        mBuyPackageButton.setOnClickListener {
            openWebView("https://help.streaming.example/article/53-ais")
        }

        val mHelpCenterTextView: TextView = sheetView.findViewById(R.id.mb_help_center_textView)
        mHelpCenterTextView.setOnClickListener {
            openWebView("https://help.streaming.example")
        }

        val mHelpCenterEMailTextView: TextView =
            sheetView.findViewById(R.id.mb_help_center_email_textView)

        mHelpCenterEMailTextView.setOnClickListener {
            openEMail()
        }
    }

    private fun openMassageFaceBook() {
        // If opening the first link throws, for example when nothing can handle it, a second link
        // is tried. If that second call also fails, the failure is logged.
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://m.me/rn/streaming.example?")
            )
            startActivity(intent)
        } catch (e: Exception) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/examplepage"))
            try {
                startActivity(intent)
            } catch (e2: Exception) {
                Timber.e(e2, "cannot open chat link")
            }
        }
    }

    private fun openEMail() {
        // The fixed text is used as the message body, both in the mailto query and in EXTRA_TEXT,
        // not as a subject.
        var subject = "ต้องการให้เจ้าหน้าที่ติดต่อกลับเนื่องจากพบปัญหาการใช้งาน ExampleTV ในเรื่องของ..."
        var receiver = "support@streaming.example"
        // The ACTION_SENDTO selector with a mailto: URI limits the chooser to apps that handle
        // mailto, while the ACTION_SEND intent carries the recipient and body extras.
        val selectorIntent = Intent(Intent.ACTION_SENDTO)
        // Uri.encode escapes the address and the non-ASCII text so both are legal inside the
        // mailto URI.
        selectorIntent.data = Uri.parse(
            "mailto:" + Uri.encode(receiver) + "?body=" + Uri.encode(
                subject
            )
        )

        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(receiver))
        emailIntent.putExtra(Intent.EXTRA_TEXT, subject)
        emailIntent.selector = selectorIntent

        // createChooser lets the user pick the mail app each time.
        startActivity(Intent.createChooser(emailIntent, "Send email"))
    }

    private fun openWebView(url: String) {
        val webViewIntent = Intent(this, MBWebViewActivity::class.java)
        // The URL travels under MBWebViewActivity.kUrl, the key that activity defines for it.
        webViewIntent.putExtra(MBWebViewActivity.kUrl, url)
        startActivity(webViewIntent)
        // Uses the same enter and exit animations as the moves to the verify screen.
        overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }
}
