/*
 * Lets a user enter a redeem code, accept the terms and submit the code, then shows a success
 * dialog or an inline error. The text watcher and the checkbox listener each work out whether the
 * submit button is enabled and orange or disabled and gray, so the two rules must stay in step.
 * Submitting runs validateInput, shows the progress view and calls MonoMaxAPI.redeemCode with two
 * callbacks, and each callback hides the progress view. A help bottom sheet opens help pages in
 * MBWebViewActivity, a chat link or an e-mail chooser.
 */
package com.misazo.activity.mobile.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.RedeemCodeResponse
import com.misazo.activity.mobile.dialog.BuyPackageSuccessFragment
import com.misazo.activity.util.LegalUtil
import com.misazo.activity.util.ViewUtil
import com.misazo.data.network.model.ErrorData
import com.google.android.material.bottomsheet.BottomSheetDialog

import timber.log.Timber

class MBRedeemCodeActivity : AppCompatActivity() {

    companion object {
        val TAG: String = MBRedeemCodeActivity::class.java.simpleName
    }

    private lateinit var mToolbar : Toolbar

    private lateinit var mCodeEditText: EditText
    private lateinit var mCheckBox:CheckBox
    private lateinit var mSubmitButton: Button

    private lateinit var mPolicyTextView: TextView
    private lateinit var mHelpTextView : TextView

    private lateinit var mProgressView: View

