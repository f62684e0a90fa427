/*
 * Runs a screen where the user enters a redeem code, ticks a terms checkbox and submits the code
 * through AccountRequests.redeemCode. The submit button's enabled state and colors are recomputed
 * from two places, the text watcher and the checkbox listener, and both apply the same rule: the
 * box is checked and the text is not blank. Submitting goes through validateInput and showLoading;
 * the request's success callback shows a purchase-success dialog, and its failure callback fills
 * the error banner. A help bottom sheet links its buttons to web pages, an e-mail chooser or a
 * chat intent.
 */
package com.misazo.activity.mobile.ui.activity.main

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.Keep
import androidx.appcompat.widget.Toolbar
import com.misazo.activity.mobile.ui.activity.webview.common.MBCommonWebViewActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.AccountRequests
import unnamed.AnimRes
import unnamed.BaseActivity
import unnamed.BuyPackageSuccessDialog
import unnamed.ColorRes
import unnamed.FocusEffects
import unnamed.IdRes
import unnamed.LayoutIds
import unnamed.Logger
import unnamed.MessageBanner
import unnamed.PolicyClickableSpan
import unnamed.ResultMessage
import unnamed.StringCipher
import unnamed.StringResourceIds
import unnamed.StyleIds
import unnamed.WebPageOpener
import java.nio.charset.StandardCharsets

class MBRedeemCodeActivity : BaseActivity() {

    // UI Stuff
    private lateinit var mToolbar: Toolbar
    private lateinit var mCodeEditText: EditText
    private lateinit var mCheckBox: CheckBox
    private lateinit var mSubmitButton: Button
    private lateinit var mPolicyTextView: TextView
    private lateinit var mHelpTextView: TextView
    private lateinit var mProgressView: View
    /**
     * Error banner: it is hidden on every text change and when the box is unchecked, and shown by
     * validateInput and onRedeemCodeFailed, with mWrongingTextView holding its message.
     */
    private lateinit var mWrongingRelativeLayout: RelativeLayout
    private lateinit var mWrongingTextView: TextView

