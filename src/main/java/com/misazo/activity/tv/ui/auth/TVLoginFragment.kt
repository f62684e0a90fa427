/*
 * Shows the TV sign-in form, which has two modes. Password mode asks for an email or phone number
 * plus a password. OTP mode asks only for the phone number or email that will receive a one-time
 * code. setupView finds and styles the views, then wires the listeners. loginWithPassword and
 * loginWithOTP swap the visible controls, clear the inputs and set mLoginMode, which every later
 * branch reads. Text watchers enable the login button only for acceptable input. Pressing it
 * validates the input and then either signs in with the password, storing tokens and restarting at
 * the splash screen, or requests an OTP and hands the returned reference to the hosting
 * TVAuthActivity. Failures are shown in the warning panel.
 */
package com.misazo.activity.tv.ui.auth

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.AuthResponse
import com.misazo.activity.api.model.LoginOTPResponse
import com.misazo.activity.tv.dialog.ConfirmationDialogFragment
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import com.misazo.activity.util.Utils
import com.misazo.activity.util.ViewUtil

/**
 * The host activity must be a TVAuthActivity, because the OTP, terms-of-service and
 * forgot-password paths cast to it.
 */
class TVLoginFragment : Fragment() {

    lateinit var mEmailEditText: EditText
    lateinit var mPasswordEditText: EditText
    lateinit var mLoginButton: Button
    lateinit var mTermOfServiceTextView: Button
    lateinit var mForgetPasswordTextView: Button

    lateinit var mLoginOTPTextView: TextView
    lateinit var mLoginPasswordTextView: TextView

    lateinit var mEyeButton: ImageButton
    /**
     * Starts false, matching the masked password field. onEyeButtonPressed flips it only after
     * applying the new state.
     */
    private var mIsPasswordVisible = false

