/*
 * Fetches a consent page URL and version from MonoMaxAPI, shows the page in a WebView, and returns
 * the accepted version to the calling activity. onCreate builds the views and disables the accept
 * button. onResume calls checkConsent, and a successful response stores the version and loads the
 * page. D-pad presses on the scroll view scroll the WebView until it reaches the bottom, which
 * enables the accept button. Accept finishes with RESULT_OK and the version under
 * kAcceptedVersion, while decline finishes with RESULT_CANCELED.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.Button
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.CheckConsentResponse
import com.misazo.activity.util.ViewUtil
import timber.log.Timber

class TVConsentAcceptSignup : AppCompatActivity() {
    /**
     * Holds the version from the last successful check, or 0 when the response or its current
     * field is null. It is the value sent back on accept.
     */
    private var mAcceptedVersion: Int = 0
    private lateinit var mWebView: WebView
    private lateinit var mScrollView: ScrollView
    private lateinit var mAcceptButton: Button
    private lateinit var mDeclineButton: Button

    companion object {
        /**
         * The extra key under which the caller reads the accepted version from the result intent.
         */
        const val kAcceptedVersion = "kAcceptedVersion"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_consent_accept_signup)
        initView()
        // This must run after initView, because it touches the lateinit accept button.
        disableAcceptButton()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen fetches the consent again, reloads
        // the page and installs the key listener again.
        checkConsent()
    }

    private fun initView() {
        mAcceptButton = findViewById(R.id.tv_consent_accept_accept_button) as Button
        ViewUtil.setRediusForView(mAcceptButton, this, 8f, R.color.black_3A3A3AF)
        ViewUtil.setFocusColorAndRediusAndStrokeForView(
            mAcceptButton,
            this,
            R.color.black_3A3A3AF,
            R.color.orangeColor,
            8f,
            R.color.clear,
            R.color.white,
            3,
            3
        )
        mDeclineButton = findViewById(R.id.tv_consent_accept_decline_button) as Button
        mDeclineButton.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        ViewUtil.setRediusForView(mDeclineButton, this, 8f, R.color.black_3A3A3AF)
        ViewUtil.setFocusColorAndRediusAndStrokeForView(
            mDeclineButton,
            this,
            R.color.black_3A3A3AF,
            R.color.orangeColor,
            8f,
            R.color.clear,
            R.color.white,
            3,
            3
        )
        mWebView = findViewById(R.id.tv_consent_accept_web_view) as WebView
        // The WebView cannot take focus, so D-pad events go to the focusable views around it, such
        // as the scroll view whose key listener does the scrolling.
        mWebView.isFocusableInTouchMode = false
        mWebView.isFocusable = false
        mScrollView = findViewById(R.id.tv_consent_accept_scroll_view) as ScrollView
    }

    private fun checkConsent() {
        Timber.d("Checking consent")
        MonoMaxAPI.checkConsent(
            this@TVConsentAcceptSignup,
            { checkConsentResponse -> onCheckConsentSuccess(checkConsentResponse) },
            { code, message -> onCheckConsentFailed(code, message) }
        )
    }

    fun onCheckConsentSuccess(checkConsentResponse: CheckConsentResponse?) {
        Timber.d("check consent success : $checkConsentResponse ")
        mAcceptedVersion = checkConsentResponse?.current ?: 0
        loadWebView(checkConsentResponse?.url)
    }

    fun onCheckConsentFailed(code: Int, message: String) {
        Timber.d("Check consent failed , code : $code ,message : $message")
        Toast.makeText(this, R.string.general_load_failed, Toast.LENGTH_SHORT).show()
    }

    private fun enableAcceptButton() {
        mAcceptButton.alpha = 1.0f
        mAcceptButton.isEnabled = true
        // The listener is attached only here. disableAcceptButton does not remove it, and clicks
        // are blocked only through isEnabled.
        mAcceptButton.setOnClickListener {
            Timber.d("Setting accept version : $mAcceptedVersion")
            val returnIntent = Intent()
            returnIntent.putExtra(kAcceptedVersion, mAcceptedVersion)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }

    private fun disableAcceptButton() {
        mAcceptButton.alpha = 0.5f
        mAcceptButton.isEnabled = false
    }

    private fun loadWebView(url: String?) {
        // With no URL the key listener is never installed, so the accept button stays disabled and
        // the user can only decline.
        if (null == url) {
            Toast.makeText(this@TVConsentAcceptSignup, R.string.general_load_failed, Toast.LENGTH_SHORT).show()
            return
        }

        mWebView.loadUrl(url)
        //Zoom-In / Out by default
        mWebView.settings.loadWithOverviewMode = true
        mWebView.settings.useWideViewPort = true
        //Just for make on screen full view
        mWebView.setInitialScale(100)
        // D-pad up/down scrolls the page; reaching the bottom unlocks the accept button
        mScrollView.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    mWebView.scrollBy(0, -100)
                    true
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    // The bottom is checked before scrolling. A press made at the bottom therefore
                    // unlocks the button instead of scrolling, and one extra press is needed after
                    // the last scroll.
                    if (isWebViewScrolledToBottom(mWebView)) {
                        enableAcceptButton()
                        mAcceptButton.requestFocus()
                    } else {
                        mWebView.scrollBy(0, 100)
                    }
                    // The event is consumed whether the press scrolled the page or enabled the
                    // button.
                    true
                }
                else -> false
            }
            else false
        }
    }

    private fun isWebViewScrolledToBottom(webView: WebView): Boolean {
        // contentHeight is multiplied by scale to get view pixels. For example, 2000 × 1.5 = 3000,
        // and with height 720 and scrollY 2275 the sum is 2995, which passes against 3000 − 10 =
        // 2990 because of the 10-pixel tolerance.
        val contentHeight = (webView.contentHeight * webView.scale).toInt()
        val webViewHeight = webView.height
        val currentScrollY = webView.scrollY
        return (currentScrollY + webViewHeight) >= (contentHeight-10)
    }
}
