/*
 * Shows a URL in a WebView under a toolbar with an up button. Callers start it through
 * openWebView, which puts the URL in the kUrl extra. onCreate reads that extra and turns on
 * JavaScript and DOM storage. onResume reloads Config persistence and then loads the URL with an
 * Accept-Language header taken from the app language, so the page reloads every time the activity
 * returns.
 */
package com.misazo.activity.mobile.ui.activity

import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.util.AppLanguage

class MBWebViewActivity : AppCompatActivity() {
    companion object {
        /**
         * Extra key that links openWebView to onCreate.
         */
        val kUrl = "kUrl"
        fun openWebView(context: Context, url: String) {
            val webViewIntent = Intent(context, MBWebViewActivity::class.java)
            webViewIntent.putExtra(
                kUrl, url
            )
            context.startActivity(webViewIntent)
        }
    }

    private lateinit var mWebView: WebView
    private var mUrl: String? = null
    private lateinit var mToolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_web_view)
        mWebView = findViewById(R.id.mb_web_view)
        mUrl = this.intent.getStringExtra(kUrl)

        mToolbar = findViewById(R.id.mb_web_view_toolbar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mWebView.settings.javaScriptEnabled = true
        mWebView.webChromeClient = WebChromeClient()
        mWebView.webViewClient = WebViewClient()

        mWebView.settings.domStorageEnabled = true

    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends up-navigation through onBackPressed so both exits play the same transition.
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.scale_up, R.anim.slide_out_exit)
    }

    override fun onResume() {
        super.onResume()
        Config.getInstanceRef().loadPersistence()

        val headers = mapOf("Accept-Language" to
                AppLanguage.getISO2AppLanguage())

        // The activity must have been started with the kUrl extra, for example through
        // openWebView.
        mWebView.loadUrl(mUrl!!, headers)
    }

    override fun getAssets(): AssetManager {
        return resources.assets
    }
}
