/*
 * Runs a login screen with two modes, password and one-time code (OTP), plus a Facebook sign-in
 * button and a help sheet. onCreate reads the mode and username from the arguments, onViewCreated
 * binds the views and their listeners, and the first onResume after each new view applies the mode
 * and fills the username. The login button and the keyboard's go action pass through validateInput
 * and then call login() or loginOTP(), depending on loginMode. loginMode is read by the text
 * watchers, by validation and by the button handler. A password or Facebook login saves tokens in
 * Config and restarts the app at the splash screen, while an OTP request opens the verify screen
 * with the reference, method and user.
 */
package com.misazo.activity.mobile.ui.auth

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.AuthResponse
import com.misazo.activity.api.model.LoginOTPResponse
import com.misazo.activity.api.model.ProfileElement
import com.misazo.activity.mobile.ui.activity.MBBuyPackageCategoryActivity
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.activity.mobile.ui.activity.MBSubProfileActivity
import com.misazo.activity.mobile.ui.activity.MBWebViewActivity
import com.misazo.activity.util.Utils
import com.misazo.activity.util.ViewUtil
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.Arrays

import timber.log.Timber

class MBLoginFragment : Fragment() {

    val TAG = "MBLoginFragment"

    /**
     * Bundle keys that newInstance writes and onCreate reads back, so both sides must use the same
     * constants.
     */
    private object Args {
        const val LOGIN_MODE = "arg_login_mode"
        const val USER = "arg_user"
    }

    private lateinit var mUsernameEditText: EditText
    private lateinit var mLoginButton: Button
    private lateinit var mPasswordEditText: EditText
    private lateinit var mLoginWrongingRelativeLayout: RelativeLayout
    private lateinit var mLoginWrongingTextView: TextView
    private lateinit var mHelpTextView: TextView
    private lateinit var mForgetPasswordTextView: TextView
    private lateinit var mFacebookButton: LoginButton
    private lateinit var mEyeButton: ImageButton
    private lateinit var mLoginOTPTextView: TextView
    private lateinit var mLoginPasswordTextView: TextView

    /**
     * False means the field is currently masked, so the next eye press reveals it;
     * onEyeButtonPressed flips it after each press.
     */
    private var mIsPasswordVisible: Boolean = false
    /**
     * Created in onCreate, which runs before onViewCreated registers the Facebook callback and
     * before onActivityResult forwards results into it.
     */
    private lateinit var mCallbackManager: CallbackManager
    private var mUser: String? = null

    /**
     * A null, empty or "password" value selects password mode, and any other value selects OTP
     * mode; loginWithPassword and loginWithOTP set it to "password" or "otp".
     */
    private var loginMode: String? = null
    /**
     * Reset in onViewCreated so each new view gets its mode applied once, in the next onResume;
     * later resumes leave the typed text alone.
     */
    private var mIsModeApplied: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCallbackManager = CallbackManager.Factory.create()
        loginMode = arguments?.getString(Args.LOGIN_MODE)
        mUser = arguments?.getString(Args.USER)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mb_login, container, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // The Facebook LoginButton gets its result through the activity result, so without this
        // forward the onSuccess, onCancel and onError callbacks registered in onViewCreated would
        // never run.
        mCallbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        activity?.setTitle("")

