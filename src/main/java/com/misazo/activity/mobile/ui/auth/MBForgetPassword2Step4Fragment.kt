/*
 * Runs the password reset step where the user types a new password twice and submits it with the
 * token and candidate id handed in by the caller. Two text watchers re-check both fields on every
 * edit: they strip spaces, and they enable the submit button only when both fields hold at least 6
 * characters and are equal. A press on submit runs validateInput, then setNewPassword2, with
 * onSetSuccess and onSetFailed as callbacks. Success moves the host MBAuthActivity to the next
 * step. Failure shows an offline message or a toast. The help text opens a bottom sheet of support
 * links.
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
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.NewPassword2Response
import com.misazo.activity.mobile.ui.activity.MBWebViewActivity
import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetDialog
import timber.log.Timber

/**
 * token, candidateId and userName come only from the constructor and are not saved in a Bundle, so
 * an instance created with no arguments holds null for all three. The two null ids are then sent
 * as empty strings.
 */
class MBForgetPassword2Step4Fragment(var token: String? = null, var candidateId: String? = null, var userName: String? = null) : Fragment() {

    private lateinit var mSubmitButton: Button
    private lateinit var mPasswordEditText: EditText
    /**
     * True while the first field shows plain text. onEyePasswordButtonPressed reads this flag to
     * choose the next state and then flips it.
     */
    private var mIsPasswordVisible = false
    /**
     * Same role as mIsPasswordVisible, but for the confirm field and its eye button.
     */
    private var mIsConfirmPasswordVisible = false

    private lateinit var mPasswordConfirmEditText: EditText
    private lateinit var mEyePasswordButton: ImageButton
    private lateinit var mEyeConfirmPasswordButton: ImageButton
    /**
     * Shown by showLoading while the request runs and hidden by hideLoading in both callbacks.
     */
    private lateinit var mProgressView: View
    private lateinit var mForgetWrongingTextView: TextView
    /**
     * Holds the single inline error message shared by all checks. Each check that fails writes its
     * own string into mForgetWrongingTextView and makes this layout visible, and any edit hides it
     * again.
     */
    private lateinit var mForgetWrongingRelativeLayout: RelativeLayout
    private lateinit var mForgetHelpTextView: TextView