    companion object {
        private val TAG = "MBRedeemCodeActivity"
        fun getTAG(): String = TAG

        // XOR-decodes the data in place with the key
        private fun xorDecrypt(data: ByteArray, key: ByteArray) {
            for (i in data.indices) {
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }

    /**
     * The lateinit views are bound here after setContentView, and the listeners are attached only
     * after binding, because every handler below reads these fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_mb_redeem_code)
        setMainLayoutPadding(findViewById<RelativeLayout>(IdRes.layout_mb_redeem_code_main))

        // bind UI
        mToolbar = findViewById(IdRes.mb_redeem_code_tool_bar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mCodeEditText = findViewById(IdRes.mb_redeem_code_code_edit_text)
        mCheckBox = findViewById(IdRes.mb_redeem_code_check_box)
        mSubmitButton = findViewById(IdRes.mb_redeem_code_submit_button)
        mPolicyTextView = findViewById(IdRes.mb_redeem_agree_term_and_policy_text)
        mHelpTextView = findViewById(IdRes.mb_register_help_text_view)
        mProgressView = findViewById(IdRes.progressView)
        mWrongingRelativeLayout = findViewById(IdRes.mb_wronging_relative_layout)
        mWrongingTextView = findViewById(IdRes.mb_wronging_text_view)

        // config UI
        mWrongingRelativeLayout.visibility = View.GONE

        // event listener and handler
        mCodeEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun afterTextChanged(s: Editable?) { }

            // Runs on every edit, including the setText that onTextInputChanged itself performs.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onTextInputChanged()
            }
        })

        // Mirrors the rule in onTextInputChanged: unchecking or blank text disables and greys the
        // button and hides the banner; otherwise the button is enabled and turns orange.
        mCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked || mCodeEditText.text == null || mCodeEditText.text.isBlank()) {
                mWrongingRelativeLayout.visibility = View.GONE
                mSubmitButton.isEnabled = false
                FocusEffects.setRadiusAndTextForButton(mSubmitButton, this,30.0f, ColorRes.gray_6B6B6B, ColorRes.gray_B0B0B0)

            } else {

                mSubmitButton.isEnabled = true
                FocusEffects.setRadiusAndTextForButton(mSubmitButton, this,30.0f, ColorRes.orange_EB3606, ColorRes.white)
            }
        }

        // Clearing the transformation method shows the label as written instead of applying the
        // button's default all-caps transform.
        mSubmitButton.transformationMethod = null
        // Starts disabled; only the watcher or the checkbox listener can enable it.
        mSubmitButton.isEnabled = false
        mSubmitButton.setOnClickListener {
            onSubmitButtonPressed()
        }

        // policy text view
        run {
            val clickListener = { openPolicy() }
            val context = mPolicyTextView.context

            val part1 = context.getString(StringResourceIds.mb_redeem_neeed_to_accept_term)
            val part2 = context.getString(StringResourceIds.register_terms_and_condition_and_privacy_policy_red)
            // The bytes are passed to StringCipher.decrypt, and the array is then read as UTF-8
            // and placed between the two resource strings.
            val separatorBytes = byteArrayOf(-2)
            StringCipher.decrypt(separatorBytes, byteArrayOf())
            val all = part1 + String(separatorBytes, StandardCharsets.UTF_8) + part2

            val spaTosb = SpannableString(all)

            val color1 = context.getColor(ColorRes.text_field_text_color)
            val color2 = context.getColor(ColorRes.primaryColor)

            // part1 gets color1 over [0, part1.length); part2 gets the click span and color2 from
            // its first index to the end. For example, with a 10-char part1 and a 1-char
            // separator, part2 starts at index 11, unless its text already occurs earlier in the
            // string, in which case indexOf returns that earlier position.
            spaTosb.setSpan(ForegroundColorSpan(color1), 0, part1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spaTosb.setSpan(PolicyClickableSpan(clickListener), all.indexOf(part2), all.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spaTosb.setSpan(ForegroundColorSpan(color2), all.indexOf(part2), all.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            mPolicyTextView.text = spaTosb
            // LinkMovementMethod lets the clickable span receive taps, and the transparent
            // highlight hides the selection color shown while tapping.
            mPolicyTextView.movementMethod = LinkMovementMethod.getInstance()
            mPolicyTextView.setHighlightColor(Color.TRANSPARENT)
        }

        mHelpTextView.setOnClickListener { showBottomSheetHandleInsideHelpCenter() }

        FocusEffects.setBlurBGForActivity(this)
    }

    /**
     * Hides the banner, then, if the text contains the decoded match string, removes every
     * case-insensitive occurrence of the decoded target string. Because setText fires the
     * TextWatcher again, this method re-enters on the new text before it reaches the button check
     * below.
     */
    fun onTextInputChanged() {
        Logger.d("")

        // strip the encoded pattern from the input
        mWrongingRelativeLayout.visibility = View.GONE
        val matchBytes = byteArrayOf(-37)
        xorDecrypt(matchBytes, byteArrayOf())
        if (mCodeEditText.text.toString().contains(String(matchBytes, StandardCharsets.UTF_8))) {
            val targetBytes = byteArrayOf(-41)
            xorDecrypt(targetBytes, byteArrayOf())
            mCodeEditText.setText(mCodeEditText.text.toString().replace(
                String(targetBytes, StandardCharsets.UTF_8), "", true))
            // setText moves the cursor to the start, so it is put back at the end of the new text.
            mCodeEditText.setSelection(mCodeEditText.text.toString().length)
        }

        // Same enable rule as the checkbox listener, so both paths leave the button in a matching
        // state.
        if (mCheckBox.isChecked && mCodeEditText.text != null && !mCodeEditText.text.isBlank()) {
            mSubmitButton.isEnabled = true
            FocusEffects.setRadiusAndTextForButton(mSubmitButton, this,30.0f, ColorRes.orange_EB3606, ColorRes.white)
        } else {
            mSubmitButton.isEnabled = false
            FocusEffects.setRadiusAndTextForButton(mSubmitButton, this,30.0f, ColorRes.gray_6B6B6B, ColorRes.gray_B0B0B0)
        }
    }

    /**
     * The button is already disabled when either condition fails, so this checks both again at
     * click time and reports which one is missing.
     */
    private fun onSubmitButtonPressed() {
        if (validateInput()) {
            redeemCode()
        }
    }

    /**
     * The loading view is shown before the request, and each callback hides it. The text is sent
     * untrimmed, so any surrounding spaces are sent as well.
     */
    private fun redeemCode(){
        showLoading()
        AccountRequests.redeemCode(this, mCodeEditText.text.toString(),
            ::onRedeemCodeSuccess, ::onRedeemCodeFailed)
    }

    private fun onRedeemCodeSuccess(response: ResultMessage) {
        hideLoading()

        FocusEffects.hideKeyboard(this, mCodeEditText)

        // Showing a DialogFragment after the state is saved throws IllegalStateException, so the
        // dialog is skipped while the activity is finishing, destroyed or has saved its state.
        if (isFinishing || isDestroyed || supportFragmentManager.isStateSaved) {
            // activity is closing or its state is saved: skip the dialog
        } else {
            val dialog = BuyPackageSuccessDialog(
                getString(StringResourceIds.package_subscription_success),
                getString(StringResourceIds.package_subscription_success_detail),
                getString(StringResourceIds.package_start_watching)
            )
            dialog.show(this.supportFragmentManager, "")
        }


    }

    /**
     * Reuses the banner for request errors: a message from errorData wins when it is non-null,
     * otherwise the plain message is shown.
     */
    internal fun onRedeemCodeFailed(code: Int, message: String, errorData: MessageBanner?) {
        hideLoading()

        mWrongingRelativeLayout.visibility = View.VISIBLE
        mWrongingTextView.text = errorData?.message ?: message
    }

    // validate user input
    private fun validateInput(): Boolean {
        if (mCodeEditText.text == null || mCodeEditText.text.isBlank()) {
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(StringResourceIds.enter_redeem_code)
            return false
        }
        if (!mCheckBox.isChecked) {
            Toast.makeText(this, StringResourceIds.mb_redeem_neeed_to_accept_term, Toast.LENGTH_SHORT).show()
            FocusEffects.shakeView(this, mCheckBox)
            return false
        }

        return true
    }

    /**
     * The toolbar up arrow goes through onBackPressed so that it plays the same exit animation.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    @Keep
    override fun onBackPressed() {
        super.onBackPressed()
        // overridePendingTransition is called right after super finishes the activity so that this
        // pair of animations replaces the default one.
        overridePendingTransition(AnimRes.scale_up, AnimRes.slide_out_exit)
    }

    /**
     * Each web page opens with a slide-in enter and a scale-down exit animation, the reverse of
     * the pair used when going back.
     */
    private fun openWebView(webPageUrl: String) {
        MBCommonWebViewActivity.openWebView(this, webPageUrl)
        overridePendingTransition(AnimRes.slide_in_enter, AnimRes.scale_down)
    }

    /**
     * The selector intent's data URI decides which apps are offered, while emailIntent carries the
     * extras and is the intent that is delivered; the chooser wraps it so the user picks the app.
     */
    private fun openEMail() {
        // 1. Open Mail To
        val selectorIntent = Intent("")
        val uriText = "" +
                Uri.encode("") +
                "" + Uri.encode("")
        selectorIntent.data = Uri.parse(uriText)

        // 2. Open Send Intent
        val emailIntent = Intent("")
        emailIntent.putExtra("", arrayOf(""))
        emailIntent.putExtra("", "")
        emailIntent.selector = selectorIntent
        startActivity(Intent.createChooser(emailIntent, ""))

    }

    /**
     * If starting the first intent throws any Exception, such as ActivityNotFoundException when no
     * app handles it, a second intent is started instead.
     */
    private fun openMassageFaceBook() {
        try {
            startActivity(Intent("", Uri.parse("")))
        } catch (e:Exception) {
            // fallback
            startActivity(Intent("", Uri.parse("")))
        }
    }

    private fun openPolicy() {
        WebPageOpener.openAgreementFromActivity(this)
    }

    /**
     * Inflates the help layout without a parent, shows it as a bottom sheet, then wires each
     * button. Only the close button dismisses the sheet; the chat, mail and web actions open over
     * it and leave it showing.
     */
    private fun showBottomSheetHandleInsideHelpCenter() {
        val view = layoutInflater.inflate(LayoutIds.activity_mb_help_center, null)
        val dialog = BottomSheetDialog(this, StyleIds.BottomSheetDialogHandleInside)
        dialog.setContentView(view)
        dialog.show()

        // close
        run {
            view.findViewById<ImageButton>(IdRes.mb_close_imageButton).setOnClickListener {
                dialog.dismiss()
            }
        }

        // chat
        run {
            view.findViewById<LinearLayout>(IdRes.mb_chat_button).setOnClickListener {
                this.openMassageFaceBook()
            }
        }

        // forget password
        run {
            view.findViewById<Button>(IdRes.mb_forget_password_button).setOnClickListener {
                this.openWebView("")
            }
        }

        // cancel package
        run {
            view.findViewById<Button>(IdRes.mb_cancel_package_button).setOnClickListener {
                this.openWebView("")
            }
        }

        // error watching
        run {
            view.findViewById<Button>(IdRes.mb_error_watching_button).setOnClickListener {
                this.openWebView("")
            }
        }

        // cannot play
        run {
            view.findViewById<Button>(IdRes.mb_cannot_play_button).setOnClickListener {
                this.openWebView("")
            }
        }

        // buy package
        run {
            view.findViewById<Button>(IdRes.mb_buy_package_button).setOnClickListener {
                this.openWebView("")
            }
        }

        // help center
        run {
            view.findViewById<TextView>(IdRes.mb_help_center_textView).setOnClickListener {
                this.openWebView("")
            }
        }

        // contact
        run {
            view.findViewById<TextView>(IdRes.mb_help_center_email_textView).setOnClickListener {
                this.openEMail()
            }
        }

    }

}
