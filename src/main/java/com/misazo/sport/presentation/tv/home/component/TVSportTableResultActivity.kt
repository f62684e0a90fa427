/*
 * Shows a web page in a full-screen WebView. onCreate applies window insets to the container,
 * reads the page address from the URL_ARG intent extra and loads it with an Accept-Language header
 * taken from LocaleHelper. The browser settings, cookie policy and focus are all set before
 * loadUrl, so the first request already uses them. The button is wired to BackClickListener.
 */
package com.misazo.sport.presentation.tv.home.component

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import unnamed.BackClickListener
import unnamed.BaseActivity
import unnamed.InsetsListener
import com.misazo.activity.util.LocaleHelper
import unnamed.WebViewLayoutBinding

class TVSportTableResultActivity : BaseActivity() {

    /**
     * Created lazily on first access, which happens in onCreate before setContentView needs its
     * root.
     */
    val binding by lazy { WebViewLayoutBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(
            binding.container, InsetsListener()
        )

        // Remote inspection of page contents is turned on only when the installed app carries the
        // debuggable flag bit.
        WebView.setWebContentsDebuggingEnabled(
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )

        // A missing extra falls back to an empty string, so loadUrl always receives a non-null
        // address.
        val url = intent.getStringExtra(URL_ARG) ?: ""
        val extraHeaders = mapOf(
            "Accept-Language" to LocaleHelper.getLanguage(this)
        )

        binding.webView.apply webView@{
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true

                useWideViewPort = true
                loadWithOverviewMode = true
                loadsImagesAutomatically = true

                userAgentString =
                    "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36"
            }

            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                // Third-party cookies are allowed per WebView, so the labelled receiver passes the
                // WebView rather than the CookieManager.
                setAcceptThirdPartyCookies(this@webView, true)
            }

            // Making the WebView focusable and requesting focus directs key input to the page.
            this.isFocusable = true
            this.isFocusableInTouchMode = true
            requestFocus()

            loadUrl(url, extraHeaders)
        }

        binding.button.setOnClickListener(BackClickListener(this))
    }

    companion object {
        const val URL_ARG = "URL_ARG"
    }

}