    /**
     * Binds every view and wires all the listeners before returning root. The lateinit fields are
     * set here, so no other method may run before this one. The submit button keeps its XML state
     * until the first edit runs a watcher.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_mb_forget_password2_step4, container, false)
        mProgressView = root.findViewById(R.id.progressView)
        mPasswordEditText = root.findViewById(R.id.mb_forget_password2_4_password_new_edit_text)
        mPasswordEditText.setOnEditorActionListener { textView, i, keyEvent ->
            mPasswordConfirmEditText.requestFocus()
        }
        mPasswordConfirmEditText = root.findViewById(R.id.mb_forget_password2_4_password_confirm_edit_text)
        mPasswordConfirmEditText.setOnEditorActionListener { textView, i, keyEvent ->
            mSubmitButton.requestFocus()
        }

        mEyePasswordButton = root.findViewById(R.id.mb_login_view_password_image_button)
        mEyePasswordButton.setOnClickListener { onEyePasswordButtonPressed() }
        mEyeConfirmPasswordButton = root.findViewById(R.id.mb_login_view_password2_image_button)
        mEyeConfirmPasswordButton.setOnClickListener { onEyeConfirmPasswordButtonPressed() }
        mSubmitButton = root.findViewById(R.id.mb_forget_password2_4_submit_button)
        mSubmitButton.setOnClickListener { onSubmitButtonPressed() }
        mForgetWrongingRelativeLayout = root.findViewById(R.id.mb_forget_wronging_relative_layout)
        mForgetWrongingTextView = root.findViewById(R.id.mb_forget_wronging_text_view)
        // Starts with no error shown. Errors appear only after focus loss, an IME Done action,
        // validation or a failed request.
        mForgetWrongingRelativeLayout.visibility = View.GONE
        mForgetHelpTextView = root.findViewById(R.id.mb_forget_help_text_view)
        mForgetHelpTextView.setOnClickListener { showBottomSheetHandleInsideHelpCenter() }

        // Runs after each change to the first field and applies the same rules as the watcher on
        // the confirm field, so the button state never depends on which field was edited last.
        mPasswordEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mForgetWrongingRelativeLayout.visibility = View.GONE
                // A space can arrive from typing or pasting. setText below fires this watcher
                // again, but that second pass finds no space and falls through to the length
                // checks. For example, "abc def" becomes "abcdef".
                if (mPasswordEditText.text.toString().contains(" ")) {
                    mPasswordEditText.setText(mPasswordEditText.text.toString().replace(" ", "", true))
                    // setText puts the caret back at the start, so it is moved to the end to let
                    // typing continue after the stripped text.
                    mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
                }
                // Three outcomes are possible. A first field under 6 characters, or a confirm
                // field under 6, gives a grey, disabled button. Two fields of 6 or more that
                // differ also give a grey, disabled button. Only equal fields of 6 or more give
                // the orange, enabled one. For example, "abcdef" with "abcdeg" stays disabled.
                if (mPasswordEditText.text.toString().length >= 6) {
                    if (mPasswordConfirmEditText.text.toString().length >= 6) {
                        if (mPasswordEditText.text.toString() != mPasswordConfirmEditText.text.toString()) {
                            mSubmitButton.background = context!!.getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
                            mSubmitButton.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.gray_B0B0B0))
                            mSubmitButton.isEnabled = false
                        } else {
                            mSubmitButton.background = context!!.getDrawable(R.drawable.bg_round_orange_redius)
                            mSubmitButton.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.white))
                            // Moving focus to the button takes it away from the edit field, which
                            // fires that field's focus listener.
                            mSubmitButton.requestFocus()
                            mSubmitButton.isEnabled = true

                        }
                    } else {
                        mSubmitButton.background = context!!.getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
                        mSubmitButton.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.gray_B0B0B0))
                        mSubmitButton.isEnabled = false
                    }
                } else {
                    mSubmitButton.background = context!!.getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
                    mSubmitButton.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.gray_B0B0B0))
                    mSubmitButton.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Mirrors the watcher on the first field for edits to the confirm field. Any change to how
        // the button state is chosen has to be made in both watchers.
        mPasswordConfirmEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mForgetWrongingRelativeLayout.visibility = View.GONE
                if (mPasswordConfirmEditText.text.toString().contains(" ")) {
                    mPasswordConfirmEditText.setText(mPasswordConfirmEditText.text.toString().replace(" ", "", true))
                    mPasswordConfirmEditText.setSelection(mPasswordConfirmEditText.text.toString().length)
                }
                if (mPasswordEditText.text.toString().length >= 6) {
                    if (mPasswordConfirmEditText.text.toString().length >= 6) {
                        if (mPasswordEditText.text.toString() != mPasswordConfirmEditText.text.toString()) {
                            mSubmitButton.background = context!!.getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
                            mSubmitButton.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.gray_B0B0B0))
                            mSubmitButton.isEnabled = false
                        } else {
                            mSubmitButton.background = context!!.getDrawable(R.drawable.bg_round_orange_redius)
                            mSubmitButton.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.white))
                            mSubmitButton.requestFocus()
                            mSubmitButton.isEnabled = true

                        }
                    } else {
                        mSubmitButton.background = context!!.getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
                        mSubmitButton.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.gray_B0B0B0))
                        mSubmitButton.isEnabled = false
                    }
                } else {
                    mSubmitButton.background = context!!.getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
                    mSubmitButton.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.gray_B0B0B0))
                    mSubmitButton.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // When the first field loses focus with fewer than 6 characters, the length error appears.
        // When the field gains focus, any error is hidden.
        mPasswordEditText.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                if (mPasswordEditText.text.toString().length < 6) {
                    mForgetWrongingRelativeLayout.visibility = View.VISIBLE
                    mForgetWrongingTextView.text = getString(R.string.password_more_6_characters)
                }
            } else
                mForgetWrongingRelativeLayout.visibility = View.GONE
        }
        // The error is hidden on focus only when the first field holds more than 6 characters. At
        // exactly 6 characters any error stays until the next edit.
        mPasswordConfirmEditText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                if (mPasswordEditText.text.toString().length > 6) {
                    mForgetWrongingRelativeLayout.visibility = View.GONE
                }
            }
        }
        // On the IME Done action, a mismatch shows the inline error. The listener returns false,
        // so the system still runs its default action for the key.
        mPasswordEditText.setOnEditorActionListener { textView, id, keyEvent ->
            val handled = false
            when (id) {
                EditorInfo.IME_ACTION_DONE -> {
                    if (mPasswordEditText.text.toString() != mPasswordConfirmEditText.text.toString()) {
                        mForgetWrongingRelativeLayout.visibility = View.VISIBLE
                        mForgetWrongingTextView.text = getString(R.string.password_do_not_match)
                    }
                }
            }
            handled
        }
        // Same Done-key mismatch check as on the first field, attached to the confirm field.
        mPasswordConfirmEditText.setOnEditorActionListener { textView, id, keyEvent ->
            val handled = false
            when (id) {
                EditorInfo.IME_ACTION_DONE -> {
                    if (mPasswordEditText.text.toString() != mPasswordConfirmEditText.text.toString()) {
                        mForgetWrongingRelativeLayout.visibility = View.VISIBLE
                        mForgetWrongingTextView.text = getString(R.string.password_do_not_match)
                    }
                }
            }
            handled
        }
        return root
    }

    override fun onResume() {
        super.onResume()

        // Puts focus on the first field each time the fragment comes back to the foreground.
        mPasswordEditText.requestFocus()
    }

    private fun onSubmitButtonPressed() {
        // Clears the EditText error icons only. The inline message is handled by validateInput and
        // by the watchers.
        clearErrors()

        val isValid = validateInput()
        if (isValid) {
            sendSetNewPassword()
        }
    }

    private fun clearErrors() {
        mPasswordEditText.error = null
        mPasswordConfirmEditText.error = null
    }

    /**
     * Checks run in a fixed order and stop at the first failure. That failure focuses the field at
     * fault and shows one matching message. The order is: first field empty, first field under 6,
     * confirm field empty, confirm field under 6, mismatch. For example, "" with "abc" reports the
     * empty first field, not the short confirm field.
     */
    private fun validateInput(): Boolean {

        if (mPasswordEditText.text.isEmpty()) {
            mPasswordEditText.requestFocus()
            mForgetWrongingRelativeLayout.visibility = View.VISIBLE
            mForgetWrongingTextView.text = getString(R.string.enter_your_new_password)
            return false
        }

        if (mPasswordEditText.text.toString().length < 6) {
            mPasswordEditText.requestFocus()
            mForgetWrongingRelativeLayout.visibility = View.VISIBLE
            mForgetWrongingTextView.text = getString(R.string.password_more_6_characters)
            return false
        }

        if (mPasswordConfirmEditText.text.isEmpty()) {
            mPasswordConfirmEditText.requestFocus()
            mForgetWrongingRelativeLayout.visibility = View.VISIBLE
            mForgetWrongingTextView.text = getString(R.string.confirm_your_new_password)
            return false
        }

        if (mPasswordConfirmEditText.text.toString().length < 6) {
            mPasswordConfirmEditText.requestFocus()
            mForgetWrongingRelativeLayout.visibility = View.VISIBLE
            mForgetWrongingTextView.text = getString(R.string.password_more_6_characters)
            return false
        }
        // Comparison is exact and case-sensitive, because both values are plain Kotlin strings.
        if (mPasswordEditText.text.toString() != mPasswordConfirmEditText.text.toString()) {
            mPasswordConfirmEditText.requestFocus()
            mForgetWrongingRelativeLayout.visibility = View.VISIBLE
            mForgetWrongingTextView.text = getString(R.string.password_do_not_match)
            return false
        }

        return true
    }

