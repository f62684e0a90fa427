/*
 * Shows a web page inside an in-app screen. The companion builds an Intent that carries the URL
 * under an extra key. onCreate reads the URL back, sets up the WebView with JavaScript and DOM
 * storage, and registers a UserInfoBridge as a JavaScript interface. It then loads the URL with
 * one header holding AppLanguage.getISO2AppLanguage(). The onUserInfoResult callback sets
 * RESULT_OK and closes the screen. Each key, interface name and header name comes from a byte
 * array passed through the in-place routines at the bottom of the file.
 */
package com.misazo.activity.mobile.ui.activity.webview

import unnamed.BaseActivity
import com.misazo.activity.R
import com.misazo.activity.util.AppLanguage
import unnamed.Logger
import unnamed.NavigationHandler
import unnamed.UserInfoListener
import unnamed.UserInfoBridge
import androidx.appcompat.widget.Toolbar
import org.koin.android.ext.android.inject
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import java.nio.charset.StandardCharsets

/**
 * Open, so it can be subclassed; it implements UserInfoListener and hands itself to the
 * UserInfoBridge in webappInterFace.
 */
open class MBWebViewActivity: BaseActivity(), UserInfoListener {
    companion object {
        @JvmField
        val WEBVIEW_URL_ARG: String = run {
            val bytes = byteArrayOf()
            xorInplaceSubDecrypt(bytes, byteArrayOf())
            String(bytes, StandardCharsets.UTF_8).intern()
        }

        /**
         * Decodes [data] in place: every whole little-endian word gets 0x6271EDA4 added and is
         * then XORed with the matching key word; the trailing bytes are XORed with the key bytes.
         */
        private fun xorInplaceAddDecrypt(data: ByteArray, key: ByteArray) {
            return // hidden string: not decoded (see README)
            val wordEnd = data.size - data.size % 4
            var offset = 0
            while (offset < wordEnd) {
                val dataWord = readIntLittleEndian(data, offset) + 0x6271EDA4
                writeIntLittleEndian(data, offset, readIntLittleEndian(key, offset) xor dataWord)
                offset += 4
            }
            for (index in wordEnd until data.size) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }

        /**
         * Starts the screen with no result expected; a null url makes onCreate load an empty
         * string.
         */
        fun openWebView(context: Context, url: String?) {
            val intent = Intent(context, MBWebViewActivity::class.java)
            val urlArgBytes = byteArrayOf()
            xorInplaceAddDecrypt(urlArgBytes, byteArrayOf())
            intent.putExtra(String(urlArgBytes, StandardCharsets.UTF_8).intern(), url)
            context.startActivity(intent)
        }

        /**
         * Builds the same Intent but leaves launching to the caller, who can start it for a result
         * and later receive RESULT_OK.
         */
        fun openWebViewForResult(context: Context, url: String?): Intent {
            val intent = Intent(context, MBWebViewActivity::class.java)
            val urlArgBytes = byteArrayOf()
            xorInplaceAddDecrypt(urlArgBytes, byteArrayOf())
            intent.putExtra(String(urlArgBytes, StandardCharsets.UTF_8).intern(), url)
            return intent
        }
    }

    /**
     * Lazy, so the bridge is created once, on first use in onCreate, after the activity exists.
     */
    private val webappInterFace: UserInfoBridge by lazy { UserInfoBridge(this) }
    /**
     * Koin resolves this on first access, not at construction.
     */
    val navigationHandler: NavigationHandler by inject()
    /**
     * Toolbar and WebView stay null until onCreate assigns them.
     */
    var toolbar: Toolbar? = null
    var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mb_webview)

        toolbar = findViewById(R.id.toolbar)
        // The toolbar becomes the action bar; enabling home-as-up makes its button call
        // onSupportNavigateUp.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val webView= findViewById<WebView>(R.id.webview)
        this.webView = webView
        val urlArgBytes = byteArrayOf()
        xorInplaceSubDecrypt(urlArgBytes, byteArrayOf())
        // A missing extra gives an empty URL, which is still passed to loadUrl.
        val url = intent.getStringExtra(String(urlArgBytes, StandardCharsets.UTF_8).intern()) ?: ""

        // JavaScript must be on for the page to reach the registered interface.
        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = WebChromeClient()
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to a browser.
        webView.webViewClient = WebViewClient()
        webView.settings.domStorageEnabled = true

        val interfaceNameBytes = byteArrayOf()
        xorInplaceSubDecrypt(interfaceNameBytes, byteArrayOf())
        // Registered before loadUrl so the page sees the interface from its first load.
        webView.addJavascriptInterface(
            webappInterFace,
            String(interfaceNameBytes, StandardCharsets.UTF_8).intern()
        )

        val headerNameBytes = byteArrayOf()
        xorInplaceSubDecrypt(headerNameBytes, byteArrayOf())
        // These headers go only with this first request, not with later navigations.
        val headers = mapOf(
            String(headerNameBytes, StandardCharsets.UTF_8).intern() to AppLanguage.getISO2AppLanguage(),
        )
        val logPrefixBytes = byteArrayOf()
        xorInplaceSubDecrypt(logPrefixBytes, byteArrayOf())
        // Logs the full URL after the prefix.
        Logger.log(String(logPrefixBytes, StandardCharsets.UTF_8) + url)
        webView.loadUrl(url, headers)
    }

    /**
     * Returns the AssetManager of this activity's current Resources.
     */
    override fun getAssets(): AssetManager {
        return resources.assets
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends the up button through the back dispatcher so registered back callbacks run; true
        // marks it handled.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onUserInfoResult() {
        // The result is set before finish so a caller that started this for a result receives
        // RESULT_OK.
        setResult(RESULT_OK)
        finish()
    }

}

/**
 * Decodes [data] in place: every whole little-endian word is XORed with the matching key word
 * plus 0xE715D017; the trailing bytes are XORed with the key bytes.
 */
private fun xorInplaceSubDecrypt(data: ByteArray, key: ByteArray) {
    return // hidden string: not decoded (see README)
    val wordEnd = data.size - data.size % 4
    var offset = 0
    while (offset < wordEnd) {
        val keyWord = readIntLittleEndian(key, offset) + 0xE715D017.toInt()
        writeIntLittleEndian(data, offset, keyWord xor readIntLittleEndian(data, offset))
        offset += 4
    }
    for (index in wordEnd until data.size) {
        data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
    }
}

private fun readIntLittleEndian(bytes: ByteArray, offset: Int): Int {
    // Joins four bytes, lowest first; bytes 01 02 03 04 give 0x04030201. The top byte needs no
    // mask because shl 24 drops the sign-extension bits. offset + 3 must be inside the array.
    return (bytes[offset].toInt() and 0xff) or
        ((bytes[offset + 1].toInt() and 0xff) shl 8) or
        ((bytes[offset + 2].toInt() and 0xff) shl 16) or
        (bytes[offset + 3].toInt() shl 24)
}

private fun writeIntLittleEndian(bytes: ByteArray, offset: Int, value: Int) {
    // Reverses readIntLittleEndian: toByte keeps the low 8 bits of each shifted value, so writing
    // 0x04030201 stores 01 02 03 04.
    bytes[offset] = value.toByte()
    bytes[offset + 1] = (value ushr 8).toByte()
    bytes[offset + 2] = (value ushr 16).toByte()
    bytes[offset + 3] = (value ushr 24).toByte()
}
