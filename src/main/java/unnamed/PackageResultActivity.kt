/*
 * Shows a purchase result page in a TV WebView and watches for a newly registered package.
 * onCreate reads a URL and a mode from the launching intent, builds the UI, and loads the page
 * with an app-language header. It derives a Pusher channel name from a query parameter of that URL
 * and connects only when the mode matches one constant. Profile results are compared with the
 * first one received: a package that appears later and is neither expired nor canceled sends the
 * user to the main tabs with a fresh task. onDestroy clears pending handler work and tears down
 * any Pusher connection.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.misazo.activity.R
import com.misazo.activity.SessionStore
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.PackageRegistered
import com.misazo.activity.api.model.ProfileElement
import com.misazo.activity.tv.sidemenu.TVMainTabsActivity
import com.misazo.activity.tv.ui.TVContactMessagerActivity
import com.misazo.activity.tv.ui.TVHelpCenterActivity
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PusherEvent
import com.pusher.client.channel.SubscriptionEventListener
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import java.net.MalformedURLException
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.Collections

class PackageResultActivity : LocaleBaseActivity() {
    private lateinit var mWebView: WebView
    private lateinit var mContactButton: Button
    private lateinit var mProblemButton: Button
    private lateinit var mBackButton: LinearLayout
    private lateinit var mBackTextView: TextView
    /**
     * Filled from an intent extra in onCreate; it is an empty string when the extra is absent.
     */
    private var mUrl = ""
    private var mMode = ""
    /**
     * Only setupPusher assigns this, so onDestroy checks isInitialized before touching it.
     */
    private lateinit var pusher: Pusher
    /**
     * Assigned in onCreate before connectAndSubscribe runs, because that method subscribes by this
     * name.
     */
    private lateinit var channelName: String
    private var mHandler: Handler? = null
    /**
     * Stays true until the first successful profile result, which becomes the baseline for later
     * comparisons.
     */
    private var mIsFirstTimeProfileResult = true
    /**
     * Baseline package from the first profile result. A redirect can happen only while this is
     * null.
     */
    private var mFirstTimeRegisteredPackage: PackageRegistered? = null

    /**
     * setupPusher and the channelName assignment must come first, or the lateinit fields throw
     * UninitializedPropertyAccessException. The second connect call registers ConnectionListener
     * for every connection state.
     */
    private fun connectAndSubscribe() {
        pusher.connect()
        val channel = pusher.subscribe(channelName)
        Logger4.Logger2.info(decryptString(byteArrayOf(), byteArrayOf()) + channelName)
        channel.bind(decryptString(byteArrayOf(), byteArrayOf()), SubscriptionListener(this))
        pusher.connect(ConnectionListener(), ConnectionState.ALL)
    }

    /**
     * Opens the contact screen on top of this one, with a fade; this activity is not finished, so
     * Back returns here.
     */
    private fun onContactMessageButtonPressed() {
        val contactActivity = Intent(this, TVContactMessagerActivity::class.java)
        startActivity(contactActivity)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun onFoundProblemButtonPressed() {
        val helpCenterIntent = Intent(this, TVHelpCenterActivity::class.java)
        startActivity(helpCenterIntent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun startPollingForPackage912IfNeeded() {
    }

    // Polling step: requests the profile and logs any failure instead of crashing.
    private fun pollProfile() {
        try {
            sendGetProfilePolling()
        } catch (e1: Exception) {
            Logger4.Logger2.error(e1, decryptString(byteArrayOf(), byteArrayOf()))
        }
    }

    private fun sendGetProfilePolling() {
        Logger4.Logger2.info(decryptString(byteArrayOf(), byteArrayOf()))
        // Results come back through method references, so the same guards and baseline logic apply
        // to every poll.
        MonoMaxAPI.getProfile(this, this::onGetProfileSuccess, this::onGetProfileFailed)
    }


    /**
     * setupUI must run before loadUrl because it assigns the lateinit mWebView. If the query
     * parameter is missing, id is null, and Kotlin string concatenation then appends the text
     * "null" to the channel prefix.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_special_webview)
        val passUrl = intent?.getStringExtra(decryptString(byteArrayOf(), byteArrayOf())) ?: ""
        mUrl = passUrl
        val mode = intent?.getStringExtra(decryptString(byteArrayOf(), byteArrayOf())) ?: ""
        mMode = mode
        setupUI()
        val uri = Uri.parse(mUrl)
        val id = uri.getQueryParameter(decryptString(byteArrayOf(), byteArrayOf()))
        SessionStore.getInstanceRef().loadPersistence()
        channelName = decryptString(byteArrayOf(), byteArrayOf()) + id
        // The single-entry immutable map carries the app's two-letter language code as an extra
        // header on this initial page load.
        val headerMap = Collections.singletonMap(decryptString(byteArrayOf(), byteArrayOf()), AppLanguageResolver.getISO2AppLanguage())
        mWebView.loadUrl(mUrl, headerMap)

        if (mMode == decryptString(byteArrayOf(), byteArrayOf())) {
            setupPusher()
            connectAndSubscribe()
        }
        startPollingForPackage912IfNeeded()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback and message on the handler.
        mHandler?.removeCallbacksAndMessages(null)
        // clean up Pusher stuff, if required
        try {
            // Unsubscribes only while connected and disconnects unless already disconnecting or
            // disconnected. Any exception is logged at debug level, so teardown cannot crash the
            // activity.
            if (::pusher.isInitialized) {
                if (pusher.connection.state == ConnectionState.CONNECTED) {
                    pusher.unsubscribe(channelName)
                }
                val pusherConnState = pusher.connection.state
                if (!(pusherConnState == ConnectionState.DISCONNECTING || pusherConnState == ConnectionState.DISCONNECTED)) {
                    pusher.disconnect()
                }
            }
        } catch (e: Exception) {
            val msg = decryptString(byteArrayOf(), byteArrayOf()) + e.message
            Logger4.Logger2.debug(msg)
        }

        Logger4.Logger2.debug(decryptString(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Ignored once the activity is finishing or destroyed. Example: the first call returns no
     * package, so the baseline is null. A later call returns a package with is_expired=false and
     * is_canceled=false, so the badge flag is set and main tabs starts. A null flag fails the ==
     * false test.
     */
    fun onGetProfileSuccess(profileElement: ProfileElement) {
        if (isFinishing || isDestroyed) {
            return
        }

        if (mIsFirstTimeProfileResult) {
            Logger4.Logger2.info(decryptString(byteArrayOf(), byteArrayOf()))
            mFirstTimeRegisteredPackage = profileElement.package_registered
            mIsFirstTimeProfileResult = false
        } else {
            Logger4.Logger2.info(decryptString(byteArrayOf(), byteArrayOf()) + profileElement.toString())
            if (!mIsFirstTimeProfileResult && mFirstTimeRegisteredPackage == null && profileElement.package_registered != null) {
                val mFirstTimeRegisteredPackage1 = profileElement.package_registered
                Logger4.Logger2.info(decryptString(byteArrayOf(), byteArrayOf()) + mFirstTimeRegisteredPackage1.toString())
                if (profileElement.package_registered?.is_expired == false && profileElement.package_registered?.is_canceled == false) {
                    TVMainTabsActivity.shouldShowPackagePurchasedBadge = true
                    val mainTabActivityIntent = Intent(this, TVMainTabsActivity::class.java)
                    // NEW_TASK with CLEAR_TASK replaces the whole back stack, this activity
                    // included. The return skips the trailing polling call.
                    mainTabActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(mainTabActivityIntent)
                    if (mHandler != null) {
                        mHandler!!.removeCallbacksAndMessages(null)
                    }
                    return
                }
            }
        }

        startPollingForPackage912IfNeeded()
    }

    /**
     * The error code and message are not used. Only the lifecycle guard applies before continuing.
     */
    fun onGetProfileFailed(code: Int, message: String) {
        if (isFinishing || isDestroyed) {
            return
        }
        startPollingForPackage912IfNeeded()
    }

    /**
     * A malformed auth endpoint is rethrown as IllegalArgumentException, which propagates out of
     * onCreate. Of the two setHost calls, the later value is the one the options keep.
     */
    private fun setupPusher() {
        val cluster = decryptString(byteArrayOf(), byteArrayOf())
        val authEndPoint = decryptString(byteArrayOf(), byteArrayOf())
        try {
            URL(authEndPoint)
        } catch (e1: MalformedURLException) {
            throw IllegalArgumentException("Could not parse channel authorization end point into a valid URL", e1)
        }
        val headers = HashMap<String, String>()
        val headerName = decryptString(byteArrayOf(), byteArrayOf())
        val accessToken = SessionStore.getInstance(this).accessToken
        headers[headerName] = decryptString(byteArrayOf(), byteArrayOf()) + accessToken
        val options = PusherOptions()
        options.setHost("$cluster.pusher.com")
        options.setHost(decryptString(byteArrayOf(), byteArrayOf()))
        pusher = Pusher(decryptString(byteArrayOf(), byteArrayOf()), options)
    }

    /**
     * Bound in connectAndSubscribe to one channel event. It holds a strong reference to the
     * activity.
     */
    class SubscriptionListener(private val activity: PackageResultActivity) : SubscriptionEventListener {

        override fun onEvent(event: PusherEvent) {
        }

    }

    /**
     * Registered in connectAndSubscribe for ConnectionState.ALL.
     */
    class ConnectionListener : ConnectionEventListener {

        override fun onConnectionStateChange(change: ConnectionStateChange) {
        }

        override fun onError(message: String?, code: String?, e: Exception?) {
        }

    }

    private fun setupUI() {
        val typeface = ResourcesCompat.getFont(this, R.font.notosans)
        mWebView = findViewById(R.id.tv_buy_package_specia_webview_web_view)
        mBackButton = findViewById(R.id.tv_buy_package_special_back_button)
        // Initial focus goes to Back so a remote's D-pad starts on a control rather than the
        // WebView.
        mBackButton.requestFocus()
        mBackButton.setOnClickListener { finish() }
        mProblemButton = findViewById(R.id.tv_buy_package_special_trouble_button)
        mProblemButton.setOnClickListener { onFoundProblemButtonPressed() }
        mContactButton = findViewById(R.id.tv_buy_package_special_contact_button)
        mContactButton.setOnClickListener {onContactMessageButtonPressed()}
        mBackTextView = findViewById(R.id.tv_buy_package_special_back_textView)
        mBackTextView.typeface = typeface
        // 125 means 125 percent initial zoom.
        mWebView.setInitialScale(125)

        mWebView.settings.javaScriptEnabled = true
        mWebView.webChromeClient = WebChromeClient()

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        mWebView.setWebViewClient(WebViewClient())
        mWebView.settings.domStorageEnabled = true
    }

    companion object {
        @JvmField
        val kMode: String = decryptString(byteArrayOf(), byteArrayOf())
        @JvmField
        val kUrl: String = decryptString(byteArrayOf(), byteArrayOf())
        const val POLLING_INTERVAL: Long = 3000L // 3 seconds

        // Decodes an obfuscated string constant from its data and key bytes.
        private fun decryptString(data: ByteArray, key: ByteArray): String {
            return "" // hidden string: not decoded (see README)
            xorThenAddDecrypt(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Whole little-endian words: (key xor data) plus a fixed offset; trailing bytes: key xor data.
        private fun xorThenAddDecrypt(data: ByteArray, key: ByteArray) {
            // Works in place on data. key must be at least as long as data or indexing throws.
            // Example: 7 bytes give wordsEnd 4, so one word covers indices 0 to 3 and the tail
            // loop handles 4, 5 and 6. The Int addition wraps modulo 2^32 on overflow.
            val wordsEnd = data.size - data.size % 4
            var offset = 0
            while (offset < wordsEnd) {
                val keyWord = readIntLe(key, offset)
                val dataWord = readIntLe(data, offset)
                writeIntLe(data, offset, (keyWord xor dataWord) + 0x9D8E125C.toInt())
                offset += 4
            }
            var remaining = data.size % 4
            while (remaining >= 1) {
                val index = data.size - remaining
                data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
                remaining--
            }
        }

        // Whole little-endian words: (key plus a fixed offset) xor data; trailing bytes: key xor data.
        private fun addThenXorDecrypt(data: ByteArray, key: ByteArray) {
            // Same layout and tail handling as xorThenAddDecrypt, but the fixed offset is added to
            // the key word before the xor. That sum also wraps on overflow.
            val wordsEnd = data.size - data.size % 4
            var offset = 0
            while (offset < wordsEnd) {
                val keyWord = readIntLe(key, offset)
                val dataWord = readIntLe(data, offset)
                writeIntLe(data, offset, (keyWord + 0xE715D017.toInt()) xor dataWord)
                offset += 4
            }
            var remaining = data.size % 4
            while (remaining >= 1) {
                val index = data.size - remaining
                data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
                remaining--
            }
        }

        /**
         * The lower three bytes are masked with 0xff to drop sign extension. The top byte needs no
         * mask because shl 24 pushes any extended bits out. Example: bytes 01 02 03 04 read as
         * 0x04030201.
         */
        private fun readIntLe(bytes: ByteArray, offset: Int): Int =
            (bytes[offset].toInt() and 0xff) or
                ((bytes[offset + 1].toInt() and 0xff) shl 8) or
                ((bytes[offset + 2].toInt() and 0xff) shl 16) or
                (bytes[offset + 3].toInt() shl 24)

        /**
         * Each toByte keeps only the low 8 bits of the shifted value, so this is the exact inverse
         * of readIntLe at the same offset.
         */
        private fun writeIntLe(bytes: ByteArray, offset: Int, value: Int) {
            bytes[offset] = value.toByte()
            bytes[offset + 1] = (value ushr 8).toByte()
            bytes[offset + 2] = (value ushr 16).toByte()
            bytes[offset + 3] = (value ushr 24).toByte()
        }
    }
}
