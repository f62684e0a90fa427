/*
 * Runs a set-new-password screen with two password fields, a submit button, one shared error
 * banner and a help-center bottom sheet. onViewCreated binds every view and listener, and it must
 * run before any handler because all of these fields are lateinit. Text watchers on both fields
 * strip spaces and enable submit only while both entries have at least 6 characters and match.
 * Focus and Done-key listeners show the banner early. Submit runs validateInput and then
 * changePassword, whose success or failure callback either closes the activity, switches to the
 * login fragment or puts the server error in the banner.
 */
package com.misazo.activity.mobile.ui.auth

import android.content.Intent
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
import com.misazo.activity.api.model.ChangePasswordResponse
import com.misazo.activity.mobile.ui.activity.MBChangePasswordActivity
import com.misazo.activity.mobile.ui.activity.MBWebViewActivity
import com.misazo.activity.util.ViewUtil
import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetDialog

import timber.log.Timber

class MBSetNewPasswordFragment : Fragment() {
    private lateinit var mProgressView: View
    private lateinit var mPasswordEditText: EditText
    private lateinit var mPasswordConfirmEditText: EditText
    private lateinit var mEyePasswordButton: ImageButton
    private lateinit var mEyeConfirmPasswordButton: ImageButton
    private lateinit var mSubmitButton: Button
    /**
     * One error banner serves every check. Whichever listener or validation ran last decides its
     * text in mWrongingTextView, and any edit in either field hides it again.
     */
    private lateinit var mWrongingRelativeLayout: RelativeLayout
    private lateinit var mWrongingTextView: TextView
    private lateinit var mHelpTextView: TextView
    /**
     * These flags track whether each field currently shows plain text. Both start false, which
     * matches the masked input type that the eye handlers switch back to.
     */
    private var mIsPasswordVisible = false
    private var mIsConfirmPasswordVisible = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_mb_set_new_password, container, false)
    }

    /**
     * Every view is bound here before any listener can fire, and every handler below assumes these
     * lateinit fields are set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mProgressView = view.findViewById(R.id.progressView)

        mPasswordEditText = view.findViewById(R.id.mb_change_password_edit_text)
        mPasswordEditText.setOnEditorActionListener { _, _, _ ->
            mPasswordConfirmEditText.requestFocus()
        }

        mPasswordConfirmEditText = view.findViewById(R.id.mb_change_password_confirm_edit_text)
        mPasswordConfirmEditText.setOnEditorActionListener { _, _, _ ->
            mSubmitButton.requestFocus()
        }

        mEyePasswordButton = view.findViewById(R.id.mb_change_password_view_image_button)
        mEyePasswordButton.setOnClickListener {
            onEyePasswordButtonPressed()
        }

        mEyeConfirmPasswordButton = view.findViewById(R.id.mb_change_password2_view_image_button)
        mEyeConfirmPasswordButton.setOnClickListener {
            onEyeConfirmPasswordButtonPressed()
        }

        mSubmitButton = view.findViewById(R.id.mb_change_password_submit_button)
        mSubmitButton.setOnClickListener {
            onSubmitButtonPressed()
        }


        mWrongingRelativeLayout = view.findViewById(R.id.mb_wronging_relative_layout)
        mWrongingTextView = view.findViewById(R.id.mb_wronging_text_view)
        // The banner starts hidden and appears only when a check fails.
        mWrongingRelativeLayout.setVisibility(View.GONE)

        mHelpTextView = view.findViewById(R.id.mb_help_text_view)
        mHelpTextView.setOnClickListener {
            showBottomSheetHandleInsideHelpCenter()
        }

        // Listen to  character change and hide wronging relative layout
        mPasswordEditText.addTextChangedListener(object : TextWatcher {
            // Runs after each edit to the first field and works out the submit button state again
            // from both fields. Because the confirmation watcher applies the same rule, the result
            // is the same whichever field changed.
            override fun afterTextChanged(s: Editable?) {
                mWrongingRelativeLayout.setVisibility(View.GONE)
                // Spaces are removed on the spot. setText fires this watcher again with the
                // cleaned text, and the cursor is put at the end, so typing "ab c" leaves "abc"
                // with the cursor at 3.
                if (mPasswordEditText.getText().toString().contains(" ")) {
                    mPasswordEditText.setText(mPasswordEditText.getText().toString().replace(" ","",true))
                    mPasswordEditText.setSelection(mPasswordEditText.getText().toString().length)
                }
                // Submit is enabled only when both fields hold 6 or more characters and are equal.
                // For example, "secret1" and "secret1" turn it orange with white text and move
                // focus to it, while "secret1" against "secret" leaves it gray and disabled.
                if (mPasswordEditText.getText().toString().length >= 6){
                    if (mPasswordConfirmEditText.getText().toString().length >= 6) {
                        val password = mPasswordEditText.getText().toString()
                        if (password == mPasswordConfirmEditText.getText().toString()) {
                            // This is the enabled style, an orange background with white text.
                            // Every disabled branch uses the gray drawable with gray text instead.
                            mSubmitButton.setBackground(getContext()!!.getDrawable(R.drawable.bg_round_orange_redius))
                            mSubmitButton.setTextColor(
                                ContextCompat.getColor(
                                    FacebookSdk.getApplicationContext(), R.color.white
                                )
                            )
                            mSubmitButton.requestFocus()
                            mSubmitButton.setEnabled(true)
                        }else{
                            mSubmitButton.setBackground(getContext()!!.getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10))
                            mSubmitButton.setTextColor(
                                ContextCompat.getColor(
                                    FacebookSdk.getApplicationContext(), R.color.gray_B0B0B0
                                )
                            )
                            mSubmitButton.setEnabled(false)
                        }
                    }else{
                        mSubmitButton.setBackground(getContext()!!.getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10))
                        mSubmitButton.setTextColor(
                            ContextCompat.getColor(
                                FacebookSdk.getApplicationContext(), R.color.gray_B0B0B0
                            )
                        )
                        mSubmitButton.setEnabled(false)
                    }
                }else{
                    // If the first field has fewer than 6 characters, submit is disabled whatever
                    // the second field holds.
                    mSubmitButton.setBackground(getContext()!!.getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10))
                    mSubmitButton.setTextColor(
                        ContextCompat.getColor(
                            FacebookSdk.getApplicationContext(), R.color.gray_B0B0B0
                        )
                    )
                    mSubmitButton.setEnabled(false)
                }

            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        mPasswordConfirmEditText.addTextChangedListener(object : TextWatcher {
            // Applies the same rule as the first field's watcher, triggered from the confirmation
            // field. The cleaned string is computed once into value, so the new text and the
            // cursor position come from the same string.
            override fun afterTextChanged(s: Editable?) {
                mWrongingRelativeLayout.setVisibility(View.GONE)
                if (mPasswordConfirmEditText.getText().toString().contains(" ")) {
                    val value = mPasswordConfirmEditText.getText().toString().replace(" ", "", true)
                    mPasswordConfirmEditText.setText(value)
                    mPasswordConfirmEditText.setSelection(value.length)
                }
                if (mPasswordEditText.getText().toString().length >= 6){
                    if (mPasswordConfirmEditText.getText().toString().length >= 6) {
                        val password = mPasswordEditText.getText().toString()
                        if (password == mPasswordConfirmEditText.getText().toString()) {
                            mSubmitButton.setBackground(getContext()!!.getDrawable(R.drawable.bg_round_orange_redius))
                            mSubmitButton.setTextColor(
                                ContextCompat.getColor(
                                    FacebookSdk.getApplicationContext(), R.color.white
                                )
                            )
                            mSubmitButton.requestFocus()
                            mSubmitButton.setEnabled(true)
                        }else{
                            mSubmitButton.setBackground(getContext()!!.getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10))
                            mSubmitButton.setTextColor(
                                ContextCompat.getColor(
                                    FacebookSdk.getApplicationContext(), R.color.gray_B0B0B0
                                )
                            )
                            mSubmitButton.setEnabled(false)
                        }
                    }else{
                        mSubmitButton.setBackground(getContext()!!.getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10))
                        mSubmitButton.setTextColor(
                            ContextCompat.getColor(
                                FacebookSdk.getApplicationContext(), R.color.gray_B0B0B0
                            )
                        )
                        mSubmitButton.setEnabled(false)
                    }
                }else{
                    mSubmitButton.setBackground(getContext()!!.getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10))
                    mSubmitButton.setTextColor(
                        ContextCompat.getColor(
                            FacebookSdk.getApplicationContext(), R.color.gray_B0B0B0
                        )
                    )
                    mSubmitButton.setEnabled(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        // Leaving the first field with fewer than 6 characters shows the length warning at once,
        // and focusing the field again hides the banner.
        mPasswordEditText.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                // code to execute when EditText loses focus
                if (mPasswordEditText.getText().toString().length < 6) {
                    mWrongingRelativeLayout.setVisibility(View.VISIBLE)
                    mWrongingTextView.setText(getString(R.string.password_more_6_characters))
                }
            } else {
                // code to execute when EditText reciever focus
                mWrongingRelativeLayout.setVisibility(View.GONE)
            }
        }
        // Entering the confirmation field hides the banner when the first password is longer than
        // 6 characters. Otherwise any warning already shown stays visible.
        mPasswordConfirmEditText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // code to execute when EditText reciever focus
                if (mPasswordEditText.getText().toString().length > 6) {
                    mWrongingRelativeLayout.setVisibility(View.GONE)
                }
            }
        }

        // On the keyboard Done action the two fields are compared, and a mismatch shows the
        // banner. Returning false leaves the action unconsumed, so the keyboard's default handling
        // still runs.
        mPasswordEditText.setOnEditorActionListener(TextView.OnEditorActionListener { textView, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val password = mPasswordEditText.getText().toString()
                if (password != mPasswordConfirmEditText.getText().toString()) {
                    mWrongingRelativeLayout.setVisibility(View.VISIBLE)
                    mWrongingTextView.setText(getString(R.string.password_do_not_match))
                }
                handled = false
            }
            handled
        })

        // Performs the same Done-action check for the confirmation field, so a mismatch is
        // reported from whichever field the user finishes in.
        mPasswordConfirmEditText.setOnEditorActionListener(TextView.OnEditorActionListener { textView, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val password = mPasswordEditText.getText().toString()
                if (password != mPasswordConfirmEditText.getText().toString()) {
                    mWrongingRelativeLayout.setVisibility(View.VISIBLE)
                    mWrongingTextView.setText(getString(R.string.password_do_not_match))
                }
                handled = false
            }
            handled
        })

    }

    /**
     * The request is sent only after validateInput passes, even though the watchers already
     * disable the button for invalid input.
     */
    private fun onSubmitButtonPressed() {
        if (validateInput()) {
            changePassword()
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, focusing the field at fault and
     * showing one message. The order is: empty first field, first field under 6, empty
     * confirmation, confirmation under 6, then mismatch. For "abc12" with an empty confirmation,
     * the length check on the first field fails before the empty confirmation is reported.
     */
    private fun validateInput(): Boolean {
        if (mPasswordEditText.getText().length == 0) {
            mPasswordEditText.requestFocus()
            mWrongingRelativeLayout.setVisibility(View.VISIBLE)
            mWrongingTextView.setText(getString(R.string.enter_your_new_password))
            return false
        } else if (mPasswordEditText.getText().toString().length < 6) {
            mPasswordEditText.requestFocus()
            mWrongingRelativeLayout.setVisibility(View.VISIBLE)
            mWrongingTextView.setText(getString(R.string.password_more_6_characters))
            return false
        } else if (mPasswordConfirmEditText.getText().length == 0) {
            mPasswordConfirmEditText.requestFocus()
            mWrongingRelativeLayout.setVisibility(View.VISIBLE)
            mWrongingTextView.setText(getString(R.string.confirm_your_new_password))
            return false
        } else if (mPasswordConfirmEditText.getText().toString().length < 6) {
            mPasswordConfirmEditText.requestFocus()
            mWrongingRelativeLayout.setVisibility(View.VISIBLE)
            mWrongingTextView.setText(getString(R.string.password_more_6_characters))
            return false
        } else {
            val password = mPasswordEditText.getText().toString()
            if (password != mPasswordConfirmEditText.getText().toString()) {
                mPasswordConfirmEditText.requestFocus()
                mWrongingRelativeLayout.setVisibility(View.VISIBLE)
                mWrongingTextView.setText(getString(R.string.password_do_not_match))
                return false
            }
        }

        return true
    }


    /**
     * Returns without a request when the fragment has no activity, because both the loading view
     * and the API call need it. Both entered strings are sent, and the result comes back through
     * one of the two method references below.
     */
    private fun changePassword() {
        if (activity == null) {
            return
        }
        ViewUtil.showLoadingProgressViewForActivity(activity!!)

        // call API change password
        MonoMaxAPI.changePassword(
            activity!!,
            mPasswordEditText.getText().toString(),
            mPasswordConfirmEditText.getText().toString(),
            this::onChangePasswordSuccess,
            this::onChangePasswordFailed
        )
    }

    /**
     * Does nothing once detached. Under MBChangePasswordActivity it shows the toast and finishes
     * that activity. Under any other host it shows the toast, hides the loading view and casts the
     * host to MBAuthActivity to show the login fragment.
     */
    private fun onChangePasswordSuccess(changePasswordResponse: ChangePasswordResponse) {
        if (activity == null) {
            return
        }

        Toast.makeText(activity!!, R.string.password_changed, Toast.LENGTH_SHORT).show()
        if (activity is MBChangePasswordActivity) {
            activity?.finish()
        } else {
            Timber.d("Change password success : $changePasswordResponse")
            // hide loading
            ViewUtil.hideLoadingProgressViewForActivity(activity!!)

            // goto login fragment
            (activity as MBAuthActivity).showLoginFragment(true)
        }

    }

    /**
     * Hides the loading view and shows the error in the banner. Status 422 maps to the
     * invalid-password string, and any other code shows raw text: 500 with "Server error" gives
     * "code : 500 ,message : Server error".
     */
    private fun onChangePasswordFailed(code: Int, message: String) {
        if (activity == null) {
            return
        }
        ViewUtil.hideLoadingProgressViewForActivity(activity!!)

        var errorStr = "code : $code ,message : $message"
        if (code == 422) {
            errorStr = getString(R.string.invalid_password)
        }
        mWrongingRelativeLayout.setVisibility(View.VISIBLE)
        mWrongingTextView.setText(errorStr)


    }


    /**
     * Toggles between masked and visible text by swapping the input type. It then sets the font
     * again and moves the cursor to the end so typing continues after the last character. The flag
     * flips last, so it always names the state just applied.
     */
    private fun onEyePasswordButtonPressed() {
        if (mIsPasswordVisible) {
            //hide password
            mPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            mPasswordEditText.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.notosans))
            mEyePasswordButton.setImageDrawable(activity?.getDrawable(R.drawable.ic_pass_no_view))
            mPasswordEditText.setSelection(mPasswordEditText.getText().toString().length)
        } else {
            //show password
            mPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            mPasswordEditText.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.notosans))
            mEyePasswordButton.setImageDrawable(activity?.getDrawable(R.drawable.ic_pass_view))
            mPasswordEditText.setSelection(mPasswordEditText.getText().toString().length)
        }
        mIsPasswordVisible = !mIsPasswordVisible
    }

    /**
     * Performs the same toggle for the confirmation field with its own flag and icon, so the two
     * fields are shown or hidden independently.
     */
    private fun onEyeConfirmPasswordButtonPressed() {
        if (mIsConfirmPasswordVisible) {
            //hide password
            mPasswordConfirmEditText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            mPasswordConfirmEditText.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.notosans))
            mEyeConfirmPasswordButton.setImageDrawable(activity?.getDrawable(R.drawable.ic_pass_no_view))
            mPasswordConfirmEditText.setSelection(mPasswordConfirmEditText.getText().toString().length)
        } else {
            //show password
            mPasswordConfirmEditText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            mPasswordConfirmEditText.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.notosans))
            mEyeConfirmPasswordButton.setImageDrawable(activity?.getDrawable(R.drawable.ic_pass_view))
            mPasswordConfirmEditText.setSelection(mPasswordConfirmEditText.getText().toString().length)
        }
        mIsConfirmPasswordVisible = !mIsConfirmPasswordVisible
    }

    /**
     * Inflates and shows a new help bottom sheet on each tap. Only the close button dismisses it,
     * and the chat, web page and email buttons leave the sheet open behind the screen they start.
     */
    private fun showBottomSheetHandleInsideHelpCenter() {
        val view = layoutInflater.inflate(R.layout.activity_mb_help_center, null)

        val dialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogHandleInside)

        dialog.setContentView(view)
        dialog.show()

        view.findViewById<ImageButton>(R.id.mb_close_imageButton).setOnClickListener {
            dialog.dismiss()
        }

        view.findViewById<Button>(R.id.mb_chat_button).setOnClickListener {
            openMassageFaceBook()
        }

        view.findViewById<Button>(R.id.mb_forget_password_button).setOnClickListener {
            // Each topic button opens a fixed help page in the in-app web view through
            // openWebView.
            openWebView("https://help.vidora.example/article/33-article")
        }

        view.findViewById<Button>(R.id.mb_cancel_package_button).setOnClickListener {
            openWebView("https://help.vidora.example/article/38-article")
        }


        view.findViewById<Button>(R.id.mb_error_watching_button).setOnClickListener {
            openWebView("https://help.vidora.example/article/18-error")
        }

        view.findViewById<Button>(R.id.mb_cannot_play_button).setOnClickListener {
            openWebView("https://help.vidora.example/article/20-article")
        }

        view.findViewById<Button>(R.id.mb_buy_package_button).setOnClickListener {
            openWebView("https://help.vidora.example/article/53-ais")
        }

        // The help-center title opens the main help page in the same web view.
        view.findViewById<TextView>(R.id.mb_help_center_textView).setOnClickListener {
            this.openWebView("https://help.vidora.example")
        }

        view.findViewById<TextView>(R.id.mb_help_center_email_textView).setOnClickListener {
            openEMail()
        }
    }

    /**
     * Opens the first chat link. If starting it throws, for example because no app can handle the
     * intent, the second link is tried, and an exception from that fallback is not caught.
     */
    private fun openMassageFaceBook() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/rn/vidora.example?")))
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/" + "samplepage")))
        }
    }

    private fun openEMail() {
        val address = "support@vidora.example"
        val message = "ต้องการให้เจ้าหน้าที่ติดต่อกลับเนื่องจากพบปัญหาการใช้งาน Vidora ในเรื่องของ..."
        // Address and body are URI-encoded so spaces and non-ASCII text stay intact inside the
        // mailto string.
        val mailto = "mailto:" + Uri.encode(address) + "?body=" + Uri.encode(message)

        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.setData(Uri.parse(mailto))

        // The ACTION_SENDTO selector with a mailto URI limits the chooser to apps that handle
        // mailto. The ACTION_SEND extras also carry the address and the prefilled body for apps
        // that read them.
        val intent = Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.setSelector(emailIntent);
        startActivity(Intent.createChooser(intent, "Send email"));
    }

    /**
     * Passes the URL to MBWebViewActivity under its kUrl extra. overridePendingTransition is
     * called right after startActivity so that it animates this transition.
     */
    private fun openWebView(url: String) {
        val intent = Intent(activity, MBWebViewActivity::class.java)
        intent.putExtra(MBWebViewActivity.kUrl, url)
        startActivity(intent)

        activity?.overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }


    companion object {
        val TAG = "MBSetNewPasswordFragment"
    }

}
