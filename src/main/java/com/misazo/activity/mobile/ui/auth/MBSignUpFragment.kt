/*
 * Shows a sign-up form where a user registers with a phone number or an email plus a password,
 * then hands off to an OTP verification screen in the host MBAuthActivity. Views are bound in
 * onViewCreated. The register button and the confirm field's keyboard action both go through
 * onRegisterButtonPressed, which clears errors, runs validateInput and dispatches on mCurrentMode,
 * which the switch text toggles. The register methods show a loading overlay and call MonoMaxAPI
 * with mAcceptedVersion; the success and failure callbacks hide it, show a dialog or toast, and
 * navigate through the host activity. Links under the form send taps to one shared listener that
 * matches the tapped text.
 */
package com.misazo.activity.mobile.ui.auth

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.SignUpTelNoResponse
import com.misazo.activity.api.model.SignUpWithEmailResponse
import com.misazo.activity.util.LegalUtil
import com.misazo.activity.util.ViewUtil
import com.engineer.linktextview.Linker
import com.engineer.linktextview.internal.OnLinkClickListener

/**
 * mAcceptedVersion is sent unchanged with both sign-up requests; it defaults to 0 when the
 * fragment is built without an argument.
 */
class MBSignUpFragment(var mAcceptedVersion: Int = 0) : Fragment() {
    companion object {
        val TAG: String = MBSignUpFragment::class.java.simpleName
    }

    private lateinit var mUsernameEditText: EditText
    private lateinit var mPasswordEditText: EditText
    private lateinit var mRegisterButton: Button
    private lateinit var mSwitchTextView: TextView
    private lateinit var mTermConditionTextView: TextView
    private lateinit var mAgreeTextView: TextView
    private lateinit var mCallcenterTextView: TextView
    private lateinit var mPasswordButton: Button
    private lateinit var mConfirmPasswordEditText: EditText

    private lateinit var mConfirmPasswordButton: Button
    /**
     * Visibility flags for the two password fields: 0 means masked, the starting state, and 1
     * means plain text. Each is flipped by its eye button in checkPassword or
     * checkConfirmPassword.
     */
    var checkPassword = 0
    var checkConfirmPassword = 0

    /**
     * Decides which API call onRegisterButtonPressed makes; only toggleMode changes it, and it
     * starts as TelNo.
     */
    private var mCurrentMode = MBSignUpFragmentMode.TelNo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.actionBar?.title = activity?.getString(R.string.SignUp)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.title = context?.getString(R.string.SignUp)