        // The mode setters clear the input fields, so running them on every resume would wipe
        // whatever the user typed, for example after coming back from the OTP verify screen or a
        // help page.
        if (!mIsModeApplied) {
            mIsModeApplied = true
            if (loginMode.isNullOrEmpty() || loginMode.equals("password")) {
                // The first resume after the view is created builds the screen for the current mode,
                // and both mode setters clear the username field, so the username is restored after this.
                loginWithPassword()
            } else {
                loginWithOTP()
            }

            // An empty mUser falls back to the prefilled username, or leaves the username field
            // cleared instead of writing an empty string into it.
            if (mUser.isNullOrEmpty()) {
                mUsernameEditText.setText(MBLoginFragment.prefilledUsername.ifEmpty { null })
            } else {
                mUsernameEditText.setText(mUser)
            }
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view starts with empty bindings, so the flag is cleared here to make the
        // next onResume apply the mode and username again.
        mIsModeApplied = false

        mLoginButton = view.findViewById(R.id.mb_login_button)
        mLoginButton.setOnClickListener {
            onLoginButtonPressed()
        }

        mUsernameEditText = view.findViewById(R.id.mb_login_username_edit_text)
        mUsernameEditText.imeOptions = EditorInfo.IME_ACTION_NEXT
        // The keyboard's next action moves focus from the username to the password field.
        mUsernameEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                mPasswordEditText.requestFocus()
                return@setOnEditorActionListener true
            }
            false
        }
        // Swaps the field's border between a white stroke while focused and a gray stroke
        // otherwise; the password field below does the same.
        mUsernameEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mUsernameEditText.background = context!!.getDrawable(R.drawable.bg_round_gray_242424_radius10_with_white_stroke)
            } else {
                mUsernameEditText.background = context!!.getDrawable(R.drawable.bg_round_gray_242424_radius10_with_6b6b6b_stroke)
            }
        }
        if (MBLoginFragment.prefilledUsername.length > 0) {
            mUsernameEditText.setText(MBLoginFragment.prefilledUsername)
        }

        mPasswordEditText = view.findViewById(R.id.mb_login_password_edit_text)
        mPasswordEditText.imeOptions = EditorInfo.IME_ACTION_GO
        // The keyboard's go action runs the same path as tapping the login button, validation
        // included.
        mPasswordEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                onLoginButtonPressed()
                return@setOnEditorActionListener true
            }
            false
        }
        mPasswordEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mPasswordEditText.background = context!!.getDrawable(R.drawable.bg_round_gray_242424_radius10_with_white_stroke)
            } else {
                mPasswordEditText.background = context!!.getDrawable(R.drawable.bg_round_gray_242424_radius10_with_6b6b6b_stroke)
            }
        }

        mLoginWrongingRelativeLayout = view.findViewById(R.id.mb_login_wronging_relative_layout)
        mLoginWrongingTextView = view.findViewById(R.id.mb_login_wronging_text_view)
        // This banner is the only place validation and login errors are shown; both text watchers
        // hide it on every edit.
        mLoginWrongingRelativeLayout.visibility = View.GONE

        mHelpTextView = view.findViewById(R.id.mb_help_text_view)
        mHelpTextView.setOnClickListener {
            showBottomSheetHandleInside()
        }

        mForgetPasswordTextView = view.findViewById(R.id.mb_login_forget_password_text_view)
        mForgetPasswordTextView.setOnClickListener {
            gotoForgetPassword()
        }

        mFacebookButton = view.findViewById(R.id.mb_login_facebook_button)
        // Asks Facebook for the email permission in addition to the basic profile.
        mFacebookButton.setReadPermissions(Arrays.asList("email"))
        mFacebookButton.registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                Timber.d("facebook on success!!")
                // After Facebook accepts the user, a Graph "me" request fetches the user id, and
                // only then are the access token and id sent to the backend login.
                val graphRequest = GraphRequest.newMeRequest(
                    loginResult.accessToken
                ) { jsonObject, bundleResponse ->
                    var facebookId = ""
                    // The Graph callback runs later, when the fragment may already be detached;
                    // activity!! then throws, and this catch logs the exception instead of letting
                    // it crash.
                    try {
                        // A missing JSON object or id field yields an empty id, which is still
                        // sent to the backend.
                        facebookId = jsonObject?.optString("id", "") ?: ""
                        MonoMaxAPI.loginFacebook(
                            activity!!,
                            loginResult.accessToken.token,
                            facebookId,
                            this@MBLoginFragment::onFacebookLoginSuccess,
                            this@MBLoginFragment::onFacebookLoginFailed
                        )
                    } catch (e: Exception) {
                        Timber.d("facebook login exception : $e")
                    }



                }
                val parameters = Bundle()
                // Several fields are requested, but the callback above reads only the id.
                parameters.putString("fields", "id,name,email,gender,picture")
                graphRequest.parameters = parameters
                graphRequest.executeAsync()

            }

            override fun onCancel() {

                Timber.d("Facebook cancel")

                // A cancelled Facebook flow shows an alert; activity!! requires the fragment to
                // still be attached when the callback arrives.
                AlertDialog.Builder(activity!!)
                    .setIcon(R.drawable.icon_notification)
                    .setTitle(getString(R.string.login_failed))
                    .setMessage(getString(R.string.login_facebook_cancel_msg))
                    .setPositiveButton(getString(R.string.OK)) { dialog, which -> dialog.cancel() }
                    .show()


            }

            override fun onError(e: FacebookException) {

                Timber.d("on Error : $e")

                // An error shows both a toast with the SDK's message and an alert dialog.
                activity?.runOnUiThread {
                    Toast.makeText(
                        activity!!,
                        "Fb Login Error" + e.localizedMessage,
                        Toast.LENGTH_LONG
                    ).show()
                }
                AlertDialog.Builder(activity!!)
                    .setIcon(R.drawable.icon_notification)
                    .setTitle(getString(R.string.login_failed))
                    .setMessage(getString(R.string.login_facebook_failed))
                    .setPositiveButton(getString(R.string.OK)) { dialog, which -> dialog.cancel() }
                    .show()
            }
        })

        mEyeButton = view.findViewById(R.id.mb_login_view_password_image_button)
        mEyeButton.setOnClickListener {
            onEyeButtonPressed()
        }

        mLoginOTPTextView = view.findViewById(R.id.mb_login_otp_text_view)

        // Switching modes clears the username field, and switching to password also clears the
        // password field; see loginWithOTP and loginWithPassword.
        mLoginOTPTextView.setOnClickListener {
            loginWithOTP()
        }

        mLoginPasswordTextView = view.findViewById(R.id.mb_login_password_text_view)
        mLoginPasswordTextView.setOnClickListener {
            loginWithPassword()
        }

        // Runs after each password edit: it hides the error banner, strips leading and trailing
        // whitespace, then enables the login button only when both fields are non-empty and free
        // of spaces.
        mPasswordEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mLoginWrongingRelativeLayout.visibility = View.GONE

                // Trimming calls setText, which runs this watcher again; on that pass the text
                // already equals its trimmed form, so it does not loop. For example, " abc "
                // becomes "abc", while "a b" keeps its inner space and leaves the button disabled.
                if (mPasswordEditText.text.toString() != mPasswordEditText.text.toString().trim()) {

                    val usernameCut = mPasswordEditText.text.toString().trim()
                    mPasswordEditText.setText(usernameCut)
                    // Puts the cursor back at the end of the replaced text so typing continues
                    // where it was.
                    mPasswordEditText.setSelection(usernameCut.length)

                }


                if (mUsernameEditText.text.length != 0 && mPasswordEditText.text.length != 0 && !mUsernameEditText.text.toString()
                        .contains(" ") && !mPasswordEditText.text.toString().contains(" ")
                ) {

                    mLoginButton.background =
                        context!!.getDrawable(R.drawable.bg_round_orange_redius)
                    mLoginButton.setTextColor(
                        ContextCompat.getColor(
                            FacebookSdk.getApplicationContext(),
                            R.color.white
                        )
                    )
                    mLoginButton.requestFocus()
                    mLoginButton.isEnabled = true

                } else {
                    mLoginButton.background =
                        context!!.getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
                    mLoginButton.setTextColor(
                        ContextCompat.getColor(
                            FacebookSdk.getApplicationContext(),
                            R.color.gray_B0B0B0
                        )
                    )
                    mLoginButton.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Username edits take the path for the current loginMode, so the enable rule depends on
        // the mode at the moment of the edit.
        val mTextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                mLoginWrongingRelativeLayout.visibility = View.GONE

                if (loginMode.isNullOrEmpty() || loginMode.equals("password")) {
                    onTextInputChangedPassword()
                } else {
                    onTextInputChangedOTP()
                }


            }

        }
        mUsernameEditText.addTextChangedListener(mTextWatcher)


    }

    private fun clearErrors() {
        mUsernameEditText.error = null
        mPasswordEditText.error = null
    }

    /**
     * validateInput(true) shows the banner and moves focus to the bad field on failure; only valid
     * input reaches a network call.
     */
    private fun onLoginButtonPressed() {
        clearErrors()
        if (validateInput(true)) {

            if (loginMode.isNullOrEmpty() || loginMode.equals("password")) {
                login()
            } else {
                loginOTP()
            }

        }

    }

    /**
     * Passes false so that no banner appears while the user is still typing; the button is simply
     * greyed out and disabled until the input is valid.
     */
    private fun onTextInputChangedOTP() {

        Timber.d("on text input changed")
        val isValidate = validateInput(false)

        if (isValidate) {
            Timber.d("enabling otp button")

            mLoginButton.background =
                context!!.getDrawable(R.drawable.bg_round_orange_redius)
            mLoginButton.setTextColor(
                ContextCompat.getColor(
                    FacebookSdk.getApplicationContext(),
                    R.color.white
                )
            )
            mLoginButton.isEnabled = true

        } else {
            Timber.d("user empty , graying otp ")

            mLoginButton.background =
                context!!.getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
            mLoginButton.setTextColor(
                ContextCompat.getColor(
                    FacebookSdk.getApplicationContext(),
                    R.color.gray_B0B0B0
                )
            )
            mLoginButton.isEnabled = false
        }

    }

    /**
     * Spaces are removed from the username as they are typed, for example "a b" becomes "ab".
     * Because setText fires the username watcher again, the nested pass sees the cleaned text.
     */
    private fun onTextInputChangedPassword() {

        if (mUsernameEditText.text.toString().contains(" ")) {
            mUsernameEditText.setText(mUsernameEditText.text.toString().replace(" ", "", true))
            mUsernameEditText.setSelection(mUsernameEditText.text.toString().length)
        }

        if (mUsernameEditText.text.length != 0 && mPasswordEditText.text.length != 0 && !mUsernameEditText.text.toString()
                .contains(" ") && !mPasswordEditText.text.toString().contains(" ")
        ) {

            mLoginButton.background = context!!.getDrawable(R.drawable.bg_round_orange_redius)
            mLoginButton.setTextColor(
                ContextCompat.getColor(
                    FacebookSdk.getApplicationContext(),
                    R.color.white
                )
            )
            mLoginButton.isEnabled = true

        } else {
            mLoginButton.background =
                context!!.getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
            mLoginButton.setTextColor(
                ContextCompat.getColor(
                    FacebookSdk.getApplicationContext(),
                    R.color.gray_B0B0B0
                )
            )
            mLoginButton.isEnabled = false
        }
    }

    /**
     * Returns true only when the fields suit the current mode. For password mode, both fields must
     * be non-empty. For OTP mode, the username must be a 10-character value starting with "0" and
     * made only of digits, or else pass the email pattern. A detached fragment always fails.
     */
    private fun validateInput(showError: Boolean): Boolean {

        if (activity == null) return false

        Timber.d("validating otp step : ${showError}")

        if (mUsernameEditText.text.length == 0) {
            if (showError) {
                mLoginWrongingRelativeLayout.visibility = View.VISIBLE
                mLoginWrongingTextView.text =
                    getString(R.string.tv_signup_with_email_please_enter_email_or_phone_or_username)
                mUsernameEditText.requestFocus()
            }
            return false
        }

        // Password mode checks only for presence here; the space rule for password mode lives in
        // the text watchers, not in this method.
        if (loginMode.isNullOrEmpty() || loginMode.equals("password")) {

            if (mPasswordEditText.text.length == 0) {
                if (showError) {

                    mLoginWrongingRelativeLayout.visibility = View.VISIBLE
                    mLoginWrongingTextView.text =
                        getString(R.string.tv_signup_with_email_please_enter_password)

                    mPasswordEditText.requestFocus()
                }
                return false
            }

        } else {

            // In OTP mode, spaces are stripped and this call returns false even if the cleaned
            // text is valid; the setText re-runs the username watcher, which validates the cleaned
            // text.
            if (mUsernameEditText.text.toString().contains(" ")) {
                mUsernameEditText.setText(mUsernameEditText.text.toString().replace(" ", "", true))
                mUsernameEditText.setSelection(mUsernameEditText.text.toString().length)
                return false
            }

            // substring(0..0) is the first character; the empty case returned earlier, so it
            // exists. For example, "0812345678" takes this branch and passes checkNumeric, while
            // "08123x5678" fails with the incorrect-username message.
            if (mUsernameEditText.text.toString().length == 10 && mUsernameEditText.text.toString()
                    .substring(0..0) == "0"
            ) {

                if (!checkNumeric(mUsernameEditText.text.toString())) {

                    if (showError) {

                        mLoginWrongingRelativeLayout.visibility = View.VISIBLE
                        mLoginWrongingTextView.text = getString(R.string.username_incorrect)
                    }

                    return false
                }

            }

            // Anything not shaped as a 10-character value beginning with "0" must be an email. For
            // example, "081234567" (9 digits) and "abc" both fail here.
            if (mUsernameEditText.text.toString().length != 10 || mUsernameEditText.text.toString()
                    .substring(0..0) != "0"
            ) {
                if (!checkEmail(mUsernameEditText.text.toString())) {
                    if (showError) {

                        mLoginWrongingRelativeLayout.visibility = View.VISIBLE
                        mLoginWrongingTextView.text = getString(R.string.username_incorrect)
                    }
                    return false

                }
            }

        }
        return true
    }

    /**
     * This accepts only plain digits, with no sign or decimal part. For example, "0812345678"
     * matches, while "-5", "1.25" and "" do not.
     */
    private fun checkNumeric(data: String): Boolean {
        val pattern = "[0-9]+"
        return data.matches(pattern.toRegex())
    }

    /**
     * Empty input is rejected before matching against the platform's email address pattern.
     */
    private fun checkEmail(email: String): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Hides the password field, eye button and forgot-password link, then greys the button.
     * setText(null) fires the username watcher while loginMode still holds the previous mode,
     * because loginMode is only set at the end.
     */
    private fun loginWithOTP() {
        mLoginOTPTextView.visibility = View.GONE
        mLoginPasswordTextView.visibility = View.VISIBLE

        mPasswordEditText.visibility = View.GONE
        mEyeButton.visibility = View.GONE
        mForgetPasswordTextView.visibility = View.GONE

        mLoginWrongingRelativeLayout.visibility = View.GONE

        mLoginPasswordTextView.text = getString(R.string.mb_login_password)
        mLoginPasswordTextView.paint?.isUnderlineText = true

        mUsernameEditText.setText(null)

        mLoginButton.background = context!!.getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
        mLoginButton.setTextColor(
            ContextCompat.getColor(
                FacebookSdk.getApplicationContext(),
                R.color.gray_B0B0B0
            )
        )

        loginMode = "otp"
    }

    /**
     * Shows the password-only views and clears both fields. Clearing the password runs its
     * watcher, which disables the button because both fields are empty; the username watcher fires
     * before loginMode changes.
     */
    private fun loginWithPassword() {
        mLoginOTPTextView.visibility = View.VISIBLE
        mLoginPasswordTextView.visibility = View.GONE

        mPasswordEditText.visibility = View.VISIBLE
        mEyeButton.visibility = View.VISIBLE
        mForgetPasswordTextView.visibility = View.VISIBLE
        mLoginOTPTextView.text = getString(R.string.mb_login_otp)
        mLoginOTPTextView.paint?.isUnderlineText = true

        mUsernameEditText.setText(null)
        mPasswordEditText.setText(null)

        mLoginButton.background = context!!.getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
        mLoginButton.setTextColor(
            ContextCompat.getColor(
                FacebookSdk.getApplicationContext(),
                R.color.gray_B0B0B0
            )
        )

        loginMode = "password"
    }

    /**
     * Sends the typed username and password. On success it stores the tokens and then loads the
     * profile. On failure it picks a message, shows it in the banner and disables the button until
     * the next edit.
     */
    private fun login() {
        if (activity == null) return
        if (activity?.isDestroyed == true) return
        if (activity?.isFinishing == true) return

        // Config is captured before the request so the success callback can save tokens without
        // looking up the activity again.
        val config = Config.getInstance(requireActivity())
        showProgressView()
        MonoMaxAPI.login(
            requireContext(),
            mUsernameEditText.text.toString(),
            mPasswordEditText.text.toString(),
            { authResponse ->
                if (activity != null) {
                    hideProgressView()
                    Toast.makeText(requireActivity(),R.string.login_success,Toast.LENGTH_SHORT).show()
                    Timber.d("logged in ")
                    // A missing expires_in is stored as 0, and missing tokens are passed on as
                    // null.
                    config.setNewAuthTokens(
                        authResponse?.data?.access_token,
                        authResponse?.data?.refresh_token,
                        authResponse?.data?.expires_in ?: 0
                    )
                    getProfile()
                }
            }, { code: Int, message: String, authResponse ->
                if (activity != null) {
                    hideProgressView()
                    // Starts as the raw code and message. For example, code 500 with a network
                    // connection becomes the wrong-user-or-password text, while code 401 with a
                    // deletion date shows the dialog and leaves this raw text in the banner.
                    var errorMessage = "code : $code, message : $message"
                    if (code == 401) {
                        // A 401 that carries a permanent deletion date tells the user when the
                        // account will be removed, using the formatted date.
                        if (authResponse?.permanent_delete_at != null) {
                            val alertDialogBuilder = AlertDialog.Builder(requireContext())
                            alertDialogBuilder.setMessage("${getString(R.string.delete_account_login)} ${Utils.formatExpireDate(authResponse.permanent_delete_at!!)} ${getString(R.string.thankyou)}")
                                .setPositiveButton(R.string.OK) { dialog, which ->  }
                            val alertDialog = alertDialogBuilder.create()
                            alertDialog.show()
                        } else {

                            activity?.runOnUiThread {
                                errorMessage = getString(R.string.login_failed_user_password)
                            }
                        }
                    } else {
                        errorMessage = getString(R.string.login_failed_user_password)
                    }
                    val connectivityManager =
                        context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // A null active network means there is no default connection, and the
                    // connection message then replaces whatever message was chosen above.
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo

                    if (activeNetworkInfo == null) {
                        errorMessage = getString(R.string.cannot_connect_system)
                    }
                    mLoginWrongingRelativeLayout.visibility = View.VISIBLE
                    mLoginWrongingTextView.text = errorMessage
                    mUsernameEditText.requestFocus()

                    Timber.d("Error login failed,code : $code, authResponse : $authResponse, message : $message")

                    mLoginButton.background =
                        context!!.getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
                    mLoginButton.setTextColor(
                        ContextCompat.getColor(
                            FacebookSdk.getApplicationContext(),
                            R.color.gray_B0B0B0
                        )
                    )
                    mLoginButton.isEnabled = false
                }

            }

        )
    }

    /**
     * An all-digit username is sent as a phone number and anything else as an email, so
     * "0812345678" goes to the phone request. Validation has already stripped spaces. mMethod is
     * set before the call because onLoginOTPSuccess forwards it.
     */
    private fun loginOTP() {
        if (activity == null) return
        showProgressView()
        if (checkNumeric(mUsernameEditText.text.toString())) {
            this.mMethod = "telno"
            MonoMaxAPI.loginOPTWithTelno(
                mUsernameEditText.text.toString(),
                this::onLoginOTPSuccess,
                this::onLoginOTPFailed
            )
        } else {
            this.mMethod = "email"
            MonoMaxAPI.loginOPTWithEmail(
                mUsernameEditText.text.toString(),
                this::onLoginOTPSuccess,
                this::onLoginOTPFailed
            )
        }
    }

    /**
     * A non-null ref opens the verify screen with the ref, the method ("telno" or "email") and the
     * username. A null ref shows the not-found message instead.
     */
    private fun onLoginOTPSuccess(loginResponse: LoginOTPResponse?) {
        if (activity == null) return
        if (activity?.isDestroyed == true) return
        if (activity?.isFinishing == true) return
        ViewUtil.hideLoadingProgressViewForActivity(requireActivity())
        if (loginResponse?.ref != null) {
            val intent = Intent(requireContext(), MBLoginVerifyOTPActivity::class.java)
            intent.putExtra("MBLoginVerifyOTPActivityOTPRef", loginResponse.ref)
            intent.putExtra("MBLoginVerifyOTPActivityOTPMethod", mMethod)
            intent.putExtra("MBLoginVerifyOTPActivityOTPUser", mUsernameEditText.text.toString())
            startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
        } else {
            mLoginWrongingRelativeLayout.visibility = View.VISIBLE
            mLoginWrongingTextView.text = getString(R.string.tv_forget_password_telno_otp_data_not_found)
        }
    }

    /**
     * Maps known codes to messages: 429 means too frequent, 460 and 422 mean the username is
     * incorrect, and 461 means the code could not be sent. For example, 500 keeps the raw "code :
     * 500, message : ..." text. No network overrides all of these.
     */
    private fun onLoginOTPFailed(code: Int, message: String?) {
        if (activity == null) return
        if (activity?.isDestroyed == true) return
        if (activity?.isFinishing == true) return
        ViewUtil.hideLoadingProgressViewForActivity(requireActivity())
        var errorMessage = "code : $code, message : $message"
        when (code) {
            429 -> errorMessage = getString(R.string.register_api_error_frequently_used)
            460, 422 -> errorMessage = getString(R.string.username_incorrect)
            461 -> errorMessage = getString(R.string.otp_sent_failed)
        }

        val connectivityManager =
            context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        if (activeNetworkInfo == null) {
            errorMessage = getString(R.string.cannot_connect_system)
        }

        mLoginWrongingRelativeLayout.visibility = View.VISIBLE
        mLoginWrongingTextView.text = errorMessage

        mLoginButton.background =
            context!!.getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
        mLoginButton.setTextColor(
            ContextCompat.getColor(
                FacebookSdk.getApplicationContext(),
                R.color.gray_B0B0B0
            )
        )
        mLoginButton.isEnabled = false
    }

    /**
     * Unlike the password path, this saves the tokens and goes straight to the splash screen
     * without loading the profile, so the buy-package flag is not set here.
     */
    private fun onFacebookLoginSuccess(authResponse: AuthResponse?) {
        if (activity == null) return
        if (activity?.isDestroyed == true) return
        if (activity?.isFinishing == true) return
        val config = Config.getInstance(requireActivity())
        config.setNewAuthTokens(
            authResponse?.data?.access_token,
            authResponse?.data?.refresh_token,
            authResponse?.data?.expires_in ?: 0
        )
        val intent = Intent(requireActivity(), MBSplashActivity::class.java)
        // CLEAR_TASK with NEW_TASK makes the splash screen the new root, so Back cannot return to
        // the login screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        // Set before starting the splash screen so the following screens ask for a sub-profile.
        MBSubProfileActivity.shouldSelectSubProfile = true
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Shows the localized failure text followed by the backend's code and message.
     */
    private fun onFacebookLoginFailed(code: Int, message: String?) {
        if (activity == null) return
        if (activity?.isDestroyed == true) return
        if (activity?.isFinishing == true) return
        AlertDialog.Builder(requireActivity())
            .setIcon(R.drawable.icon_notification)
            .setTitle(getString(R.string.login_failed))
            .setMessage("${getString(R.string.login_facebook_failed)} , code : $code,  message : $message")
            .setPositiveButton(getString(R.string.OK)) { dialog, which -> dialog.cancel() }
            .show()
    }

    /**
     * Does nothing unless the host is MBAuthActivity, which owns the forgot-password flow.
     */
    private fun gotoForgetPassword() {
        if (activity is MBAuthActivity) {
            (activity as MBAuthActivity).pushForgetPassword2Step1Fragment(true)
        }
    }

    private fun onFacebookLoginButtonPressed() {

        val msg = "Facebook login"
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()

    }

    /**
     * Toggles between masked and visible password input. Changing inputType can reset the field's
     * typeface, so the font is applied again, and the cursor is moved back to the end.
     */
    private fun onEyeButtonPressed() {
        if (mIsPasswordVisible) {
            mPasswordEditText.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_VARIATION_PASSWORD
            mPasswordEditText.setTypeface(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.notosans
                )
            )
            mEyeButton.setImageDrawable(activity?.getDrawable(R.drawable.ic_pass_no_view))
            mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
        } else {
            mPasswordEditText.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            mPasswordEditText.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.notosans))
            mEyeButton.setImageDrawable(activity?.getDrawable(R.drawable.ic_pass_view))
            mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
        }
        mIsPasswordVisible = !mIsPasswordVisible
    }

    /**
     * The progress indicator belongs to MBAuthActivity; under any other host no progress is shown.
     */
    private fun showProgressView() {
        if (activity is MBAuthActivity) {
            (activity as MBAuthActivity).showLoadingProgress()
        }
    }

    private fun hideProgressView() {
        if (activity is MBAuthActivity) {
            (activity as MBAuthActivity).hideLoadingProgress()
        }
    }

    /**
     * Same restart as the Facebook success path: the splash screen becomes the task root and
     * sub-profile selection is requested.
     */
    private fun gotoSplash() {
        val intent = Intent(requireActivity(), MBSplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        MBSubProfileActivity.shouldSelectSubProfile = true
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

    }

    /**
     * Holds "telno" or "email", written by loginOTP before its request and read when the request
     * succeeds; it is empty before any OTP request.
     */
    private var mMethod: String = ""

    /**
     * Runs only after login() has saved the new tokens. It shows progress again because the login
     * success callback has just hidden it.
     */
    private fun getProfile() {
        Timber.d("getting profile")
        showProgressView()
        MonoMaxAPI.getProfile(
            requireActivity(),
            this::onGetProfileSuccess,
            this::onGetProfileFailed
        )
    }

    private fun onGetProfileSuccess(profileElement: ProfileElement) {
        if (activity == null) return
        if (activity?.isDestroyed == true) return
        if (activity?.isFinishing == true) return
        Timber.d("on profile element : $profileElement")

        hideProgressView()

        // Sets the buy-package flag when there is no package, when the package has expired, or
        // when its tier is exactly "STARTER" (a case-sensitive match, so "starter" does not set
        // it). Any other active tier leaves the flag alone.
        if (profileElement.package_registered == null || profileElement.package_registered?.is_expired == true) {

            MBBuyPackageCategoryActivity.setShouldPushBuyPackageOnMainLoadFlag()

        } else {
            if (profileElement.package_registered?.tier.equals("STARTER") == true) {

                MBBuyPackageCategoryActivity.setShouldPushBuyPackageOnMainLoadFlag()

            }
        }
        gotoSplash()
    }

    /**
     * A failed profile load still continues to the splash screen, only without setting the
     * buy-package flag.
     */
    private fun onGetProfileFailed(code: Int, message: String?) {
        if (activity == null) return
        if (activity?.isDestroyed == true) return
        if (activity?.isFinishing == true) return
        Timber.d("get profile failed ,code : $code ")
        hideProgressView()
        gotoSplash()
    }

    /**
     * Builds the help bottom sheet. Each help-topic button opens its article in the in-app web
     * view, the chat button opens an external chat link, and the email text opens a mail chooser;
     * only the close button dismisses the sheet.
     */
    private fun showBottomSheetHandleInside() {


        val view = layoutInflater.inflate(R.layout.activity_mb_help_center, null)
        val dialog = BottomSheetDialog(activity!!,R.style.BottomSheetDialogHandleInside)
        dialog.setContentView(view)
        dialog.show()

        view.findViewById<ImageButton>(R.id.mb_close_imageButton).setOnClickListener {
            dialog.dismiss()
        }


        view.findViewById<Button>(R.id.mb_chat_button).setOnClickListener {
            openMassageFaceBook()
        }

        view.findViewById<Button>(R.id.mb_forget_password_button).setOnClickListener {
            openWebView("https://help.videoapp.example/article/33-article")
        }

        view.findViewById<Button>(R.id.mb_cancel_package_button).setOnClickListener {
            openWebView("https://help.videoapp.example/article/38-article")
        }

        view.findViewById<Button>(R.id.mb_error_watching_button).setOnClickListener {
            openWebView("https://help.videoapp.example/article/18-error")
        }

        view.findViewById<Button>(R.id.mb_cannot_play_button).setOnClickListener {
            openWebView("https://help.videoapp.example/article/20-article")
        }

        view.findViewById<Button>(R.id.mb_buy_package_button).setOnClickListener {
            openWebView("https://help.videoapp.example/article/53-ais")
        }

        view.findViewById<TextView>(R.id.mb_help_center_textView).setOnClickListener {
            openWebView("https://help.videoapp.example")
        }

        view.findViewById<TextView>(R.id.mb_help_center_email_textView).setOnClickListener {
            openEMail()
        }

    }

    /**
     * If starting the first chat link throws, for example when no app handles it, the second link
     * is tried.
     */
    private fun openMassageFaceBook() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://m.me/rn/videoapp.example?")
                )
            )
        } catch (e: Exception) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://m.me/example.page")
                )
            )
        }
    }

    /**
     * The ACTION_SEND intent carries the recipient and the preset text, while the mailto selector
     * limits the chooser to apps that handle email addresses.
     */
    private fun openEMail() {

        // create new intent
        val emailIntent = Intent(Intent.ACTION_SENDTO)

        // set data, email and body
        emailIntent.data =
            Uri.parse(
                "mailto:" + Uri.encode("support@videoapp.example") + "?body=" + Uri.encode(
                    "ต้องการให้เจ้าหน้าที่ติดต่อกลับเนื่องจากพบปัญหาการใช้งาน VideoApp ในเรื่องของ..."
                )
            )

        val emailAppIntent = Intent(Intent.ACTION_SEND)
        emailAppIntent.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf("support@videoapp.example")
        )
        emailAppIntent.putExtra(
            Intent.EXTRA_TEXT,
            "ต้องการให้เจ้าหน้าที่ติดต่อกลับเนื่องจากพบปัญหาการใช้งาน VideoApp ในเรื่องของ..."
        )
        emailAppIntent.selector = emailIntent
        startActivity(Intent.createChooser(emailAppIntent, "Send email"))
    }

    /**
     * The URL travels to the web view screen as an extra under the screen's own kUrl key.
     */
    private fun openWebView(url: String) {
        val intent = Intent(activity, MBWebViewActivity::class.java)
        intent.putExtra(MBWebViewActivity.kUrl, url)
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }

    companion object {

        var mLoginMode: String = "password"
        /**
         * Shared by all instances: onViewCreated fills the field with it, and onResume falls back
         * to it when no user argument was given.
         */
        var prefilledUsername: String = ""

        /**
         * A null user is stored as null, and onResume then falls back to prefilledUsername; a null
         * or empty mode behaves as password mode.
         */
        fun newInstance(
            loginMode: String? = "password",
            user: String? = null
        ): MBLoginFragment {
            return MBLoginFragment().apply {
                arguments = Bundle().apply {
                    putString(MBLoginFragment.Args.LOGIN_MODE, loginMode)
                    putString(MBLoginFragment.Args.USER, user)
                }
            }
        }
    }

}