    companion object {
        /**
         * Bundle key for the mode string that newInstance stores and onCreateView reads back.
         */
        private const val ARG_LOGIN_MODE = "login_mode"

        /**
         * Key for the last typed username in the shared-preferences file named by TAG.
         */
        val kUsername: String = "kLoginUsername"

        /**
         * Passing "" or "password" opens password mode. Any other value, including null, opens OTP
         * mode, because setupView sends everything else to loginWithOTP.
         */
        fun newInstance(loginMode: String?): TVLoginFragment {
            return TVLoginFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_LOGIN_MODE, loginMode)
                }
            }
        }
    }

    /**
     * Holds the raw argument until setupView runs. After that it is always "password" or "otp",
     * set by loginWithPassword or loginWithOTP, and the watchers, key handling, validation and
     * login dispatch all compare it against "password".
     */
    private var mLoginMode: String? = null

    /**
     * Inline error panel. Every text change and mode switch hides it, and validation or API
     * failures show it with a message.
     */
    lateinit var mWrongingRelativeLayout: RelativeLayout
    lateinit var mWrongingTextView: TextView
    /**
     * Set to "telno" or "email" in loginOTP just before the request, then forwarded with the OTP
     * reference in onLoginOTPSuccess.
     */
    private var mMethod: String = ""

    /**
     * Also used as the shared-preferences file name in loadSavedUsername and saveUsername.
     */
    val TAG = "TVLoginFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_tv_login, container, false)
        // Read before setupView, which uses this value to pick the initial mode.
        mLoginMode = arguments?.getString(ARG_LOGIN_MODE)
        setupView(view)
        return view
    }

    private fun setupView(view: View) {
        // Without an attached activity, requireActivity in the styling calls below would throw, so
        // the views are left unwired.
        if (activity == null) {
            return
        }
        // Views

        mEmailEditText = view.findViewById(R.id.tv_login_email_edit_text)
        // The first call sets the resting corner radius, fill and stroke of width 2. The second
        // sets the focused and unfocused colours, so the D-pad focus shows a white outline.
        ViewUtil.setStrokeRadiusForView(
            mEmailEditText,
            requireActivity(),
            8f,
            R.color.gray_242424,
            R.color.gray_6B6B6B,
            2
        )
        ViewUtil.setFocusColorAndRediusAndStrokeForView(
            mEmailEditText,
            requireActivity(),
            R.color.gray_242424,
            R.color.gray_242424,
            8f,
            R.color.gray_6B6B6B,
            R.color.white,
            2,
            2
        )
        // Gives the D-pad a starting point in the first field.
        mEmailEditText.requestFocus()

        mPasswordEditText = view.findViewById(R.id.tv_login_password_edit_text)
        ViewUtil.setStrokeRadiusForView(
            mPasswordEditText,
            requireActivity(),
            8f,
            R.color.gray_242424,
            R.color.gray_6B6B6B,
            2
        )
        ViewUtil.setFocusColorAndRediusAndStrokeForView(
            mPasswordEditText,
            requireActivity(),
            R.color.gray_242424,
            R.color.gray_242424,
            8f,
            R.color.gray_6B6B6B,
            R.color.white,
            2,
            2
        )

        // The eye button toggles whether the password is shown. It is hidden in OTP mode.
        mEyeButton = view.findViewById(R.id.tv_view_password_image_button)
        mEyeButton.setOnClickListener { onEyeButtonPressed() }

        mLoginButton = view.findViewById(R.id.tv_login_button)
        ViewUtil.setRediusForView(
            mLoginButton, requireActivity(), 8f, R.color.gray_6B6B6B
        )
        ViewUtil.setFocusColorAndRediusAndTextForButton(
            mLoginButton,
            requireActivity(),
            R.color.gray_6B6B6B,
            R.color.orangeColor,
            8f,
            R.color.gray_B0B0B0,
            R.color.white
        )
        mLoginButton.setOnClickListener { onLoginButtonPressed() }
        // Clearing the transformation method drops the Button's default all-caps rendering, so the
        // label shows as written.
        mLoginButton.transformationMethod = null
        // Stays disabled until a text watcher sees acceptable input for the current mode.
        mLoginButton.isEnabled = false

        mTermOfServiceTextView = view.findViewById(R.id.tv_term_of_service_button)
        ViewUtil.setRediusForView(
            mTermOfServiceTextView, requireActivity(), 8f, R.color.clear
        )
        ViewUtil.setFocusColorAndRediusAndTextForButton(
            mTermOfServiceTextView,
            requireActivity(),
            R.color.clear,
            R.color.orangeColor,
            8f,
            R.color.orangeColor,
            R.color.white
        )
        // Each link button delegates navigation to the host activity.
        mTermOfServiceTextView.setOnClickListener { showTermOfService() }
        mTermOfServiceTextView.transformationMethod = null

        mForgetPasswordTextView = view.findViewById(R.id.tv_forget_password_button)

        ViewUtil.setRediusForView(
            mForgetPasswordTextView,
            requireActivity(),
            8f,
            R.color.clear
        )
        ViewUtil.setFocusColorAndRediusAndTextForButton(
            mForgetPasswordTextView,
            requireActivity(),
            R.color.clear,
            R.color.orangeColor,
            8f,
            R.color.gray_B0B0B0,
            R.color.white
        )

        mForgetPasswordTextView.setOnClickListener { pushForgetPassword() }
        mForgetPasswordTextView.transformationMethod = null

        // In password mode this link switches to OTP mode. mLoginPasswordTextView below does the
        // reverse, and only one of the two is visible at a time.
        mLoginOTPTextView = view.findViewById(R.id.tv_login_otp_text_view)
        mLoginOTPTextView.setOnClickListener { loginWithOTP() }
        ViewUtil.setFocusColorAndRediusAndStrokeForView(
            mLoginOTPTextView,
            requireActivity(),
            R.color.clear,
            R.color.clear,
            8f,
            R.color.clear,
            R.color.white,
            1,
            1
        )

        mLoginPasswordTextView = view.findViewById(R.id.tv_login_password_text_view)
        ViewUtil.setFocusColorAndRediusAndStrokeForView(
            mLoginPasswordTextView,
            requireActivity(),
            R.color.clear,
            R.color.clear,
            8f,
            R.color.clear,
            R.color.white,
            1,
            1
        )
        mLoginPasswordTextView.setOnClickListener { loginWithPassword() }

        mWrongingRelativeLayout = view.findViewById(R.id.tv_wronging_relative_layout)
        mWrongingTextView = view.findViewById(R.id.tv_wronging_text_view)
        // Hidden until an error occurs.
        mWrongingRelativeLayout.visibility = View.GONE

        // onResume repeats this same check, but by then mLoginMode holds the mode last chosen.
        if (mLoginMode == "" || mLoginMode == "password") {
            loginWithPassword()
        } else {
            loginWithOTP()
        }

        // Recomputes whether the login button is enabled on every edit of the identifier field,
        // using rules that depend on the mode.
        mEmailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit hides a stale error from the previous attempt.
                mWrongingRelativeLayout.visibility = View.GONE
                if (mEmailEditText.text.toString().contains(" ")
                    && mEmailEditText.text.toString() != mEmailEditText.text.toString().trim()
                ) {
                    val formattedString = mEmailEditText.text.toString().trim()
                    mEmailEditText.setText(formattedString)
                    // Puts the caret back at the end after setText.
                    mEmailEditText.setSelection(formattedString.length)
                }

                // Password mode needs only that both fields are non-empty. Format is not checked
                // here.
                if (mLoginMode == "password") {
                    // Get the text from both query and password edit texts
                    val emailText = mEmailEditText.text
                    val passwordText = mPasswordEditText.text

                    // Check if either of the text is empty
                    if (emailText.isNotEmpty() && passwordText.isNotEmpty()) {
                        // Both query and password are not empty, enable the button
                        mLoginButton.isEnabled = true

                        // Enabled look: white fill with dark text. The following call restores the
                        // orange focus colour.
                        ViewUtil.setRediusAndTextForButton(
                            mLoginButton,
                            requireActivity(),
                            8f,
                            R.color.white,
                            R.color.black_3A3A3AF
                        )

                        ViewUtil.setFocusColorAndRediusAndTextForButton(
                            mLoginButton,
                            requireActivity(),
                            R.color.white,
                            R.color.orangeColor,
                            8f,
                            R.color.black_3A3A3AF,
                            R.color.white
                        )
                    } else {
                        // Either query or password is empty, disable the button
                        mLoginButton.isEnabled = false

                        // Disabled look: grey fill with light grey text.
                        ViewUtil.setRediusAndTextForButton(
                            mLoginButton,
                            requireActivity(),
                            8f,
                            R.color.gray_6B6B6B,
                            R.color.gray_B0B0B0
                        )
                    }
                } else {
                    // Get the text from the email edit text
                    if (mEmailEditText.text.toString().length == 10
                        && mEmailEditText.text.toString().substring(0..0) == "0"
                    ) {

                        // Check if email is not empty and is a valid telephone number
                        if (checkNumeric(mEmailEditText.text.toString())) {
                            // In OTP mode, a 10-character entry starting with "0" counts as a
                            // phone number. "0812345678" is all digits, so it enables the button.
                            // "08123x5678" fails checkNumeric and disables it.
                            mLoginButton.isEnabled = true

                            ViewUtil.setRediusAndTextForButton(
                                mLoginButton,
                                requireActivity(),
                                8f,
                                R.color.white,
                                R.color.black_3A3A3AF
                            )

                            ViewUtil.setFocusColorAndRediusAndTextForButton(
                                mLoginButton,
                                requireActivity(),
                                R.color.white,
                                R.color.orangeColor,
                                8f,
                                R.color.black_3A3A3AF,
                                R.color.white
                            )
                        } else {
                            // Email is empty or not a valid telephone number, disable the button
                            mLoginButton.isEnabled = false

                            ViewUtil.setRediusAndTextForButton(
                                mLoginButton,
                                requireActivity(),
                                8f,
                                R.color.gray_6B6B6B,
                                R.color.gray_B0B0B0
                            )
                        }
                    }
                    if (mEmailEditText.text.toString().length != 10) {
                        // Check if email is not empty and is a valid email address
                        if (checkEmail(mEmailEditText.text.toString())) {
                            mLoginButton.isEnabled = true

                            ViewUtil.setRediusAndTextForButton(
                                mLoginButton,
                                requireActivity(),
                                8f,
                                R.color.white,
                                R.color.black_3A3A3AF
                            )

                            ViewUtil.setFocusColorAndRediusAndTextForButton(
                                mLoginButton,
                                requireActivity(),
                                R.color.white,
                                R.color.orangeColor,
                                8f,
                                R.color.black_3A3A3AF,
                                R.color.white
                            )

                        } else {
                            mLoginButton.isEnabled = false

                            ViewUtil.setRediusAndTextForButton(
                                mLoginButton,
                                requireActivity(),
                                8f,
                                R.color.gray_6B6B6B,
                                R.color.gray_B0B0B0
                            )
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Recomputes the button only in password mode, since the password field is hidden in OTP
        // mode.
        mPasswordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mWrongingRelativeLayout.visibility = View.GONE
                // The same trimming applies to passwords, so a password typed with a leading or
                // trailing space is sent without it.
                if (mPasswordEditText.text.toString().contains(" ")
                    && mPasswordEditText.text.toString() != mPasswordEditText.text.toString().trim()
                ) {
                    val formattedString = mPasswordEditText.text.toString().trim()
                    mPasswordEditText.setText(formattedString)
                    mPasswordEditText.setSelection(formattedString.length)
                }
                if (mLoginMode == "password") {
                    // Get the text from both query and password edit texts
                    val emailText = mEmailEditText.text
                    val passwordText = mPasswordEditText.text

                    // Check if either of the text is empty
                    if (emailText.isNotEmpty() && passwordText.isNotEmpty()) {
                        // Both query and password are not empty, enable the button
                        mLoginButton.isEnabled = true

                        ViewUtil.setRediusAndTextForButton(
                            mLoginButton,
                            requireActivity(),
                            8f,
                            R.color.white,
                            R.color.black_3A3A3AF
                        )

                        ViewUtil.setFocusColorAndRediusAndTextForButton(
                            mLoginButton,
                            requireActivity(),
                            R.color.white,
                            R.color.orangeColor,
                            8f,
                            R.color.black_3A3A3AF,
                            R.color.white
                        )
                    } else {
                        // Either query or password is empty, disable the button
                        mLoginButton.isEnabled = false

                        ViewUtil.setRediusAndTextForButton(
                            mLoginButton,
                            requireActivity(),
                            8f,
                            R.color.gray_6B6B6B,
                            R.color.gray_B0B0B0
                        )
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // When focus arrives by D-pad, the caret lands after any existing text so typing appends.
        mEmailEditText.setOnFocusChangeListener { _, b ->
            if (b) {
                mEmailEditText.setSelection(mEmailEditText.text.length)
            }

        }
        mPasswordEditText.setOnFocusChangeListener { _, b ->
            if (b) {
                mPasswordEditText.setSelection(mPasswordEditText.text.length)
            }
        }
        // Only ACTION_DOWN is handled, so one press moves focus once. Returning true consumes
        // DPAD_UP, and every other key falls through to default handling.
        mEmailEditText.setOnKeyListener { _, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false

            when (keyCode) {
                // Up from the email field jumps to whichever mode-toggle link is visible: the OTP
                // link in password mode, or the password link in OTP mode.
                KeyEvent.KEYCODE_DPAD_UP -> {
                    if (mLoginMode == "password") {
                        mLoginOTPTextView.requestFocus()
                    } else {
                        mLoginPasswordTextView.requestFocus()
                    }
                    true
                }

                else -> false
            }
        }
        mPasswordEditText.setOnKeyListener { _, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false

            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    // Up from the password field returns to the email field.
                    mEmailEditText.requestFocus()
                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    /**
     * Reapplies the current mode. Both mode functions clear the inputs and hide the panel, so
     * coming back to this screen always starts with an empty form.
     */
    override fun onResume() {
        if (mLoginMode == "" || mLoginMode == "password") {
            loginWithPassword()
        } else {
            loginWithOTP()
        }
        super.onResume()
    }

    /**
     * Falls back to "" when nothing is saved. If the activity is detached, the preference lookup
     * yields null and the field is cleared.
     */
    private fun loadSavedUsername() {
        val sharedPref = activity?.getSharedPreferences(TAG, Context.MODE_PRIVATE)
        mEmailEditText.setText(sharedPref?.getString(kUsername, ""))
    }

    /**
     * apply writes the value in the background. If the activity is null, the safe calls skip the
     * write.
     */
    private fun saveUsername() {
        val sharedPref = activity?.getSharedPreferences(TAG, Context.MODE_PRIVATE)
        val editor = sharedPref?.edit()
        editor?.putString(kUsername, mEmailEditText.text.toString())
        editor?.apply()
    }

    /**
     * Clears only the EditText error markers. The warning panel is hidden separately.
     */
    private fun clearErrors() {
        mEmailEditText.error = null
        mPasswordEditText.error = null
    }

    /**
     * Validation runs first, then mLoginMode decides between the password request and the OTP
     * request.
     */
    private fun onLoginButtonPressed() {
        clearErrors()
        if (validateInput()) {
            if (mLoginMode == "password") {
                login()
            } else {
                loginOTP()
            }
        }
    }

    /**
     * Checks only that fields are present. The identifier is always required, and the password
     * only in password mode. Format checks for OTP happen in loginOTP.
     */
    private fun validateInput(): Boolean {
        if (activity == null) {
            return false
        }

        val email = mEmailEditText.text
        if (email.isEmpty()) {
            mEmailEditText.requestFocus()
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text =
                getString(R.string.tv_signup_with_email_please_enter_email_or_phone_or_username)
            return false
        }

        if (mLoginMode == "password") {
            // Validate password
            val password = mPasswordEditText.text
            if (password.isEmpty()) {
                mPasswordEditText.requestFocus()
                mWrongingRelativeLayout.visibility = View.VISIBLE
                mWrongingTextView.text = getString(R.string.tv_signup_with_email_please_enter_password)
                return false
            }
        }

        return true
    }

    private fun login() {
        if (activity == null) {
            return
        }

        // Runs before the request, so the typed username is stored even when sign-in fails.
        saveUsername()

        // The outcome arrives through the two method references: onLoginSuccess or onLoginFailed.
        MonoMaxAPI.login(
            requireActivity(),
            mEmailEditText.text.toString(),
            mPasswordEditText.text.toString(),
            successCallBack = ::onLoginSuccess,
            failedCallBack = ::onLoginFailed
        )
    }

    /**
     * Shows a toast, copies the access token, refresh token and, if present, the expiry into
     * Config, persists them, then restarts the app at the splash screen.
     */
    private fun onLoginSuccess(authResponse: AuthResponse?) {
        if (activity == null) {
            return
        }

        activity?.runOnUiThread {
            Toast.makeText(
                activity,
                R.string.login_success,
                Toast.LENGTH_SHORT
            ).show()
        }

        // Save access token to shared preferences
        Config.getInstance(requireActivity()).accessToken = authResponse?.data?.access_token

        // A null auth response or data stores null tokens. The expiry is only written when
        // expires_in is non-null.
        Config.getInstance(requireActivity()).refreshToken = authResponse?.data?.refresh_token
        authResponse?.data?.expires_in?.let { Config.getInstance(requireActivity()).setTokenExpired(it) }

        // Persists after all three assignments, so the stored state reflects the whole set.
        Config.getInstanceRef().savePersistence()

        // Launch SplashActivity after successful login
        val intent = Intent(activity, TVSplashActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes the existing back stack, so Back from the splash screen
        // cannot return to this login form.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        // Replaces the default transition with a fade.
        activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * A 401 carrying permanent_delete_at opens a dialog quoting the deletion date. Any other 401
     * shows a toast plus the panel, and every other code shows the panel only. The connectivity
     * check at the end runs in all cases and overrides the panel text.
     */
    private fun onLoginFailed(code: Int, message: String, authResponse: AuthResponse?) {
        if (activity == null) {
            return
        }


        if (code == 401) {

            if (authResponse != null && authResponse.permanent_delete_at != null) {
                val timestamp: String = authResponse.permanent_delete_at!!
                // Built from three resource pieces around the date, which Utils.formatExpireDate
                // formats from the server timestamp.
                val message =
                    getString(R.string.delete_account_login) + " " + Utils.formatExpireDate(timestamp) + " " + getString(
                        R.string.thankyou
                    )

                val dialogFragment = ConfirmationDialogFragment()
                val dialog: Dialog? = dialogFragment.dialog
                dialog?.window?.setBackgroundDrawableResource(android.R.color.white)
                // Shown through the child fragment manager under the tag "ConfirmationDialog".
                ConfirmationDialogFragment(message).show(childFragmentManager, "ConfirmationDialog")
            } else {
                activity?.runOnUiThread {
                    Toast.makeText(
                        activity,
                        "Login failed : $message",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                mWrongingRelativeLayout.visibility = View.VISIBLE
                mWrongingTextView.text = getString(R.string.login_failed_user_password)
                mEmailEditText.requestFocus()
                // Disabled after a failure. The next edit re-runs a text watcher, which can enable
                // it again.
                mLoginButton.isEnabled = false

                ViewUtil.setRediusAndTextForButton(
                    mLoginButton,
                    requireActivity(),
                    8f,
                    R.color.gray_6B6B6B,
                    R.color.gray_B0B0B0
                )
            }
        } else {
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(R.string.login_failed_user_password)
            mEmailEditText.requestFocus()
            mLoginButton.isEnabled = false

            ViewUtil.setRediusAndTextForButton(
                mLoginButton,
                requireActivity(),
                8f,
                R.color.gray_6B6B6B,
                R.color.gray_B0B0B0
            )
        }

        // A null activeNetworkInfo means there is no active network. Because this runs last, its
        // message replaces whichever failure text was set above.
        val cm = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if( cm.activeNetworkInfo == null) {
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(R.string.cannot_connect_system)
            mEmailEditText.requestFocus()
            mLoginButton.isEnabled = false

            ViewUtil.setRediusAndTextForButton(
                mLoginButton,
                requireActivity(),
                8f,
                R.color.gray_6B6B6B,
                R.color.gray_B0B0B0
            )
        }
    }

    /**
     * An empty string also fails, since "+" needs at least one digit.
     */
    private fun checkNumeric(data: String): Boolean {
        // Accepts only plain digits, so "0812345678" passes and "-12.5" does not.
        return data.matches("[0-9]+".toRegex())
    }

    private fun checkEmail(data: String): Boolean {
        return !TextUtils.isEmpty(data) && Patterns.EMAIL_ADDRESS.matcher(data).matches()
    }

    /**
     * Digits are tested first, so an all-digit entry is always sent as a phone number. No length
     * is enforced here, so "12345" also goes the telno route. Input that matches neither rule
     * shows the panel without a request.
     */
    private fun loginOTP() {
        if (activity == null) {
            return
        }

        if (checkNumeric(mEmailEditText.text.toString())) {
            mMethod = "telno"
            MonoMaxAPI.loginOPTWithTelno(
                telno = mEmailEditText.text.toString(),
                successCallBack = ::onLoginOTPSuccess,
                failedCallBack = ::onLoginOTPFailed
            )
        } else if (checkEmail(mEmailEditText.text.toString())) {
            mMethod = "email"
            MonoMaxAPI.loginOPTWithEmail(
                email = mEmailEditText.text.toString(),
                successCallBack = ::onLoginOTPSuccess,
                failedCallBack = ::onLoginOTPFailed
            )
        } else {
            mEmailEditText.requestFocus()
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(R.string.username_incorrect)
        }
    }

    private fun onLoginOTPSuccess(loginResponse: LoginOTPResponse?) {
        if (activity == null) {
            return
        }
        // A response without ref cannot continue to code entry, so a "data not found" message is
        // shown instead.
        if (loginResponse?.ref == null) {
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(R.string.tv_forget_password_telno_otp_data_not_found)
            mEmailEditText.requestFocus()
            return
        }
        (activity as TVAuthActivity).showLoginOTPFragment(false, loginResponse.ref!!, mMethod)
    }

    /**
     * Maps known status codes to localized text: 422 and 460 mean the username is wrong, 461 means
     * the code could not be sent, and 429 means too many requests. Other codes show the server's
     * message. No connectivity overrides all of these.
     */
    private fun onLoginOTPFailed(code: Int, message: String) {
        if (activity == null) {
            return
        }
        val message2 = "code : $code, message : $message"
        var message = when (code) {
            422 -> getString(R.string.username_incorrect)
            460 -> getString(R.string.username_incorrect)
            461 -> getString(R.string.otp_sent_failed)
            429 -> getString(R.string.register_api_error_frequently_used)
            else -> message
        }

        val cm = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if( cm.activeNetworkInfo == null) {
            message = getString(R.string.cannot_connect_system)
        }
        mWrongingRelativeLayout.visibility = View.VISIBLE
        mWrongingTextView.text = message

        mEmailEditText.requestFocus()

        // Disabled until the user edits the identifier again.
        mLoginButton.isEnabled = false

        ViewUtil.setRediusAndTextForButton(
            mLoginButton,
            requireActivity(),
            8f,
            R.color.gray_6B6B6B,
            R.color.gray_B0B0B0
        )
    }

    /**
     * Casting to TVAuthActivity throws ClassCastException under any other host.
     */
    private fun showTermOfService() {
        if (activity == null) {
            return
        }
        (activity as TVAuthActivity).pushTermOfServiceFragment()
    }

    private fun pushForgetPassword() {
        if (activity == null) {
            return
        }
        (activity as TVAuthActivity).pushForgetPassword2Step1Fragment(true)
    }

    /**
     * Hides the password field, eye button and forgot-password link, then shows the underlined
     * "log in with password" toggle. It clears the identifier field and switches its hint to
     * phone-or-email.
     */
    private fun loginWithOTP() {
        mLoginOTPTextView.visibility = View.GONE
        mLoginPasswordTextView.visibility = View.VISIBLE
        mPasswordEditText.visibility = View.GONE
        mEyeButton.visibility = View.GONE
        mForgetPasswordTextView.visibility = View.GONE
        mWrongingRelativeLayout.visibility = View.GONE

        mLoginPasswordTextView.text = getString(R.string.mb_login_password)

        val toggleOTPStringLine = mLoginPasswordTextView.paint
        // Underlines the link text via the paint flag, since it has no underline span.
        toggleOTPStringLine?.isUnderlineText = true

        mEmailEditText.hint = getString(R.string.register_enter_phone_or_email)
        // Clearing the field fires the email watcher while mLoginMode still holds the old mode.
        // Both branches see empty text and disable the button, so the switch always leaves it
        // disabled.
        mEmailEditText.text = null
        mEmailEditText.requestFocus()

        // Set last, so the clears above were handled under the previous mode.
        mLoginMode = "otp"
    }

    /**
     * The reverse of loginWithOTP. It restores the password controls and the OTP toggle, and
     * clears both fields.
     */
    private fun loginWithPassword() {
        mLoginOTPTextView.visibility = View.VISIBLE
        mLoginPasswordTextView.visibility = View.GONE
        mPasswordEditText.visibility = View.VISIBLE
        mEyeButton.visibility = View.VISIBLE
        mForgetPasswordTextView.visibility = View.VISIBLE
        mWrongingRelativeLayout.visibility = View.GONE

        mLoginOTPTextView.text = getString(R.string.mb_login_otp)

        val toggleOTPStringLine = mLoginOTPTextView.paint
        toggleOTPStringLine?.isUnderlineText = true

        mEmailEditText.hint = getString(R.string.tv_login_email_or_tel_no)
        // Each clear fires its watcher. With empty text, the button ends disabled whichever mode
        // was active.
        mEmailEditText.text = null
        mPasswordEditText.text = null

        mEmailEditText.requestFocus()

        mLoginMode = "password"
    }

    /**
     * Switches inputType between the masked and visible password variations. It then sets the
     * notosans typeface again, so both states use the same font, and moves the caret after the
     * last character.
     */
    private fun onEyeButtonPressed() {
        if (mIsPasswordVisible) {
            // Hide Password
            mPasswordEditText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            mPasswordEditText.typeface = ResourcesCompat.getFont(requireContext(), R.font.notosans)
            mEyeButton.setImageDrawable(activity?.getDrawable(R.drawable.baseline_pass_no_view))
            mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
        } else {
            // Show Password
            mPasswordEditText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            mPasswordEditText.typeface = ResourcesCompat.getFont(requireContext(), R.font.notosans)
            mEyeButton.setImageDrawable(activity?.getDrawable(R.drawable.baseline_pass_view))
            mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
        }

        // Flipped only after the new state is applied, so the flag always describes what is shown.
        mIsPasswordVisible = !mIsPasswordVisible
    }
}
