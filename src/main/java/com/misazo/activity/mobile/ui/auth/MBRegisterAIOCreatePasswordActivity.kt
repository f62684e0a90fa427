/*
 * Lets a registering user set a password for the account named in the launching intent, using the
 * token from that intent to authorize the request. A text watcher strips spaces as they are typed,
 * hides the error banner, and enables the submit button only when the field holds six or more
 * characters. Submit re-checks the field, shows a loading view and passes token and password to
 * MonoMaxAPI.createPassword. One of two callbacks then hides the loading view and either shows a
 * confirmation dialog or fills the error banner. A help bottom sheet opens help articles in
 * MBWebViewActivity, a messenger link, or an email chooser, and the eye button switches between
 * masked and plain text using mIsPasswordVisible.
 */
package com.misazo.activity.mobile.ui.auth

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.ChangePasswordResponse
import com.misazo.activity.mobile.dialog.RegisterDialogFragment
import com.misazo.activity.mobile.ui.activity.MBWebViewActivity
import com.misazo.activity.util.ViewUtil
import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetDialog
import timber.log.Timber

class MBRegisterAIOCreatePasswordActivity : AppCompatActivity() {

    /**
     * Filled from the launching intent in onCreate and sent unchanged with the new password in
     * createPassword.
     */
    private var mToken: String = ""
    private var mUser: String = ""
    private lateinit var mToolbar: Toolbar
    private lateinit var mUserNameTextView: TextView
    private lateinit var mPasswordEditText: EditText
    private lateinit var mEyePasswordButton: ImageButton
    /**
     * Starts false, so the first eye press switches the field to the visible-password variation.
     */
    private var mIsPasswordVisible = false
    private lateinit var mWrongingRelativeLayout: RelativeLayout
    private lateinit var mWrongingTextView: TextView
    private lateinit var mHelpTextView: TextView
    private lateinit var mSubmitButton: Button

    /**
     * Intent extra keys that callers use when starting this screen; onCreate reads only kUser and
     * kToken.
     */
    companion object {
        const val kUser = "MBRegisterAIOCreatePasswordActivityUser"
        const val kToken = "MBRegisterAIOCreatePasswordActivityToken"
        const val kMode = "MBRegisterAIOCreatePasswordActivityMode"
        val TAG = MBRegisterAIOVerifyOTPActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_register_aio_create_password)

        // getStringExtra returns null for a missing extra, and Kotlin's toString on null gives the
        // text "null", so both fields are never null but may hold that word.
        mUser = intent.getStringExtra(kUser).toString()
        mToken = intent.getStringExtra(kToken).toString()

        mToolbar = findViewById(R.id.mb_register_tool_bar)
        // The toolbar must become the support action bar before supportActionBar is non-null and
        // the up arrow can be shown.
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mUserNameTextView = findViewById(R.id.mb_username_textview)
        mUserNameTextView.text = mUser

        mPasswordEditText = findViewById(R.id.mb_password_new_edit_text)
        mEyePasswordButton = findViewById(R.id.mb_view_password_image_button)
        mEyePasswordButton.setOnClickListener {
            onEyePasswordButtonPressed()
        }

        mSubmitButton = findViewById(R.id.mb_submit_button)
        mSubmitButton.setOnClickListener {
            onSubmitButtonPressed()
        }

        mWrongingRelativeLayout = findViewById(R.id.mb_wronging_relative_layout)
        mWrongingTextView = findViewById(R.id.mb_wronging_text_view)
        // The banner stays hidden until validateInput or onCreatePasswordFailed shows it, and any
        // edit hides it again.
        mWrongingRelativeLayout.visibility = View.GONE

        mHelpTextView = findViewById(R.id.mb_help_text_view)
        mHelpTextView.setOnClickListener { showBottomSheetHandleInsideHelpCenter() }

        mPasswordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mWrongingRelativeLayout.visibility = View.GONE
                // Spaces are not allowed in the password, strip them as they are typed
                if (mPasswordEditText.text.toString().contains(" ")) {
                    // setText inside afterTextChanged triggers this watcher again; the second pass
                    // finds no spaces, so the recursion stops after one extra call.
                    mPasswordEditText.setText(mPasswordEditText.text.toString().replace(" ", "", true))
                    // setText leaves the cursor at the start, so it is moved back to the end to
                    // let typing continue naturally.
                    mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
                }

