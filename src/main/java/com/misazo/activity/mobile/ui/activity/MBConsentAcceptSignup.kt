/*
 * Shows the consent document in a web view inside a scroll view, and lets the user go on to
 * sign-up only after they have scrolled to the bottom. onCreate builds the views and greys out
 * Accept. Each onResume asks MonoMaxAPI for the current consent, loads its URL and keeps its
 * version. Scroll changes enable Accept once the end is reached, and its click passes that version
 * to MBAuthActivity in sign-up mode, while Decline just finishes.
 */
package com.misazo.activity.mobile.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.Button
import android.widget.ScrollView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.CheckConsentResponse
import com.misazo.activity.mobile.ui.auth.MBAuthActivity
import com.misazo.activity.mobile.ui.auth.MBAuthActivityMode

import timber.log.Timber

class MBConsentAcceptSignup : AppCompatActivity(), View.OnTouchListener, ViewTreeObserver.OnScrollChangedListener {

    /**
     * Consent version taken from the last successful check; it stays 0 until one arrives, or when
     * the response is null.
     */
    private var mAcceptedVersion: Int = 0
    private lateinit var mAcceptButton: Button
    private lateinit var mDeclineButton: Button
    private lateinit var mWebView: WebView
    private lateinit var mScrollView: ScrollView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_consent_accept_signup)
        initView()
        disableAcceptButton()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the consent is fetched again and the page reloaded each time
        // the screen comes back.
        checkConsent()
    }

    private fun initView() {
        mAcceptButton = findViewById(R.id.mb_consent_accept_accept_button)
        mDeclineButton = findViewById(R.id.mb_consent_accept_decline_button)
        mDeclineButton.setOnClickListener { finish() }
        mWebView = findViewById(R.id.mb_consent_accept_web_view)
        mScrollView = findViewById(R.id.mb_consent_accept_scroll_view)
        mScrollView.setOnTouchListener(this)
        mScrollView.viewTreeObserver.addOnScrollChangedListener(this)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Returning false leaves the touch unconsumed, so the scroll view still scrolls normally.
        return false
    }

    override fun onScrollChanged() {
        val view = mScrollView.getChildAt(mScrollView.childCount - 1)
        // This is zero exactly when the last child's bottom meets the visible bottom; for example,
        // child bottom 2000, height 800 and scrollY 1200 give 0. Once enabled, Accept is never
        // disabled again here.
        val diff: Int = view.bottom - (mScrollView.height + mScrollView.scrollY)
        val top: Int = mScrollView.scrollY
        if (diff == 0) {
            Timber.d("Bottom reached")
            enableAcceptButton()
        }
        if (top <= 0) {
            Timber.d("Top reached")
        }
    }

    private fun checkConsent() {
        Timber.d("Checking consent")
        MonoMaxAPI.checkConsent(this, this::onCheckConsentSuccess, this::onCheckConsentFailed)
    }

    internal fun onCheckConsentSuccess(response: CheckConsentResponse?) {
        Timber.d("check consent success : $response ")
        mAcceptedVersion = response?.current ?: 0
        loadWebView(response?.url)
    }

    internal fun onCheckConsentFailed(code: Int, message: String) {
        Timber.d("Check consent failed , code : $code ,message : $message")
        Toast.makeText(this, R.string.general_load_failed, Toast.LENGTH_SHORT).show()
    }

    private fun enableAcceptButton() {
        mAcceptButton.alpha = 1F
        mAcceptButton.isEnabled = true
        // The version is read at click time, so the value sent is whatever the latest consent
        // check stored.
        mAcceptButton.setOnClickListener {
            val intent = Intent(this, MBAuthActivity::class.java)
            intent.putExtra("MBAuthActivityMode", MBAuthActivityMode.MBAuthActivityModeSignUp.ordinal)
            intent.putExtra("MBAuthActivityAcceptedVersion", mAcceptedVersion)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
        }
    }

    private fun disableAcceptButton() {
        mAcceptButton.alpha = 0.5F
        mAcceptButton.isEnabled = false
    }

    private fun loadWebView(url: String?) {
        // A missing URL gets the same toast as a failed request and leaves the page empty.
        if (url == null) {
            Toast.makeText(this, R.string.general_load_failed, Toast.LENGTH_SHORT).show()
            return
        }
        mWebView.loadUrl(url)
        mWebView.settings.loadWithOverviewMode = true
        mWebView.settings.useWideViewPort = true
        mWebView.setInitialScale(100);
    }
}