        mUsernameEditText = view.findViewById(R.id.mb_sign_up_username_edit_text)
        mPasswordEditText = view.findViewById(R.id.mb_sign_up_password_edit_text)
        mConfirmPasswordEditText = view.findViewById(R.id.mb_sign_up_confirm_password_edit_text)
        // Lets the keyboard action on the last field register like the button does. A null event
        // comes from an IME action; for a hardware key only ACTION_DOWN fires, so the key-up of
        // the same press does not submit again. Returning true consumes every action, so the
        // keyboard's default handling never runs.
        mConfirmPasswordEditText.setOnEditorActionListener {
                _: TextView,
                _: Int,
                event: KeyEvent?
            ->
            if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                onRegisterButtonPressed()
            }
            true
        }

        mRegisterButton = view.findViewById(R.id.mb_sign_up_button)
        mRegisterButton.setOnClickListener { onRegisterButtonPressed() }
        mSwitchTextView = view.findViewById(R.id.mb_sign_up_switch_to_email_text_view)

        mSwitchTextView.setOnClickListener { toggleMode() }
        mTermConditionTextView = view.findViewById(R.id.mb_sign_up_term_button)
        mTermConditionTextView.setOnClickListener {
            LegalUtil.openTermAndConditionFromActivity(requireActivity())
        }

        mAgreeTextView = view.findViewById(R.id.mb_sign_up_agree_button)
        mCallcenterTextView = view.findViewById(R.id.mb_sign_up_callcenter_button)
        // Must run after mAgreeTextView and mCallcenterTextView are bound, because setLinkText
        // writes into both lateinit views.
        setLinkText()

        mPasswordButton = view.findViewById(R.id.mb_password_button)
        mPasswordButton.setOnClickListener { checkPassword() }
        mConfirmPasswordButton = view.findViewById(R.id.mb_confirm_password_button)
        mConfirmPasswordButton.setOnClickListener { checkConfirmPassword() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_mb_sign_up, container, false)
    }

    /**
     * Switches between phone and email entry by changing the username field's hint, its input type
     * and the switch label together. The hint matters beyond display: validateInput reuses it as
     * the error text for an empty username, so the error wording follows the mode.
     */
    private fun toggleMode() {
        when (mCurrentMode) {
            MBSignUpFragmentMode.TelNo -> {
                mUsernameEditText.hint =
                    getString(R.string.tv_signup_with_email_please_enter_email)
                // The email variation is combined with TYPE_CLASS_TEXT.
                mUsernameEditText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                mSwitchTextView.text =
                    (getString(R.string.tv_signup_with_email_signup_with_telno_instead))
                mCurrentMode =
                    MBSignUpFragmentMode.Email
            }
            else -> {
                mUsernameEditText.hint =
                    getString(R.string.tv_signup_with_telno_enter_phone_number)
                mUsernameEditText.inputType = InputType.TYPE_CLASS_PHONE
                mSwitchTextView.text =
                    (getString(R.string.tv_signup_with_telno_signup_with_email_instead))
                mCurrentMode = MBSignUpFragmentMode.TelNo
            }
        }
    }

    private fun clearErrors() {
        mUsernameEditText.error = null
        mPasswordEditText.error = null
        mConfirmPasswordEditText.error = null
    }

    private fun onRegisterButtonPressed() {
        clearErrors()

        // Stops at the first failing check. validateInput has already shown the error, so no
        // request is sent.
        if (!validateInput()) {
            return
        }

        // The when covers both modes, so each press that passes validation sends exactly one
        // request.
        when (mCurrentMode) {
            MBSignUpFragmentMode.TelNo -> {
                registerByTelNo()
            }
            MBSignUpFragmentMode.Email -> {
                registerByEmail()
            }
        }
    }

    /**
     * Checks run in a fixed order and return at the first failure: empty username, empty password,
     * empty confirmation, mismatch, then length under 6. Because the mismatch check comes first, a
     * length error is reached only when both fields match. For example, "abc12" typed into both
     * passes the equality test and fails on the password field, since 5 < 6. Each failure shakes
     * the field, sets its error and focuses it.
     */
    private fun validateInput(): Boolean {
        if (mUsernameEditText.text.isNullOrEmpty()) {
            ViewUtil.shakeView(requireActivity(), mUsernameEditText)
            mUsernameEditText.error = mUsernameEditText.hint
            mUsernameEditText.requestFocus()
            return false
        }
        if (mPasswordEditText.text.isNullOrEmpty()) {
            ViewUtil.shakeView(requireActivity(), mPasswordEditText)
            mPasswordEditText.error = mPasswordEditText.hint
            mPasswordEditText.requestFocus()
            return false
        }
        if (mConfirmPasswordEditText.text.isNullOrEmpty()) {
            ViewUtil.shakeView(requireActivity(), mConfirmPasswordEditText)
            mConfirmPasswordEditText.error = mConfirmPasswordEditText.hint
            mConfirmPasswordEditText.requestFocus()
            return false
        }

        // Compares the plain strings exactly, so case and trailing spaces count. On a mismatch
        // both fields get the error, but focus goes to the confirmation.
        if (!mPasswordEditText.text.toString()
            .equals(mConfirmPasswordEditText.text.toString())
        ) {
            ViewUtil.shakeView(requireActivity(), mPasswordEditText)
            ViewUtil.shakeView(requireActivity(), mConfirmPasswordEditText)
            mPasswordEditText.error = getString(R.string.password_do_not_match)
            mConfirmPasswordEditText.error = getString(R.string.password_do_not_match)
            mConfirmPasswordEditText.requestFocus()
            return false
        }

        if (mPasswordEditText.text.length < 6) {
            ViewUtil.shakeView(requireActivity(), mPasswordEditText)
            mPasswordEditText.error = getString(R.string.minimum_password_length_6)
            mPasswordEditText.requestFocus()
            return false
        }

        if (mConfirmPasswordEditText.text.length < 6) {
            ViewUtil.shakeView(requireActivity(), mConfirmPasswordEditText)
            mConfirmPasswordEditText.error = getString(R.string.minimum_password_length_6)
            mConfirmPasswordEditText.requestFocus()
            return false
        }

        return true
    }

    // Email

    private fun registerByEmail() {
        // The overlay shown here stays up until one of the callbacks hides it.
        ViewUtil.showLoadingProgressViewForActivity(requireActivity())
        MonoMaxAPI.signUpWithEmail2(
            mUsernameEditText.text.toString(),
            mPasswordEditText.text.toString(),
            mAcceptedVersion,
            { this.onEmailSuccess(it) }) { code, message ->
            this.onEmailFailed(code, message)
        }
    }

    /**
     * On success a dialog is shown. The loading overlay is hidden only when OK is pressed, and
     * that press then opens the email OTP screen with the returned ref and the typed email. The
     * ref falls back to 0 when the response is null.
     */
    internal fun onEmailSuccess(signUpWithEmailResponse: SignUpWithEmailResponse?) {
        // Returns early if the fragment is detached by the time the response arrives, since
        // requireActivity would throw.
        if (activity == null) return
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(R.string.mb_register_check_email)
        // Without this, a back press or an outside tap could dismiss the dialog without running
        // the OK handler. The overlay would then stay up and no navigation would happen.
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.OK) { _: DialogInterface, _: Int ->
            ViewUtil.hideLoadingProgressViewForActivity(requireActivity())
            // Assumes the host is MBAuthActivity; any other host throws ClassCastException here.
            val activity = activity as MBAuthActivity
            activity.pushSignUpEmailVerifyOTPFragment(
                signUpWithEmailResponse?.ref ?: 0,
                mUsernameEditText.text.toString()
            )
        }
        val dialog = builder.create()
        dialog.show()
    }

    internal fun onEmailFailed(code: Int, message: String) {
        if (activity == null) return
        ViewUtil.hideLoadingProgressViewForActivity(requireActivity())
        // 422 maps to a localized message; any other code shows the raw values. For example, code
        // 500 with message "x" becomes "code : 500 , message : x".
        val error = when (code) {
            422 -> getString(R.string.mb_register_invalid)
            else -> "code : $code , message : $message"
        }
        android.app.AlertDialog.Builder(requireActivity())
            .setTitle(R.string.signup_failed)
            .setMessage(error)
            .setNeutralButton(R.string.cancel) { _: DialogInterface, _: Int ->

            }
            .setPositiveButton(R.string.login) { _: DialogInterface, _: Int ->
                val activity = activity as MBAuthActivity
                // The login button switches the host to its login fragment; cancel only dismisses
                // the dialog.
                activity.showLoginFragment(true)
            }.create().show()
    }

    // TelNo
    private fun registerByTelNo() {
        ViewUtil.showLoadingProgressViewForActivity(requireActivity())
        MonoMaxAPI.signUpWithTelNo(
            mUsernameEditText.text.toString(),
            mPasswordEditText.text.toString(),
            mAcceptedVersion,
            { this.onTelNoSuccess(it) }) { code: Int, message: String ->
            this.onTelNoFailed(code, message)
        }
    }

    /**
     * A null response counts as a failure: a short toast is shown instead of navigating. Both
     * branches hide the overlay that registerByTelNo showed.
     */
    internal fun onTelNoSuccess(signUpTelNoResponse: SignUpTelNoResponse?) {
        if (activity == null) return
        if (signUpTelNoResponse == null) {
            Toast.makeText(requireActivity(), R.string.signup_failed, Toast.LENGTH_SHORT)
                .show()
            ViewUtil.hideLoadingProgressViewForActivity(requireActivity())
            return
        }
        ViewUtil.hideLoadingProgressViewForActivity(requireActivity())
        val activity = activity as MBAuthActivity
        // This runs only for a non-null response, so the OTP screen receives the returned ref.
        activity.pushSignUpTelNoVerifyOTPFragment(signUpTelNoResponse?.ref ?: 0)
    }

    internal fun onTelNoFailed(code: Int, message: String) {
        if (activity == null) return
        ViewUtil.hideLoadingProgressViewForActivity(requireActivity())
        // For phone sign-up, 422 is reported as the number already being used. Other codes show
        // the code and message as in onEmailFailed, with slightly different spacing and
        // capitalisation.
        val error = when (code) {
            422 -> getString(R.string.tv_signup_with_telno_number_already_used)
            else -> "Code : $code , message :$message"
        }
        android.app.AlertDialog.Builder(requireActivity())
            .setTitle(R.string.signup_failed)
            .setMessage(error)
            .setNeutralButton(R.string.dismiss) { _: DialogInterface, _: Int ->

            }.create().show()
    }

    // Linker
    private fun setLinkText() {
        // Each run block builds the clickable links for one text view. The link strings here are
        // the same values onLinkClickListener compares against, so changing one without the other
        // leaves a link that does nothing when tapped.
        run {
            val text = getString(R.string.mb_register_agree)//agree
            // The first link is a hard-coded literal containing a newline, unlike the privacy
            // policy link, which comes from a resource; the listener must compare against the
            // identical literal.
            val link = arrayOf("ข้อตกลงและเงื่อนไข\nในการให้บริการ", getString(R.string.privacy_policy))

            Linker.Builder()
                .content(text)
                .textView(mAgreeTextView)
                .links(link)
                .linkColor(ContextCompat.getColor(requireContext(), R.color.redColor))
                .addOnLinkClickListener(onLinkClickListener)
                .apply()
        }
        run {
            val text = getString(R.string.mb_register_callcenter)//callcenter
            // The literal number link is displayed here, and through the listener it is also
            // passed to openPhone.
            val link = listOf("025550100", getString(R.string.help_center))

            Linker.Builder()
                .content(text)
                .textView(mCallcenterTextView)
                .links(link)
                .linkColor(ContextCompat.getColor(requireContext(), R.color.redColor))
                .addOnLinkClickListener(onLinkClickListener)
                .apply()
        }
    }

    /**
     * Uses ACTION_DIAL, which opens the dialer with the number filled in instead of placing the
     * call, so no call permission is needed.
     */
    private fun openPhone(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phone")
        startActivity(intent)
    }

    /**
     * One listener serves both text views and dispatches on the tapped link's text. Content that
     * matches none of the four cases is ignored.
     */
    private val onLinkClickListener = object : OnLinkClickListener {
        override fun onClick(view: View, content: String) {
            if (content == "ข้อตกลงและเงื่อนไข\nในการให้บริการ") {
                LegalUtil.openTermAndConditionFromActivity(requireActivity())
            } else if (content == getString(R.string.privacy_policy)) {
                LegalUtil.openPrivacyPolicyFromActivity(requireActivity())
            } else if (content == getString(R.string.help_center)) {
                LegalUtil.openContactUsFromActivity(requireActivity())
            } else if (content == "025550100") {
                openPhone("025550100")
            }
        }
    }

    /**
     * Each press switches the state. From 0 it shows the text and sets the ic_hidden icon; from 1
     * it masks the text again and sets ic_show. HideReturnsTransformationMethod hides only
     * carriage returns, so the text reads as typed.
     */
    private fun checkPassword() {
        if (checkPassword == 0) {
            checkPassword = 1
            mPasswordButton.setBackgroundResource(R.drawable.ic_hidden)
            mPasswordEditText.transformationMethod = HideReturnsTransformationMethod.getInstance();
        } else {
            checkPassword = 0
            mPasswordButton.setBackgroundResource(R.drawable.ic_show)
            mPasswordEditText.transformationMethod = PasswordTransformationMethod.getInstance();
        }
    }

    /**
     * Same toggle as checkPassword, but with its own flag and button, so each field is shown or
     * masked on its own.
     */
    private fun checkConfirmPassword() {
        if (checkConfirmPassword == 0) {
            checkConfirmPassword = 1
            mConfirmPasswordButton.setBackgroundResource(R.drawable.ic_hidden)
            mConfirmPasswordEditText.transformationMethod = HideReturnsTransformationMethod.getInstance();
        } else {
            checkConfirmPassword = 0
            mConfirmPasswordButton.setBackgroundResource(R.drawable.ic_show)
            mConfirmPasswordEditText.transformationMethod = PasswordTransformationMethod.getInstance();
        }
    }
}