                // Spaces are already stripped here, so the length check decides the button state:
                // typing "abc de" leaves "abcde", five characters, so the button stays gray and
                // disabled.
                if (mPasswordEditText.text.length == 0 ||
                        mPasswordEditText.text.toString().length < 6 ||
                        mPasswordEditText.text.toString().contains(" ")) {
                    mSubmitButton.background = getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
                    mSubmitButton.setTextColor(
                            ContextCompat.getColor(
                                    FacebookSdk.getApplicationContext(),
                                    R.color.gray_B0B0B0
                            )
                    )
                    mSubmitButton.isEnabled = false
                } else {
                    mSubmitButton.background = getDrawable(R.drawable.bg_round_orange_redius)
                    mSubmitButton.setTextColor(
                            ContextCompat.getColor(
                                    FacebookSdk.getApplicationContext(),
                                    R.color.white
                            )
                    )
                    // Focus is moved to the button on every edit that leaves six or more
                    // characters.
                    mSubmitButton.requestFocus()
                    mSubmitButton.isEnabled = true
                }
            }
        })
    }

    /**
     * Sends the toolbar up arrow to the normal back handling and returns true to mark the event as
     * handled.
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
        // Focus returns to the password field each time the screen comes back to the foreground.
        mPasswordEditText.requestFocus()
    }

    private fun onSubmitButtonPressed() {
        if (validateInput()) {
            createPassword()
        }
    }

    /**
     * Repeats the watcher's length rule but also explains a failure: an empty field shows
     * enter_your_new_password and a five-character field shows password_more_6_characters. It
     * returns true only for six or more characters.
     */
    private fun validateInput(): Boolean {
        return if (mPasswordEditText.text.length == 0) {
            mPasswordEditText.requestFocus()
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(R.string.enter_your_new_password)
            false
        } else if (mPasswordEditText.text.toString().length < 6) {
            mPasswordEditText.requestFocus()
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(R.string.password_more_6_characters)
            false
        } else {
            true
        }
    }

    /**
     * Each callback hides the loading view shown here, so a new result path must also hide it or
     * the loading view stays on screen.
     */
    private fun createPassword() {
        Timber.d("Setting new password, user : $mUser")
        ViewUtil.showLoadingProgressViewForActivity(this)
        MonoMaxAPI.createPassword(this, mToken, mPasswordEditText.text.toString(),
                ::onCreatePasswordSuccess, ::onCreatePasswordFailed)
    }

    /**
     * The toast appears first, then a dialog whose message joins two strings with a newline; the
     * fragment is shown under the tag "ConfirmationDialog".
     */
    private fun onCreatePasswordSuccess(createPasswordResponse: ChangePasswordResponse) {
        ViewUtil.hideLoadingProgressViewForActivity(this)
        Toast.makeText(this, R.string.mb_register_success, Toast.LENGTH_SHORT).show()
        Timber.d("create password success : $createPasswordResponse")

        val message = "${getString(R.string.mb_reedem_transaction_complete)}\n" +
                getString(R.string.register_success)

        val registerDialogFragment = RegisterDialogFragment(message)
        registerDialogFragment.show(supportFragmentManager, "ConfirmationDialog")
    }

    /**
     * Message priority: code 422 maps to invalid_password, any other code shows the raw text, and
     * having no active network overrides both. With a network, code 500 and message "boom" show
     * "code : 500 ,message : boom"; code 422 with no network shows cannot_connect_system.
     */
    private fun onCreatePasswordFailed(code: Int, message: String) {
        ViewUtil.hideLoadingProgressViewForActivity(this)
        var msg = "code : $code ,message : $message"
        msg = if (code == 422) {
            getString(R.string.invalid_password)
        } else {
            msg
        }
        val cm: ConnectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (cm.activeNetworkInfo == null) {
            msg = getString(R.string.cannot_connect_system)
        }
        mWrongingRelativeLayout.visibility = View.VISIBLE
        mWrongingTextView.text = msg
    }

    /**
     * Both branches reset the typeface after changing inputType, because Android switches password
     * inputs to a monospace font. This keeps the same font in both modes, and the cursor is moved
     * back to the end.
     */
    private fun onEyePasswordButtonPressed() {
        if (mIsPasswordVisible) {
            mPasswordEditText.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_PASSWORD
            mPasswordEditText.typeface = ResourcesCompat.getFont(this, R.font.notosans)
            mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
            mEyePasswordButton.setImageDrawable(getDrawable(R.drawable.ic_pass_no_view))
        } else {
            mPasswordEditText.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            mPasswordEditText.typeface = ResourcesCompat.getFont(this, R.font.notosans)
            mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
            mEyePasswordButton.setImageDrawable(getDrawable(R.drawable.ic_pass_view))
        }
        // Flipped only after the field and icon are updated, so the flag always describes the mode
        // now shown.
        mIsPasswordVisible = !mIsPasswordVisible
    }

    /**
     * Builds a new sheet on every tap, inflating the layout with no parent and wiring listeners
     * after show. Only the close button dismisses the sheet; the other buttons open a new screen
     * and leave the sheet open underneath.
     */
    private fun showBottomSheetHandleInsideHelpCenter() {
        val view: View = layoutInflater.inflate(R.layout.activity_mb_help_center, null)

        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogHandleInside)
        dialog.setContentView(view)
        dialog.show()

        val closeImageButton: ImageButton = view.findViewById(R.id.mb_close_imageButton)
        closeImageButton.setOnClickListener {
            dialog.dismiss()
        }

        val messageButton: Button = view.findViewById(R.id.mb_chat_button)
        messageButton.setOnClickListener {
            openMassageFaceBook()
        }

        val forgetPasswordButton: Button = view.findViewById(R.id.mb_forget_password_button)
        forgetPasswordButton.setOnClickListener {
            openWebView("https://help.streambox.example/article/33-article")
        }

        val cancelPackageButton: Button = view.findViewById(R.id.mb_cancel_package_button)
        cancelPackageButton.setOnClickListener {
            openWebView("https://help.streambox.example/article/38-article")
        }

        val errorWatchingButton: Button = view.findViewById(R.id.mb_error_watching_button)
        errorWatchingButton.setOnClickListener {
            openWebView("https://help.streambox.example/article/18-error")
        }

        val cannotPlayButton: Button = view.findViewById(R.id.mb_cannot_play_button)
        cannotPlayButton.setOnClickListener {
            openWebView("https://help.streambox.example/article/20-article")
        }

        val buyPackageButton: Button = view.findViewById(R.id.mb_buy_package_button)
        buyPackageButton.setOnClickListener {
            openWebView("https://help.streambox.example/article/53-ais")
        }

        val helpCenterTextView: TextView = view.findViewById(R.id.mb_help_center_textView)
        helpCenterTextView.setOnClickListener {
            openWebView("https://help.streambox.example")
        }

        val helpEMailTextView: TextView = view.findViewById(R.id.mb_help_center_email_textView)
        helpEMailTextView.setOnClickListener {
            openEMail()
        }
    }

    /**
     * If starting the first messenger link throws, for example because nothing can handle it, the
     * second link is tried; that second start has no catch.
     */
    private fun openMassageFaceBook() {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/rn/streambox?"))
            startActivity(intent)
        } catch (e: Exception) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/streamboxsupport"))
            startActivity(intent)
        }
    }

    /**
     * The SENDTO mailto intent is set as the selector so the chooser offers only email apps, while
     * the SEND intent carries the recipient and prefilled body as extras; the body is also encoded
     * into the mailto URI.
     */
    private fun openEMail() {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        val uriText = "mailto:${Uri.encode("support@streambox.example")}?body=${Uri.encode("ต้องการให้เจ้าหน้าที่ติดต่อกลับเนื่องจากพบปัญหาการใช้งาน StreamBox ในเรื่องของ...")}"
        val uri = Uri.parse(uriText)
        emailIntent.data = uri

        val intentSend = Intent(Intent.ACTION_SEND)
        intentSend.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@streambox.example"))
        intentSend.putExtra(Intent.EXTRA_TEXT, "ต้องการให้เจ้าหน้าที่ติดต่อกลับเนื่องจากพบปัญหาการใช้งาน StreamBox ในเรื่องของ...")
        intentSend.selector = emailIntent

        startActivity(Intent.createChooser(intentSend, "Send email"))
    }

    /**
     * The URL goes to MBWebViewActivity under its kUrl key, and the custom enter and exit
     * animations are set right after startActivity so they apply to this transition.
     */
    private fun openWebView(url: String) {
        val intent = Intent(this, MBWebViewActivity::class.java).also {
            it.putExtra(MBWebViewActivity.kUrl, url)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }
}
