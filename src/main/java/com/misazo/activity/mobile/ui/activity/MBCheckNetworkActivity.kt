/*
 * Runs a four-way reachability check from one screen: tapping the button resets every status row
 * to a neutral waiting state, then after a two-second delay starts one background thread per host,
 * each of which attempts a plain TCP connection. Each thread posts its outcome back to the main
 * thread, tinting the row's connection icon on success or its disconnection icon red on failure,
 * and hiding the other icon and the spinner. The four view groups are bound once in initViews and
 * must exist before CheckNetwork runs, since the worker threads touch them through runOnUiThread.
 */
package com.misazo.activity.mobile.ui.activity

import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.misazo.activity.R
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketAddress

class MBCheckNetworkActivity : AppCompatActivity() {

    private lateinit var mToolbar: Toolbar
    private lateinit var mCheckNetworkButton: Button
    /**
     * Each probed host has one spinner, one text label and a pair of icons (connection and
     * disconnection); the check code shows or hides members of a pair to report one outcome.
     */
    private lateinit var mMonomaxWaitProgressBar: ProgressBar
    private lateinit var mGoogleWaitProgressBar: ProgressBar
    private lateinit var mStreamWaitProgressBar: ProgressBar
    private lateinit var mDRMWaitProgressBar: ProgressBar
    private lateinit var mCheckNetworkTextiew: TextView
    private lateinit var mNetworkTextiew: TextView
    private lateinit var mbMonomaxTextiew: TextView
    private lateinit var mStreamTextiew: TextView
    private lateinit var mDRMTextiew: TextView
    private lateinit var mGoogleTextiew: TextView
    /**
     * During a check both icons of a pair are visible with a black tint, and the probe result
     * hides exactly one of them.
     */
    private lateinit var mMonomaxConnectionImageView: ImageView
    private lateinit var mMonomaxDisconnectionImageView: ImageView
    private lateinit var mGoogleConnectionImageView: ImageView
    private lateinit var mGoogleDisconnectionImageView: ImageView
    private lateinit var mStreamConnectionImageView: ImageView
    private lateinit var mStreamDisconnectionImageView: ImageView
    private lateinit var mDRMConnectionImageView: ImageView
    private lateinit var mDRMDisconnectionImageView: ImageView
    lateinit var uri: Uri

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_check_network)

        initViews()
    }

    /**
     * Sends the toolbar's up arrow through the same back handling, so leaving by either route
     * plays the same exit animation.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed(), which finishes the activity, so this transition
        // replaces the default exit animation.
        overridePendingTransition(R.anim.scale_up, R.anim.slide_out_exit)
    }

    /**
     * Every view lookup happens here, right after setContentView in onCreate; any lateinit view
     * read before this call throws UninitializedPropertyAccessException.
     */
    private fun initViews() {
        mToolbar = findViewById(R.id.mb_check_network_tool_bar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Set after setSupportActionBar, because the toolbar is now the action bar and this title
        // is the one shown.
        mToolbar.title = getString(R.string.check_network)
        mCheckNetworkButton = findViewById(R.id.mb_check_network_button)
        mMonomaxWaitProgressBar = findViewById(R.id.mb_monomax_wait_progressBar)
        mMonomaxConnectionImageView = findViewById(R.id.mb_monomax_connection_imageView)
        mMonomaxDisconnectionImageView = findViewById(R.id.mb_monomax_disconnection_imageView)
        mbMonomaxTextiew = findViewById(R.id.mb_monomax_connection_textiew)

        mGoogleWaitProgressBar = findViewById(R.id.mb_google_wait_progressBar)
        mGoogleConnectionImageView = findViewById(R.id.mb_google_connection_imageView)
        mGoogleDisconnectionImageView = findViewById(R.id.mb_google_disconnection_imageView)
        mGoogleTextiew = findViewById(R.id.mb_google_connection_textiew)

        mStreamWaitProgressBar = findViewById(R.id.mb_stream_wait_progressBar)
        mStreamConnectionImageView = findViewById(R.id.mb_stream_connection_imageView)
        mStreamDisconnectionImageView = findViewById(R.id.mb_stream_disconnection_imageView)
        mStreamTextiew = findViewById(R.id.mb_stream_connection_textiew)

        mDRMWaitProgressBar = findViewById(R.id.mb_drm_wait_progressBar)
        mDRMConnectionImageView = findViewById(R.id.mb_drm_connection_imageView)
        mDRMDisconnectionImageView = findViewById(R.id.mb_drm_disconnection_imageView)
        mDRMTextiew = findViewById(R.id.mb_drm_connection_textiew)

        mCheckNetworkTextiew = findViewById(R.id.mb_check_network_textiew)
        mNetworkTextiew = findViewById(R.id.mb_network_textiew)
        mCheckNetworkButton.setOnClickListener {
            CheckNetwork()

        }
    }

    /**
     * Resets the UI synchronously, then schedules the probes, so the waiting state is visible for
     * the full delay before any network work starts.
     */
    private fun CheckNetwork() {
        setText()
        // Handler() with no argument binds to the calling thread's looper; this is called from a
        // click listener, so the delayed block runs on the main thread after 2000 ms.
        Handler().postDelayed({
            checkNetworkMonomax()
            checkNetworkStream()
            checkNetworkDRM()
            checkNetworkGoogle()
            // Each checkNetwork* call only starts a thread and returns at once, so this text and
            // the re-enabled button are applied before any probe has reported.
            mCheckNetworkTextiew.text = getString(R.string.internet_successful)
            mCheckNetworkButton.text = getString(R.string.test_again)
            mCheckNetworkButton.isEnabled = true

        }, 2000)
    }

    /**
     * Brings every row back to a neutral state so a repeated run does not keep the previous run's
     * hidden icon or red tint.
     */
    private fun setText() {
        mbMonomaxTextiew.visibility = View.VISIBLE
        mStreamTextiew.visibility = View.VISIBLE
        mDRMTextiew.visibility = View.VISIBLE
        mGoogleTextiew.visibility = View.VISIBLE
        mNetworkTextiew.visibility = View.INVISIBLE
        mCheckNetworkTextiew.text = getString(R.string.internet_checking)
        // Disabled until the delayed block re-enables it, which prevents a second tap from
        // scheduling overlapping rounds during the two-second wait.
        mCheckNetworkButton.isEnabled = false
        mMonomaxWaitProgressBar.visibility = View.VISIBLE
        mGoogleWaitProgressBar.visibility = View.VISIBLE
        mStreamWaitProgressBar.visibility = View.VISIBLE
        mDRMWaitProgressBar.visibility = View.VISIBLE
        Log.d("Connect Ping", "Connect Ping set text")
        // Both icons of each pair are made visible again, because the previous run hid whichever
        // one did not match its outcome.
        mMonomaxConnectionImageView.visibility = View.VISIBLE
        mMonomaxDisconnectionImageView.visibility = View.VISIBLE

        mStreamConnectionImageView.visibility = View.VISIBLE
        mStreamDisconnectionImageView.visibility = View.VISIBLE

        mDRMConnectionImageView.visibility = View.VISIBLE
        mDRMDisconnectionImageView.visibility = View.VISIBLE

        mGoogleConnectionImageView.visibility = View.VISIBLE
        mGoogleDisconnectionImageView.visibility = View.VISIBLE
        // Black with MULTIPLY is the neutral tint; a probe result later replaces it on the icon it
        // keeps.
        mMonomaxConnectionImageView.setColorFilter(
            ContextCompat.getColor(this, R.color.black),
            PorterDuff.Mode.MULTIPLY
        )
        mMonomaxDisconnectionImageView.setColorFilter(
            ContextCompat.getColor(this, R.color.black),
            PorterDuff.Mode.MULTIPLY
        )
        mStreamConnectionImageView.setColorFilter(
            ContextCompat.getColor(this, R.color.black),
            PorterDuff.Mode.MULTIPLY
        )
        mStreamDisconnectionImageView.setColorFilter(
            ContextCompat.getColor(this, R.color.black),
            PorterDuff.Mode.MULTIPLY
        )
        mDRMConnectionImageView.setColorFilter(
            ContextCompat.getColor(this, R.color.black),
            PorterDuff.Mode.MULTIPLY
        )
        mDRMDisconnectionImageView.setColorFilter(
            ContextCompat.getColor(this, R.color.black),
            PorterDuff.Mode.MULTIPLY
        )
        mGoogleConnectionImageView.setColorFilter(
            ContextCompat.getColor(this, R.color.black),
            PorterDuff.Mode.MULTIPLY
        )
        mGoogleDisconnectionImageView.setColorFilter(
            ContextCompat.getColor(this, R.color.black),
            PorterDuff.Mode.MULTIPLY
        )
    }

    /**
     * Each of the four check methods follows the same pattern and differs only in host, port and
     * the views it updates.
     */
    private fun checkNetworkMonomax() {

        // The connect call blocks, so it runs on a new thread; Android forbids network calls on
        // the main thread.
        Thread {
            var connected = false
            val sock = Socket()
            try {
                // InetSocketAddress(String, int) resolves the host name at construction, so a DNS
                // failure raises UnknownHostException (an IOException) here, and lookup time is
                // not bounded by the timeout below.
                val socketAddress: SocketAddress = InetSocketAddress("portal.example", 443)
                val timeoutMs = 2000
                // Only the TCP handshake is attempted and no bytes are sent, so port 443 needs no
                // TLS; a slow host surfaces as SocketTimeoutException after 2000 ms and takes the
                // catch branch.
                sock.connect(socketAddress, timeoutMs)
                connected = true
                runOnUiThread {
                    // The one-argument setColorFilter uses SRC_ATOP, laying Color.argb(100, 33,
                    // 233, 41), with alpha 100 of 255, over the black tint applied in setText.
                    mMonomaxConnectionImageView.setColorFilter(Color.argb(100, 33, 233, 41))
                    mMonomaxWaitProgressBar.visibility = View.INVISIBLE
                    mMonomaxDisconnectionImageView.visibility = View.INVISIBLE
                }
            } catch (e: IOException) {
                // Inside these nested lambdas, this still refers to the activity, because Kotlin
                // lambdas do not rebind this, so ContextCompat gets a valid Context.
                runOnUiThread {
                    mMonomaxDisconnectionImageView.setColorFilter(
                        ContextCompat.getColor(this, R.color.red),
                        PorterDuff.Mode.MULTIPLY
                    )
                    mMonomaxWaitProgressBar.visibility = View.INVISIBLE
                    mMonomaxConnectionImageView.visibility = View.INVISIBLE
                }
            } finally {
                // Closes the socket on both paths; an error during close is swallowed so it cannot
                // replace the result already posted.
                try { sock.close() } catch (e: IOException) { }
            }
            // connected is read only by this log line; the UI outcome is decided by which branch
            // posted to runOnUiThread.
            Log.d("PING", "Connect Ping Portal  : " + connected)
        }.start()

    }

    /**
     * Same probe as checkNetworkMonomax against the stream host on port 443, updating the stream
     * row.
     */
    private fun checkNetworkStream() {

        Thread {
            var connected = false
            val sock = Socket()
            try {
                val socketAddress: SocketAddress = InetSocketAddress("stream-dn.portal.example", 443)
                val timeoutMs = 2000
                sock.connect(socketAddress, timeoutMs)
                connected = true
                runOnUiThread {
                    mStreamConnectionImageView.setColorFilter(Color.argb(100, 33, 233, 41))
                    mStreamWaitProgressBar.visibility = View.INVISIBLE
                    mStreamDisconnectionImageView.visibility = View.INVISIBLE
                }
            } catch (e: IOException) {
                runOnUiThread {
                    mStreamDisconnectionImageView.setColorFilter(
                        ContextCompat.getColor(this, R.color.red),
                        PorterDuff.Mode.MULTIPLY
                    )
                    mStreamWaitProgressBar.visibility = View.INVISIBLE
                    mStreamConnectionImageView.visibility = View.INVISIBLE
                }
            } finally {
                try { sock.close() } catch (e: IOException) { }
            }
            Log.d("PING", "Connect Ping Stream  : " + connected)
        }.start()

    }

    /**
     * Same probe against the DRM host on port 443, updating the DRM row.
     */
    private fun checkNetworkDRM() {
        Thread {
            var connected = false
            val sock = Socket()
            try {
                val socketAddress: SocketAddress = InetSocketAddress("drm.portal.example", 443)
                val timeoutMs = 2000
                sock.connect(socketAddress, timeoutMs)
                connected = true
                runOnUiThread {
                    mDRMConnectionImageView.setColorFilter(Color.argb(100, 33, 233, 41))
                    mDRMWaitProgressBar.visibility = View.INVISIBLE
                    mDRMDisconnectionImageView.visibility = View.INVISIBLE
                }
            } catch (e: IOException) {
                runOnUiThread {
                    mDRMDisconnectionImageView.setColorFilter(
                        ContextCompat.getColor(this, R.color.red),
                        PorterDuff.Mode.MULTIPLY
                    )
                    mDRMWaitProgressBar.visibility = View.INVISIBLE
                    mDRMConnectionImageView.visibility = View.INVISIBLE
                }
            } finally {
                try { sock.close() } catch (e: IOException) { }
            }
            Log.d("PING", "Connect Ping DRM  : " + connected)
        }.start()

    }

    /**
     * Same probe against google.com, but on port 80; a refused connection there counts as failure
     * just like a timeout.
     */
    private fun checkNetworkGoogle() {
        Thread {
            var connected = false
            val sock = Socket()
            try {
                val socketAddress: SocketAddress = InetSocketAddress("google.com", 80)
                val timeoutMs = 2000
                sock.connect(socketAddress, timeoutMs)
                connected = true
                runOnUiThread {
                    mGoogleConnectionImageView.setColorFilter(Color.argb(100, 33, 233, 41))
                    mGoogleWaitProgressBar.visibility = View.INVISIBLE
                    mGoogleDisconnectionImageView.visibility = View.INVISIBLE
                }
            } catch (e: IOException) {
                runOnUiThread {
                    mGoogleDisconnectionImageView.setColorFilter(
                        ContextCompat.getColor(this, R.color.red),
                        PorterDuff.Mode.MULTIPLY
                    )
                    mGoogleWaitProgressBar.visibility = View.INVISIBLE
                    mGoogleConnectionImageView.visibility = View.INVISIBLE
                }
            } finally {
                try { sock.close() } catch (e: IOException) { }
            }
            Log.d("PING", "Connect Ping Google  : " + connected)
        }.start()
    }

}