    /**
     * The warning row serves both local validation and server errors. It is hidden again on any
     * text change, or when the box is unchecked.
     */
    private lateinit var mWrongingRelativeLayout: RelativeLayout
    private lateinit var mWrongingTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_redeem_code)
        mToolbar = findViewById(R.id.mb_redeem_code_tool_bar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mCodeEditText = findViewById(R.id.mb_redeem_code_code_edit_text)
        // Only onTextChanged does work. Every edit reruns onTextInputChanged, including the
        // setText that onTextInputChanged itself makes.
        val watcher: TextWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onTextInputChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        }
        mCodeEditText.addTextChangedListener(watcher)

        mCheckBox = findViewById(R.id.mb_redeem_code_check_box)
        // Enabled only when the box is checked and the code is not blank, and unchecking also
        // hides the warning row. This listener reads mSubmitButton and mWrongingRelativeLayout,
        // which are assigned further down, so no check change may happen before onCreate finishes.
        mCheckBox.setOnCheckedChangeListener { _, b ->
            if (b && !mCodeEditText.text.isNullOrBlank()) {
                mSubmitButton.isEnabled = true
                ViewUtil.setRediusAndTextForButton(mSubmitButton, this, 30f, R.color.orange_EB3606, R.color.white)
            } else {
                mWrongingRelativeLayout.visibility = View.GONE
                mSubmitButton.isEnabled = false
                ViewUtil.setRediusAndTextForButton(mSubmitButton, this, 30f, R.color.gray_6B6B6B, R.color.gray_B0B0B0)
            }
        }
        mSubmitButton = findViewById(R.id.mb_redeem_code_submit_button)
        // Clearing the transformation method drops the button's default all-caps style, so the
        // label shows as written in resources.
        mSubmitButton.transformationMethod = null
        // Starts disabled; only the text watcher and the checkbox listener enable it.
        mSubmitButton.isEnabled = false

        mSubmitButton.setOnClickListener {
            onSubmitButtonPressed()
        }

        mPolicyTextView = findViewById(R.id.mb_redeem_agree_term_and_policy_text)
        mPolicyTextView.setOnClickListener {
            openPolicy()
        }

        mHelpTextView = findViewById(R.id.mb_register_help_text_view)
        mHelpTextView.setOnClickListener {
            showBottomSheetHandleInsideHelpCenter()
        }

        mProgressView = findViewById(R.id.progressView)

        mWrongingRelativeLayout = findViewById(R.id.mb_wronging_relative_layout)
        mWrongingTextView = findViewById(R.id.mb_wronging_text_view)
        mWrongingRelativeLayout.visibility = View.GONE

        ViewUtil.setBlurBGForActivity(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Goes through onBackPressed so the toolbar up arrow plays the same exit animation as the
        // back key.
        onBackPressed()
        return true
    }

    fun onTextInputChanged() {
        Timber.d("on text input changed")
        mWrongingRelativeLayout.visibility = View.GONE
        // Redeem codes never contain spaces, so strip any that were typed or pasted
        if (mCodeEditText.text.toString().contains(" ")) {
            // This setText calls the watcher again from inside itself. The inner call finds no
            // spaces and stops, so the recursion is one level deep; for example "AB 12" becomes
            // "AB12".
            mCodeEditText.setText(mCodeEditText.text.toString().replace(" ", "", true))
            // setText moves the cursor to the start, so it is put back at the end, index 4 in the
            // example above.
            mCodeEditText.setSelection(mCodeEditText.text.toString().length)
        }
        // Same rule as the checkbox listener: the button is enabled only when the box is checked
        // and the text is not blank, and is disabled and grayed otherwise.
        if (!mCheckBox.isChecked || mCodeEditText.text.isNullOrBlank()) {
            mSubmitButton.isEnabled = false
            ViewUtil.setRediusAndTextForButton(mSubmitButton, this, 30f, R.color.gray_6B6B6B, R.color.gray_B0B0B0)
        }
        else if (mCheckBox.isChecked && !mCodeEditText.text.isNullOrBlank()) {
            mSubmitButton.isEnabled = true
            ViewUtil.setRediusAndTextForButton(mSubmitButton, this, 30f, R.color.orange_EB3606, R.color.white)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super so these animations replace the default finish transition.
        overridePendingTransition(R.anim.scale_up,R.anim.slide_out_exit)
    }

    private fun onSubmitButtonPressed() {
        // The button is normally disabled while input is invalid, so this check repeats that rule
        // before any request is sent.
        if (validateInput()) {
            redeemCode()
        }
    }

    private fun showLoading() {
        mProgressView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        mProgressView.visibility = View.GONE
    }

    private fun validateInput(): Boolean {
        var result = true
        // The code is checked first, so with a blank code and an unchecked box only the inline
        // warning appears, not the toast.
        if (mCodeEditText.text.isNullOrBlank()) {
            result = false
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(R.string.enter_redeem_code)
        }
        else if (!mCheckBox.isChecked) {
            result = false
            Toast.makeText(this, R.string.mb_redeem_neeed_to_accept_term, Toast.LENGTH_SHORT).show()
            ViewUtil.shakeView(this, mCheckBox)
        }

        return result
    }

    private fun openPolicy() {
        LegalUtil.openAgreementFromActivity(this)
    }

    private fun redeemCode() {
        // The progress view stays visible until one of the two callbacks calls hideLoading.
        showLoading()
        // The code is sent as it stands in the field, with spaces already removed by the watcher.
        MonoMaxAPI.redeemCode(this, mCodeEditText.text.toString(), this::onRedeemCodeSuccess, this::onRedeemCodeFailed)
    }

    private fun onRedeemCodeSuccess(response: RedeemCodeResponse) {
        // Loading is hidden before the state check, so it is cleared even when no dialog can be
        // shown.
        hideLoading()
        ViewUtil.hideKeyboard(this, mCodeEditText)
        // Showing a dialog fragment after the activity's state has been saved would throw, so the
        // success dialog is skipped then, and also while the activity is finishing or destroyed.
        if (!this.isFinishing && !this.isDestroyed && !this.supportFragmentManager.isStateSaved) {
            val title = getString(R.string.package_subscription_success)
            val detail = getString(R.string.package_subscription_success_detail)
            val buttonTitle = getString(R.string.package_start_watching)
            val fragment = BuyPackageSuccessFragment(title, detail, buttonTitle)
            fragment.show(supportFragmentManager, "BuyPackageSuccessFragment")
        }
    }

    private fun onRedeemCodeFailed(code: Int, message: String?, data: ErrorData?) {
        hideLoading()
        mWrongingRelativeLayout.visibility = View.VISIBLE
        // The message from the error data is preferred, with the plain message as fallback; the
        // numeric code is not used. If both are null, the warning row shows empty text.
        mWrongingTextView.text = data?.message ?: message
    }

    private fun showBottomSheetHandleInsideHelpCenter() {
        // Each call inflates a fresh sheet and a new BottomSheetDialog, and nothing is kept in a
        // field.
        val bottomSheetView: View = layoutInflater.inflate(R.layout.activity_mb_help_center, null)
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogHandleInside)
        dialog.setContentView(bottomSheetView)
        dialog.show()

        val closeButton : ImageButton = bottomSheetView.findViewById(R.id.mb_close_imageButton)
        closeButton.setOnClickListener {
            dialog.dismiss()
        }

        // None of the link handlers dismisses the dialog, so it is still open when the user comes
        // back from the opened page. Only the close button dismisses it.
        val chatButton : Button = bottomSheetView.findViewById(R.id.mb_chat_button)
        chatButton.setOnClickListener {
            openMassageFaceBook()
        }
        val forgetPasswordButton : Button = bottomSheetView.findViewById(R.id.mb_forget_password_button)
        forgetPasswordButton.setOnClickListener {
            openWebView("https://help.streamapp.example/article/33-article")
        }
        val cancelButton : Button = bottomSheetView.findViewById(R.id.mb_cancel_package_button)
        cancelButton.setOnClickListener {
            openWebView("https://help.streamapp.example/article/38-article")
        }
        val waitchingErrorButton : Button = bottomSheetView.findViewById(R.id.mb_error_watching_button)
        waitchingErrorButton.setOnClickListener {
            openWebView("https://help.streamapp.example/article/18-error")
        }
        val cannotWatchingButton : Button = bottomSheetView.findViewById(R.id.mb_cannot_play_button)
        cannotWatchingButton.setOnClickListener {
            openWebView("https://help.streamapp.example/article/20-article")
        }
        val buyPackageButton : Button = bottomSheetView.findViewById(R.id.mb_buy_package_button)
        buyPackageButton.setOnClickListener {
            openWebView("https://help.streamapp.example/article/53-ais")
        }
        val helpCenterTextView : TextView = bottomSheetView.findViewById(R.id.mb_help_center_textView)
        helpCenterTextView.setOnClickListener {
            openWebView("https://help.streamapp.example")
        }
        val emailTextView : TextView = bottomSheetView.findViewById(R.id.mb_help_center_email_textView)
        emailTextView.setOnClickListener {
            openEMail()
        }
    }

    private fun openMassageFaceBook() {
        // If starting the first link throws, for example when no app can handle it, the second
        // link is tried; that second call is not guarded.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/rn/streamapppage?")))
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/examplepage")))
        }
    }

    private fun openEMail() {
        val bodyText = "\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e43\u0e2b\u0e49\u0e40\u0e08\u0e49\u0e32\u0e2b\u0e19\u0e49\u0e32\u0e17\u0e35\u0e48\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e25\u0e31\u0e1a\u0e40\u0e19\u0e37\u0e48\u0e2d\u0e07\u0e08\u0e32\u0e01\u0e1e\u0e1a\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19 StreamApp \u0e43\u0e19\u0e40\u0e23\u0e37\u0e48\u0e2d\u0e07\u0e02\u0e2d\u0e07..."
        // The mailto URI carries the encoded body too, so apps that read only the URI still get
        // the text.
        val emailSelectorIntent = Intent(Intent.ACTION_SENDTO)
        emailSelectorIntent.data = Uri.parse("mailto:" + Uri.encode("support@streamapp.example") + "?body=" + Uri.encode(bodyText))
        // The send intent carries the recipient and the body as extras for whichever app the user
        // picks.
        val sendEmailIntent = Intent(Intent.ACTION_SEND)
        sendEmailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@streamapp.example"))
        sendEmailIntent.putExtra(Intent.EXTRA_TEXT, bodyText)
        // The selector limits the chooser to e-mail apps
        sendEmailIntent.selector = emailSelectorIntent
        startActivity(Intent.createChooser(sendEmailIntent, "Send email"))
    }

    private fun openWebView(url: String) {
        // The URL is passed as the kUrl extra of the intent.
        val intent = Intent(this, MBWebViewActivity::class.java)
        intent.putExtra(MBWebViewActivity.kUrl, url)
        startActivity(intent)
        // Called right after startActivity so these animations apply to the transition into the
        // web view screen.
        overridePendingTransition(R.anim.slide_in_enter,R.anim.scale_down)
    }

}