    /**
     * Shows the loader first so the button is disabled and cannot send a second request while this
     * one runs.
     */
    private fun sendSetNewPassword() {

        Timber.d("Setting new password, token : $token" +
                ",candidate id : $candidateId ")

        showLoading()
        // Sends both typed fields, not one. Either callback may run after the view is gone, so
        // both callbacks check the activity first.
        MonoMaxAPI.setNewPassword2(token
                ?: "", candidateId ?: "", mPasswordEditText.text.toString(), mPasswordConfirmEditText.text.toString(), ::onSetSuccess, ::onSetFailed)
    }

    /**
     * Returns early when the host activity is missing or destroyed, because the views and
     * requireActivity would not be usable then. Otherwise it shows a success toast and hands
     * userName and the new password to step 5. The cast requires the host to be an MBAuthActivity
     * and throws otherwise.
     */
    fun onSetSuccess(newPassword2Response: NewPassword2Response?) {
        if (activity == null || activity!!.isDestroyed) {
            return
        }
        hideLoading()
        Toast.makeText(requireActivity(), R.string.tv_forget_password_telno_otp_password_reset_success, Toast.LENGTH_SHORT).show()
        (activity as MBAuthActivity).pushForgetPassword2Step5Fragment(true, userName, mPasswordEditText.text.toString())
    }

