/*
 * Shows a full-screen WebView for a URL passed in the intent, sends the app language as the
 * Accept-Language header, and closes with a cross fade.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.util.AppLanguage

class TVWebViewActivity : Activity() {
    // Url
    private var url: String? = null

    // UI
    private lateinit var mWebView: WebView

    // activity lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_webview)
        // Intent
        url = intent.getStringExtra(kUrl)
        // UI
        mWebView = findViewById(R.id.tv_webview_web_view)
    }

    /**
     * Loads on every resume, so returning to this screen reloads the page. The persisted config is
     * loaded before the language header is built, and url!! throws if the activity was started
     * without the kUrl extra.
     */
    override fun onResume() {
        super.onResume()
        Config.getInstanceRef().loadPersistence()
        mWebView.loadUrl(
            url!!,
            mapOf("Accept-Language" to AppLanguage.getISO2AppLanguage())
        )
    }

    // override finish to provide a cross fade animation
    override fun finish() {
        super.finish()
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    companion object {
        const val kUrl = "TVWebViewActivityKUrl"
    }
}
