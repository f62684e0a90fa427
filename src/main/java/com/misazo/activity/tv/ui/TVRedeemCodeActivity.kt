/*
 * Lets a TV user enter a redeem code, sends it to the server, and swaps the entry form for a
 * result panel showing the package name and expiry. Both the submit button and the keyboard's send
 * action go through validation, which stops blank input, before the progress view shows and the
 * API call starts. The API answers through one of two callbacks, and each of them hides the
 * progress view first. Every view is bound in onCreate, so all later handlers depend on it having
 * run.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.RedeemCodeResponse
import com.misazo.activity.util.Utils
import com.misazo.activity.util.ViewUtil
import com.misazo.data.network.model.ErrorData
import java.net.HttpURLConnection

class TVRedeemCodeActivity : Activity() {
    companion object {
        val TAG : String = TVRedeemCodeActivity::class.java.simpleName
    }

    /**
     * These fields are bound once in onCreate, and lateinit throws if any handler reads them
     * before that.
     */
    private lateinit var mCodeEditText : EditText
    private lateinit var mSubmitButton : Button
    private lateinit var mContactUsButton : Button
    /**
     * The form and result panels are shown one at a time: the form at start, and the result only
     * after a successful redeem.
     */
    private lateinit var mFormPanel: FrameLayout
    private lateinit var mResultPanel: FrameLayout
    private lateinit var mProgressView: LinearLayout
    private lateinit var mResultPackageNameTextView: TextView
    private lateinit var mResultPackageExpireTextView: TextView
    private lateinit var mResultStartUsageButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_redeem_code)

        mCodeEditText = findViewById(R.id.mb_redeem_code_code_edit_text)
        // Makes the soft keyboard offer a send key, which the listener below turns into a submit.
        mCodeEditText.imeOptions = EditorInfo.IME_ACTION_SEND
        // Every editor action submits once (on key-down for hardware keys), whatever the action id,
        // and returning true consumes it.
        mCodeEditText.setOnEditorActionListener { v, code, event ->
            if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                onSubmitButtonPressed()
            }
            true
        }

        mSubmitButton = findViewById(R.id.mb_redeem_code_submit_button)
        mSubmitButton.setOnClickListener {
            onSubmitButtonPressed()
        }

        mContactUsButton = findViewById(R.id.mb_redeem_code_contact_us_button)
        mContactUsButton.setOnClickListener {
            // Opens the help page inside the app's own web view screen, not an outside browser.
            openPolicy("https://www.videoapp.example/faq?apps=y")
        }

        mFormPanel = findViewById(R.id.mb_redeem_code_form_panel)
        mFormPanel.visibility = View.VISIBLE

        mResultPanel = findViewById(R.id.mb_redeem_code_result_panel)
        mResultPanel.visibility = View.GONE

        mProgressView = findViewById(R.id.progressView)
        mResultPackageNameTextView = findViewById(R.id.mb_redeem_code_result_package_name_text_view)
        mResultPackageExpireTextView = findViewById(R.id.mb_redeem_code_result_package_expire_text_view)
        // Despite its name, this button sits on the result panel and leaves the screen with the
        // custom exit animation.
        mResultStartUsageButton = findViewById(R.id.mb_redeem_code_success_back_button)

        mResultStartUsageButton.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Sets the exit animation after finishing, so the back key and the result button both leave
     * the same way.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.scale_up, R.anim.slide_out_exit);
    }

    private fun onSubmitButtonPressed() {
        if (validateInput()) {
            redeemCode()
        }
    }

    private fun showResult() {
        mFormPanel.visibility = View.GONE
        mResultPanel.visibility = View.VISIBLE
        // Puts focus on the result button so a remote or D-pad user can press it at once.
        mResultStartUsageButton.requestFocus()
    }

    private fun showLoading() {
        mProgressView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        mProgressView.visibility = View.GONE
    }

    /**
     * Returns false for empty or whitespace-only text, for example three spaces, and then shakes
     * the field and shows an error on it. Any other text passes through unchanged.
     */
    private fun validateInput() : Boolean {
        var isValid = true

        val code = mCodeEditText.text
        if (code == null || code.isBlank()) {
            isValid = false
            ViewUtil.shakeView(this, mCodeEditText)
            mCodeEditText.error = getString(R.string.enter_redeem_code)
        }

        return isValid
    }

    /**
     * The link goes in an intent extra under a fixed key, and fade animations replace the default
     * transition.
     */
    private fun openPolicy(link: String) {
        val intent = Intent(this, TVWebViewActivity::class.java)
        intent.putExtra("TVWebViewActivityKUrl", link)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private fun redeemCode() {
        showLoading()
        // Sends the field text without trimming, so leading or trailing spaces reach the server as
        // typed.
        MonoMaxAPI.redeemCode(
            this,
            mCodeEditText.text.toString(),
            ::onRedeemCodeSuccess,
            ::onRedeemCodeFailed
        )
    }

    /**
     * Shows the result panel even when the response has no package; in that case the labels stay
     * unset and a toast reports it.
     */
    private fun onRedeemCodeSuccess(response: RedeemCodeResponse) {
        hideLoading()
        showResult()
        ViewUtil.hideKeyboard(this, mCodeEditText)

        val packageElement = response.data?.packageElement

        if (packageElement != null) {
            mResultPackageNameTextView.text = packageElement.name
            // The !! holds here, because packageElement was just read from a non-null data.
            mResultPackageExpireTextView.text = Utils.formatExpireDate(response.data!!.expires_at)

        } else {
            Toast.makeText(this, "Package is null", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * code is compared against HttpURLConnection status constants, and 406 and 400 are handled the
     * same way. For example, 500 falls to the else branch and toasts both code and message.
     * errorData is never read.
     */
    private fun onRedeemCodeFailed(code: Int, message: String?, errorData: ErrorData?) {
        hideLoading()
        // Client errors mark the code field; anything else only shows a toast
        when (code) {
            HttpURLConnection.HTTP_NOT_ACCEPTABLE -> {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                runOnUiThread {
                    mCodeEditText.error = message
                    ViewUtil.shakeView(this, mCodeEditText)
                }

            }
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                runOnUiThread {
                    mCodeEditText.error = message
                    ViewUtil.shakeView(this, mCodeEditText)
                }
            }
            else -> {
                Toast.makeText(this, "Redeem code failed , code : $code , message : $message", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