    /**
     * A null activeNetworkInfo, meaning no active network, is taken as the cause of the failure.
     * The button is then disabled and greyed, and it only comes back when an edit lets a watcher
     * re-enable it. With a network present, the failure code and server message are shown raw in a
     * toast instead.
     */
    fun onSetFailed(code: Int, failedResponse: NewPassword2Response?) {
        if (activity == null || activity!!.isDestroyed) {
            return
        }
        // Runs before the network check, so the loader is gone whichever branch follows. This call
        // re-enables the button, which the offline branch then disables again.
        hideLoading()

        val manager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo
        if (networkInfo == null) {
            mForgetWrongingRelativeLayout.visibility = View.VISIBLE
            mForgetWrongingTextView.text = getString(R.string.cannot_connect_system)
            mSubmitButton.background = context!!.getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
            mSubmitButton.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.gray_B0B0B0))
            mSubmitButton.isEnabled = false
        } else {
            Toast.makeText(requireActivity(), "code : $code , message : ${failedResponse?.message}", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Disables the button while loading, so another tap cannot start a second request.
     */
    private fun showLoading() {
        mProgressView.visibility = View.VISIBLE
        mSubmitButton.isEnabled = false
    }

    /**
     * Re-enables the button without re-checking the fields. The button state can differ from what
     * the watchers would choose until the next edit.
     */
    private fun hideLoading() {
        mProgressView.visibility = View.GONE
        mSubmitButton.isEnabled = true
    }

    /**
     * Flips the first field between masked and plain input. The flag is read before it is flipped,
     * so true means the field is about to be masked again.
     */
    private fun onEyePasswordButtonPressed() {
        if (mIsPasswordVisible) {
            mPasswordEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // The font is set again after each inputType change, because a change to the password
            // variation can replace the field's typeface.
            mPasswordEditText.typeface = ResourcesCompat.getFont(requireContext(), R.font.notosans)
            mEyePasswordButton.setImageDrawable(activity?.getDrawable(R.drawable.ic_pass_no_view))
            // Changing inputType can move the caret, so it is put back at the end of the text.
            mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
        } else {
            mPasswordEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            mPasswordEditText.typeface = ResourcesCompat.getFont(requireContext(), R.font.notosans)
            mEyePasswordButton.setImageDrawable(activity?.getDrawable(R.drawable.ic_pass_view))
            mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
        }
        mIsPasswordVisible = !mIsPasswordVisible
    }

    /**
     * Does the same masked and plain toggle as onEyePasswordButtonPressed, but drives the confirm
     * field, its own eye button and its own flag.
     */
    private fun onEyeConfirmPasswordButtonPressed() {
        if (mIsConfirmPasswordVisible) {
            mPasswordConfirmEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            mPasswordConfirmEditText.typeface = ResourcesCompat.getFont(requireContext(), R.font.notosans)
            mEyeConfirmPasswordButton.setImageDrawable(activity?.getDrawable(R.drawable.ic_pass_no_view))
            mPasswordConfirmEditText.setSelection(mPasswordConfirmEditText.text.toString().length)
        } else {
            mPasswordConfirmEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            mPasswordConfirmEditText.typeface = ResourcesCompat.getFont(requireContext(), R.font.notosans)
            mEyeConfirmPasswordButton.setImageDrawable(activity?.getDrawable(R.drawable.ic_pass_view))
            mPasswordConfirmEditText.setSelection(mPasswordConfirmEditText.text.toString().length)
        }
        mIsConfirmPasswordVisible = !mIsConfirmPasswordVisible
    }

    /**
     * Builds a fresh bottom sheet on every tap, and its buttons are wired after show(). Close
     * dismisses the sheet. Every other entry opens something outside the sheet and leaves the
     * sheet open behind it.
     */
    private fun showBottomSheetHandleInsideHelpCenter() {
        // Inflated with no parent because BottomSheetDialog provides its own container through
        // setContentView.
        val getView = layoutInflater.inflate(R.layout.activity_mb_help_center, null)
        val dialog = BottomSheetDialog(this.activity!!, R.style.BottomSheetDialogHandleInside)
        dialog.setContentView(getView)
        dialog.show()

        val closeImageButton = getView.findViewById<ImageButton>(R.id.mb_close_imageButton)
        closeImageButton.setOnClickListener {
            dialog.dismiss()
        }

        val chatButton = getView.findViewById<Button>(R.id.mb_chat_button)
        chatButton.setOnClickListener {
            openMassageFaceBook()
        }

        val forgetPasswordButton = getView.findViewById<Button>(R.id.mb_forget_password_button)
        // All five article buttons and the help-center text go through openWebView, so every page
        // opens inside the app's web view activity rather than in an external browser.
        forgetPasswordButton.setOnClickListener {
            openWebView("https://help.vidora.example/article/33-article")
        }

        val cancelPackageButton = getView.findViewById<Button>(R.id.mb_cancel_package_button)
        cancelPackageButton.setOnClickListener {
            openWebView("https://help.vidora.example/article/38-article")
        }

        val errorWatchingButton = getView.findViewById<Button>(R.id.mb_error_watching_button)
        errorWatchingButton.setOnClickListener {
            openWebView("https://help.vidora.example/article/18-error")
        }

        val cannotPlayButton = getView.findViewById<Button>(R.id.mb_cannot_play_button)
        cannotPlayButton.setOnClickListener {
            openWebView("https://help.vidora.example/article/20-article")
        }

        val buyPackageButton = getView.findViewById<Button>(R.id.mb_buy_package_button)
        buyPackageButton.setOnClickListener {
            openWebView("https://help.vidora.example/article/53-ais")
        }

        val helpCenterTextView = getView.findViewById<TextView>(R.id.mb_help_center_textView)
        helpCenterTextView.setOnClickListener {
            openWebView("https://help.vidora.example")
        }

        val helpCenterMailTextView = getView.findViewById<TextView>(R.id.mb_help_center_email_textView)
        helpCenterMailTextView.setOnClickListener {
            openEMail()
        }
    }

    private fun openMassageFaceBook() {
        // Starts an ACTION_VIEW intent for a chat link. Any exception, such as no app being able
        // to handle the link, falls back to a second link. An exception from that second start is
        // not caught.
        try {
            val intentFb = Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/rn/vidorapage?"))
            startActivity(intentFb)
        } catch (e: Exception) {
            val facebookIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/samplecontact"))
            startActivity(facebookIntent)
        }
    }

    /**
     * The ACTION_SEND intent carries the recipient and a prefilled body as extras. Its selector is
     * an ACTION_SENDTO mailto intent, so the chooser lists only apps that handle mailto links.
     */
    private fun openEMail() {
        val senderMailId = "support@vidora.example"

        val selectorIntent = Intent(Intent.ACTION_SENDTO)
        // The address and the body are URI-encoded so that non-ASCII text and reserved characters
        // survive inside the mailto URI.
        selectorIntent.data = Uri.parse("mailto:" + Uri.encode(senderMailId)
                + "?body=" + Uri.encode("ต้องการให้เจ้าหน้าที่ติดต่อกลับเนื่องจากพบปัญหาการใช้งาน Vidora ในเรื่องของ..."))

        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(senderMailId))
        emailIntent.putExtra(Intent.EXTRA_TEXT, "ต้องการให้เจ้าหน้าที่ติดต่อกลับเนื่องจากพบปัญหาการใช้งาน Vidora ในเรื่องของ...")
        emailIntent.selector = selectorIntent
        startActivity(Intent.createChooser(emailIntent, "Send email"))
    }

    /**
     * Passes the page address to MBWebViewActivity under its kUrl key.
     */
    private fun openWebView(url: String) {
        val webViewIntent = Intent(requireActivity(), MBWebViewActivity::class.java)
        webViewIntent.putExtra(MBWebViewActivity.kUrl, url)
        startActivity(webViewIntent)
        // The activity can be null here because the call is made from listeners. When it is null,
        // the custom slide and scale transition is skipped and the activity still starts.
        if (activity != null) {
            activity!!.overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
        }
    }
}
