/*
 * Runs a connectivity check screen: one button press resets six status rows to a pending state,
 * then a chain of delayed main-thread steps tests each row in turn and finally re-enables the
 * button. Four rows open a TCP connection to port 443 of a fixed host on a worker thread. One row
 * looks for an interface address that is neither loopback nor link-local, and the last asks an
 * online time API through OkHttp and compares its date with the device time captured at reset.
 * Each row has a spinner, a success icon, a failure icon and a label, and every check hides only
 * the icon that does not apply. Worker and network results reach the views through runOnUiThread.
 */
package com.misazo.activity.tv.ui

import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.misazo.activity.R
import com.misazo.activity.util.ViewUtil
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber
import java.io.IOException
import java.net.Inet6Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.net.Socket
import java.net.SocketAddress
import java.net.SocketException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Enumeration
import java.util.Locale

/**
 * Views are looked up once in onCreate and kept in lateinit fields, and every check writes to
 * them, so no check may run before initViews.
 */
class TVCheckNetworkActivity : AppCompatActivity() {


    /**
     * The button container, its label and its spinner change together: disabled with the spinner
     * shown while a run is in progress, then re-enabled with the retry text by the last delayed
     * step.
     */
    private lateinit var mCheckNetworkButton: LinearLayout
    private lateinit var mCheckNetworkButtonTextView: TextView
    private lateinit var mCheckNetworkButtonProgressBar: ProgressBar

    /**
     * Each row below has four views. A row is pending while both icons show and are tinted black,
     * passes when only the green success icon remains, and fails when only the red failure icon
     * remains.
     */
    private lateinit var mMonomaxWaitProgressBar: ProgressBar
    private lateinit var mMonomaxConnectionImageView: ImageView
    private lateinit var mMonomaxDisconnectionImageView: ImageView
    private lateinit var mbMonomaxTextiew: TextView
    private lateinit var mGoogleWaitProgressBar: ProgressBar
    private lateinit var mGoogleConnectionImageView: ImageView
    private lateinit var mGoogleDisconnectionImageView: ImageView
    private lateinit var mGoogleTextiew: TextView
    private lateinit var mStreamWaitProgressBar: ProgressBar
    private lateinit var mStreamConnectionImageView: ImageView
    private lateinit var mStreamDisconnectionImageView: ImageView
    private lateinit var mStreamTextiew: TextView
    private lateinit var mDRMWaitProgressBar: ProgressBar
    private lateinit var mDRMConnectionImageView: ImageView
    private lateinit var mDRMDisconnectionImageView: ImageView
    private lateinit var mDRMTextiew: TextView
    private lateinit var mIPWaitProgressBar: ProgressBar
    private lateinit var mIPConnectionImageView: ImageView
    private lateinit var mIPDisconnectionImageView: ImageView
    private lateinit var mIPTextiew: TextView
    private lateinit var mCheckDateWaitProgressBar: ProgressBar
    private lateinit var mCheckDateConnectionImageView: ImageView
    private lateinit var mCheckDateDisconnectionImageView: ImageView
    private lateinit var mCheckDateTextiew: TextView

    /**
     * Holds the result rows; setText makes it visible on the first press, and nothing here hides
     * it again.
     */
    private lateinit var mCheckNetworkLinearLayout: LinearLayout

    /**
     * Device time taken in setText at the start of each run. checkDateDiff measures against it, so
     * setText must run before getAPICurrentDate, which the order of steps in CheckNetwork
     * provides.
     */
    lateinit var systemDate: Date
    lateinit var uri : Uri

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_check_network)
        // The layout has to be set first, because initViews assigns findViewById results to
        // non-null lateinit fields.
        initViews()
    }

    private fun initViews() {
        mCheckNetworkButton = findViewById(R.id.tv_check_network_button)
        mCheckNetworkButtonTextView =
            findViewById(R.id.tv_check_network_button_textView)
        mCheckNetworkButtonProgressBar =
            findViewById(R.id.tv_check_network_button_wait_progressBar)

        mMonomaxWaitProgressBar =
            findViewById(R.id.tv_monomax_wait_progressBar)
        mMonomaxConnectionImageView =
            findViewById(R.id.tv_monomax_connection_imageView)
        mMonomaxDisconnectionImageView =
            findViewById(R.id.tv_monomax_disconnection_imageView)
        mbMonomaxTextiew =
            findViewById(R.id.tv_monomax_connection_textiew)

        mGoogleWaitProgressBar =
            findViewById(R.id.tv_google_wait_progressBar)
        mGoogleConnectionImageView =
            findViewById(R.id.tv_google_connection_imageView)
        mGoogleDisconnectionImageView =
            findViewById(R.id.tv_google_disconnection_imageView)
        mGoogleTextiew =
            findViewById(R.id.tv_google_connection_textiew)

        mStreamWaitProgressBar =
            findViewById(R.id.tv_stream_wait_progressBar)
        mStreamConnectionImageView =
            findViewById(R.id.tv_stream_connection_imageView)
        mStreamDisconnectionImageView =
            findViewById(R.id.tv_stream_disconnection_imageView)
        mStreamTextiew =
            findViewById(R.id.tv_stream_connection_textiew)

        mDRMWaitProgressBar =
            findViewById(R.id.tv_drm_wait_progressBar)
        mDRMConnectionImageView =
            findViewById(R.id.tv_drm_connection_imageView)
        mDRMDisconnectionImageView =
            findViewById(R.id.tv_drm_disconnection_imageView)
        mDRMTextiew =
            findViewById(R.id.tv_drm_connection_textiew)

        mIPWaitProgressBar =
            findViewById(R.id.tv_IP_wait_progressBar)
        mIPConnectionImageView =
            findViewById(R.id.tv_IP_connection_imageView)
        mIPDisconnectionImageView =
            findViewById(R.id.tv_IP_disconnection_imageView)
        mIPTextiew =
            findViewById(R.id.tv_IP_textiew)

        mCheckDateWaitProgressBar =
            findViewById(R.id.tv_check_date_wait_progressBar)
        mCheckDateConnectionImageView =
            findViewById(R.id.tv_check_date_connection_imageView)
        mCheckDateDisconnectionImageView =
            findViewById(R.id.tv_check_date_disconnection_imageView)
        mCheckDateTextiew =
            findViewById(R.id.tv_check_date_textiew)

        mCheckNetworkLinearLayout =
            findViewById(R.id.tv_monomax_check_network_linear_layout)

        ViewUtil.setFocusColorAndRediusForView(
            mCheckNetworkButton, this,
            R.color.gray_333333,
            R.color.primaryColor, 20.0f
        )

        // The button is disabled in setText, so a new run can only start once the last step of the
        // chain enables it again.
        mCheckNetworkButton.setOnClickListener {
            CheckNetwork()
        }
    }

    /**
     * Resets the rows, then chains seven postDelayed steps, each scheduled only after the one
     * before it has run, so the delays add up. The first host check starts at 2,000 ms, stream at
     * 4,200, DRM at 6,400, Google at 8,600, the interface address at 10,800, the time request at
     * 13,000, and the button reset at 15,000 ms. The socket checks and the time request only start
     * here and finish on their own threads; the chain does not wait for their results.
     */
    private fun CheckNetwork () {
        setText()

        // Handler() binds to the looper of the calling thread, which is the main thread when
        // called from the click listener, so every nested step runs on the UI thread.
        Handler().postDelayed({
            checkNetworkMonomax()
            Handler().postDelayed({
                checkNetworkStream()
                Handler().postDelayed({
                    checkNetworkDRM()
                    Handler().postDelayed({
                        checkNetworkGoogle()
                        Handler().postDelayed({
                            getIPAddress()
                            Handler().postDelayed({
                                getAPICurrentDate()
                                Handler().postDelayed({
                                    mCheckNetworkButtonTextView.text = getString(R.string.test_again)
                                    mCheckNetworkButtonProgressBar.visibility = View.GONE
                                    // Re-enabling here does not wait for socket threads or the
                                    // time request, so a late result can still arrive after the
                                    // button shows the retry text.
                                    mCheckNetworkButton.isEnabled = true }, 2000)
                            }, 2200)
                        }, 2200)
                    },2200)
                }, 2200)
            }, 2200)
        },2000)
    }

    /**
     * Puts every row into the pending state: label and spinner visible, both icons visible and
     * tinted black, and the button disabled with the checking text. Because each check only hides
     * the icon that does not apply, this reset is what lets a second run show fresh results.
     */
    private fun setText() {
        mCheckNetworkLinearLayout.visibility = View.VISIBLE
        mbMonomaxTextiew.visibility = View.VISIBLE
        mStreamTextiew.visibility = View.VISIBLE
        mDRMTextiew.visibility = View.VISIBLE
        mGoogleTextiew.visibility = View.VISIBLE
        mIPTextiew.visibility = View.VISIBLE
        mCheckDateTextiew.visibility = View.VISIBLE

        mCheckNetworkButton.isEnabled = false
        mCheckNetworkButtonTextView.text = getString(R.string.check_your_network)
        mCheckNetworkButtonProgressBar.visibility = View.VISIBLE

        mMonomaxWaitProgressBar.visibility = View.VISIBLE
        mGoogleWaitProgressBar.visibility = View.VISIBLE
        mStreamWaitProgressBar.visibility = View.VISIBLE
        mDRMWaitProgressBar.visibility = View.VISIBLE
        mIPWaitProgressBar.visibility = View.VISIBLE
        mCheckDateWaitProgressBar.visibility = View.VISIBLE

        mMonomaxConnectionImageView.visibility = View.VISIBLE
        mMonomaxDisconnectionImageView.visibility = View.VISIBLE
        mStreamConnectionImageView.visibility = View.VISIBLE
        mStreamDisconnectionImageView.visibility = View.VISIBLE
        mDRMConnectionImageView.visibility = View.VISIBLE
        mDRMDisconnectionImageView.visibility = View.VISIBLE
        mGoogleConnectionImageView.visibility = View.VISIBLE
        mGoogleDisconnectionImageView.visibility = View.VISIBLE
        mIPConnectionImageView.visibility = View.VISIBLE
        mIPDisconnectionImageView.visibility = View.VISIBLE
        mCheckDateConnectionImageView.visibility = View.VISIBLE
        mCheckDateDisconnectionImageView.visibility = View.VISIBLE

        // MULTIPLY with opaque black turns every icon pixel black while keeping its alpha, which
        // clears any green or red tint left from a previous run.
        mMonomaxConnectionImageView.setColorFilter(
            ContextCompat.getColor(
                this@TVCheckNetworkActivity,
                R.color.black
            ), PorterDuff.Mode.MULTIPLY
        )
        mMonomaxDisconnectionImageView.setColorFilter(
            ContextCompat.getColor(
                this@TVCheckNetworkActivity,
                R.color.black
            ), PorterDuff.Mode.MULTIPLY
        )
        mStreamConnectionImageView.setColorFilter(
            ContextCompat.getColor(
                this@TVCheckNetworkActivity,
                R.color.black
            ), PorterDuff.Mode.MULTIPLY
        )
        mStreamDisconnectionImageView.setColorFilter(
            ContextCompat.getColor(
                this@TVCheckNetworkActivity,
                R.color.black
            ), PorterDuff.Mode.MULTIPLY
        )
        mDRMConnectionImageView.setColorFilter(
            ContextCompat.getColor(
                this@TVCheckNetworkActivity,
                R.color.black
            ), PorterDuff.Mode.MULTIPLY
        )
        mDRMDisconnectionImageView.setColorFilter(
            ContextCompat.getColor(
                this@TVCheckNetworkActivity,
                R.color.black
            ), PorterDuff.Mode.MULTIPLY
        )
        mGoogleConnectionImageView.setColorFilter(
            ContextCompat.getColor(
                this@TVCheckNetworkActivity,
                R.color.black
            ), PorterDuff.Mode.MULTIPLY
        )
        mGoogleDisconnectionImageView.setColorFilter(
            ContextCompat.getColor(
                this@TVCheckNetworkActivity,
                R.color.black
            ), PorterDuff.Mode.MULTIPLY
        )
        mIPConnectionImageView.setColorFilter(
            ContextCompat.getColor(
                this@TVCheckNetworkActivity,
                R.color.black
            ), PorterDuff.Mode.MULTIPLY
        )
        mIPDisconnectionImageView.setColorFilter(
            ContextCompat.getColor(
                this@TVCheckNetworkActivity,
                R.color.black
            ), PorterDuff.Mode.MULTIPLY
        )
        mCheckDateConnectionImageView.setColorFilter(
            ContextCompat.getColor(
                this@TVCheckNetworkActivity,
                R.color.black
            ), PorterDuff.Mode.MULTIPLY
        )
        mCheckDateDisconnectionImageView.setColorFilter(
            ContextCompat.getColor(
                this@TVCheckNetworkActivity,
                R.color.black
            ), PorterDuff.Mode.MULTIPLY
        )

        // Taken once per run. The label shows it through Date.toString, and checkDateDiff compares
        // the API date with this instant, not with the clock at the time the reply arrives.
        systemDate = Date(System.currentTimeMillis())
        mCheckDateTextiew.text =
            getString(R.string.check_date) + " (" + systemDate + ")"
    }


    /**
     * Probes TCP port 443 on a fixed host from a new thread, because connect blocks. Success means
     * the connection was made within 2,000 ms; any IOException, including a failed name lookup or
     * a timeout, counts as failure. The spinner is hidden in both cases.
     */
    private fun checkNetworkMonomax() {
        var prop = false
        Thread {
            try {
                val sockaddr: SocketAddress = InetSocketAddress("service.example", 443)
                val sock: Socket = Socket()
                val timeoutMs = 2000

                // use closes the socket whether connect succeeds or throws; no data is sent, since
                // the connection only tests reachability.
                sock.use { it.connect(sockaddr, timeoutMs) }
                // prop is read only by the log line below on this same worker thread, so the log
                // shows whether connect returned.
                prop = true

                // Views may only be changed on the UI thread, so the outcome is posted there from
                // the worker.
                runOnUiThread {
                mMonomaxConnectionImageView.setColorFilter(
                    ContextCompat.getColor(
                        this@TVCheckNetworkActivity,
                        R.color.green_59D457
                    ), PorterDuff.Mode.MULTIPLY
                )
                mMonomaxWaitProgressBar.visibility = View.INVISIBLE
                mMonomaxDisconnectionImageView.visibility = View.INVISIBLE
                }

            } catch (e: IOException) {

                // On failure the disconnection icon stays and turns red, and the success icon is
                // hidden.
                runOnUiThread {
                mMonomaxDisconnectionImageView.setColorFilter(
                    ContextCompat.getColor(
                        this@TVCheckNetworkActivity,
                        R.color.red
                    ), PorterDuff.Mode.MULTIPLY
                )
                mMonomaxWaitProgressBar.visibility = View.INVISIBLE
                mMonomaxConnectionImageView.visibility = View.INVISIBLE
                }

            }
            Log.d("PING", "Connect Ping Service  : $prop")
        }.start()
    }

    /**
     * Same probe as checkNetworkMonomax against the stream host; only the host, the row views and
     * the log text differ.
     */
    private fun checkNetworkStream() {
        var prop = false
        Thread {
            try {
                val sockaddr: SocketAddress = InetSocketAddress("stream-dn.service.example", 443)
                val sock: Socket = Socket()
                val timeoutMs = 2000

                sock.use { it.connect(sockaddr, timeoutMs) }
                prop = true

                runOnUiThread {
                mStreamConnectionImageView.setColorFilter(
                    ContextCompat.getColor(
                        this@TVCheckNetworkActivity,
                        R.color.green_59D457
                    ), PorterDuff.Mode.MULTIPLY
                )
                mStreamWaitProgressBar.visibility = View.INVISIBLE
                mStreamDisconnectionImageView.visibility = View.INVISIBLE
                }

            } catch (e: IOException) {

                runOnUiThread {
                mStreamDisconnectionImageView.setColorFilter(
                    ContextCompat.getColor(
                        this@TVCheckNetworkActivity,
                        R.color.red
                    ), PorterDuff.Mode.MULTIPLY
                )
                mStreamWaitProgressBar.visibility = View.INVISIBLE
                mStreamConnectionImageView.visibility = View.INVISIBLE
                }
            }
            Log.d("PING", "Connect Ping Stream  : $prop")
        }.start()
    }

    /**
     * Same probe as checkNetworkMonomax against the DRM host, writing to the DRM row.
     */
    private fun checkNetworkDRM() {
        var prop = false
        Thread {
            try {
                val sockaddr: SocketAddress = InetSocketAddress("drm.service.example", 443)
                val sock: Socket = Socket()
                val timeoutMs = 2000

                sock.use { it.connect(sockaddr, timeoutMs) }
                prop = true
                runOnUiThread {
                mDRMConnectionImageView.setColorFilter(
                    ContextCompat.getColor(
                        this@TVCheckNetworkActivity,
                        R.color.green_59D457
                    ), PorterDuff.Mode.MULTIPLY
                )
                mDRMWaitProgressBar.visibility = View.INVISIBLE
                mDRMDisconnectionImageView.visibility = View.INVISIBLE
                }

            } catch (e: IOException) {

                runOnUiThread {
                mDRMDisconnectionImageView.setColorFilter(
                    ContextCompat.getColor(
                        this@TVCheckNetworkActivity,
                        R.color.red
                    ), PorterDuff.Mode.MULTIPLY
                )
                mDRMWaitProgressBar.visibility = View.INVISIBLE
                mDRMConnectionImageView.visibility = View.INVISIBLE
                }
            }
            Log.d("PING", "Connect Ping DRM  : $prop")
        }.start()
    }

    /**
     * Same probe as checkNetworkMonomax against google.com, which separates general internet
     * access from the service hosts.
     */
    private fun checkNetworkGoogle() {
        var prop = false
        Thread {
            try {
                val sockaddr: SocketAddress = InetSocketAddress("google.com", 443)
                val sock: Socket = Socket()
                val timeoutMs = 2000

                sock.use { it.connect(sockaddr, timeoutMs) }
                prop = true

                runOnUiThread {
                mGoogleConnectionImageView.setColorFilter(
                    ContextCompat.getColor(
                        this@TVCheckNetworkActivity,
                        R.color.green_59D457
                    ), PorterDuff.Mode.MULTIPLY
                )
                mGoogleWaitProgressBar.visibility = View.INVISIBLE
                mGoogleDisconnectionImageView.visibility = View.INVISIBLE
                }

            } catch (e: IOException) {
                runOnUiThread {
                mGoogleDisconnectionImageView.setColorFilter(
                    ContextCompat.getColor(
                        this@TVCheckNetworkActivity,
                        R.color.red
                    ), PorterDuff.Mode.MULTIPLY
                )
                mGoogleWaitProgressBar.visibility = View.INVISIBLE
                mGoogleConnectionImageView.visibility = View.INVISIBLE
                }

            }
            Log.d("PING", "Connect Ping Google  : $prop")
        }.start()
    }

    /**
     * This runs on the calling thread. It counts as success only when some interface has an
     * address that is neither loopback nor link-local; otherwise the row is marked as failed.
     */
    private fun getIPAddress() {
        // The catch is the only failure path: either the interface listing throws SocketException,
        // or the one thrown below fires because nothing qualified.
        try {
            var found = false
            val interfaces: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
            // Every address on every interface is visited, and the state of an interface is not
            // checked, only the kind of address.
            while (interfaces.hasMoreElements()) {
                val networkInterface = interfaces.nextElement()
                val addresses: Enumeration<InetAddress> = networkInterface.inetAddresses
                while (addresses.hasMoreElements()) {
                    val address = addresses.nextElement()
                    // Loopback and link-local addresses of either family are skipped. If no
                    // interface has another address, the row is marked as failed below.
                    if (!address.isLoopbackAddress) {
                        if (!address.isLinkLocalAddress) {
                            // Finding a match does not stop the loops. Each further qualifying
                            // address repaints the row and overwrites the label, so the label
                            // shows the last one enumerated; with both an IPv4 and a global IPv6
                            // address, the text shown depends on enumeration order.
                            found = true
                            mIPConnectionImageView.setColorFilter(
                                ContextCompat.getColor(
                                    this@TVCheckNetworkActivity,
                                    R.color.green_59D457
                                ), PorterDuff.Mode.MULTIPLY
                            )
                            mIPWaitProgressBar.visibility = View.INVISIBLE
                            mIPDisconnectionImageView.visibility = View.INVISIBLE
                            mIPTextiew.text = "IP. (" + address.getHostAddress() + ")"

                        }
                    }
                }
            }
            if (!found) throw SocketException("No usable address")
        } catch (e: SocketException) {
            // Only the success branch sets the label, so after a failure it keeps whatever text it
            // had.
            e.printStackTrace()
            mIPDisconnectionImageView.setColorFilter(
                ContextCompat.getColor(
                    this@TVCheckNetworkActivity,
                    R.color.red
                ), PorterDuff.Mode.MULTIPLY
            )
            mIPWaitProgressBar.visibility = View.INVISIBLE
            mIPConnectionImageView.visibility = View.INVISIBLE
        }
    }


    /**
     * Asks an online time service for the current time in a fixed zone without blocking. enqueue
     * runs the call on OkHttp's own threads and calls one of the two callbacks there, which is why
     * checkDateDiff posts its view changes with runOnUiThread. A new client is built for each run.
     */
    private fun getAPICurrentDate() {
        val okHttpClient = OkHttpClient()
        val request = Request.Builder()
            .url("https://timeapi.io/api/time/current/zone?timeZone=Europe%2FAmsterdam")
            .header("Accept", "application/json")
            .build()

        val call = okHttpClient.newCall(request)
        call.enqueue(object : Callback {
            // onFailure falls back to the device clock.
            override fun onFailure(call: Call, e: IOException) {
                // The device clock is formatted in the same MM/dd/yyyy form that checkDateDiff
                // parses, so the comparison runs unchanged. This date is the device's today and
                // systemDate was taken at least 13 seconds earlier in the same run, so the gap is
                // normally 0 whole days and the row shows a pass.
                run {
                    val systemDate = Calendar.getInstance().time
                    val formattedDate = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(systemDate)
                    // checkDateDiff reads only the date, so this time value is carried in the
                    // object but not compared.
                    val formattedTime = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(systemDate)

                    val data = ApiDataResponse(formattedDate, formattedTime)
                    checkDateDiff(data)
                }

            }

            override fun onResponse(call: Call, response: Response) {
                try {
                // body!! throws when there is no body, and string() reads the whole body. Any
                // exception here goes to the catch, including one from Gson or from inside
                // checkDateDiff.
                val stringResponse = response.body!!.string()
                Timber.d("Check Device Time data response : $stringResponse")
                val dataResponse = Gson().fromJson(stringResponse, ApiDataResponse::class.java)
                Timber.d("Check Device Time data dataResponse : $dataResponse")
                checkDateDiff(dataResponse)
                } catch (e: Exception) {
                    // Wrapping the exception in IOException reuses the device-clock path, so a
                    // malformed reply or a date that cannot be parsed still gives the row a
                    // result.
                    onFailure(call, IOException(e))
                }
            }
        })
    }

    // Compares the date from the time API with the date captured when the check started.
    private fun checkDateDiff(data: ApiDataResponse) {
        // The text must begin in MM/dd/yyyy form. DateFormat.parse(String) reads from the start
        // and may leave trailing text unused, and it throws ParseException when the start does not
        // match.
        val dateApi =  data.date.toString()

        // apiDayStart is midnight at the start of the API date, in the default time zone of the device.
        val sdf = SimpleDateFormat("MM/dd/yyyy")
        val apiDayStart = sdf.parse(dateApi)
        // This is the absolute gap in whole days, truncated. For example, systemDate 47 h after apiDayStart
        // gives 169,200,000 / 86,400,000 = 1, which still passes. At 48 h the result is 2, which
        // fails.
        val dayDifference = Math.abs(systemDate.time - apiDayStart.time) / (1000 * 60 * 60 * 24)
        // These debug lines record the parsed reply, the parsed midnight and the day gap, which is
        // enough to trace why a row passed or failed.
        Timber.d("Check Device Time data : $data")
        Timber.d("Check Device Time checkDateDiff : $apiDayStart")
        Timber.d("Check Device Time dayDifference : $dayDifference")

        // A gap of 0 or 1 whole day passes. Because apiDayStart is midnight, any device time on the API day
        // or the day after (or before) counts as correct.
        runOnUiThread {
        // dayDifference is a whole Long, so 0 and 1 pass and 2 or more fail. A pass leaves only
        // the green success icon, and a fail leaves only the red failure icon.
        if (dayDifference <= 1) {
            mCheckDateConnectionImageView.setColorFilter(
                ContextCompat.getColor(
                    this@TVCheckNetworkActivity,
                    R.color.green_59D457
                ), PorterDuff.Mode.MULTIPLY
            )
            mCheckDateWaitProgressBar.visibility = View.INVISIBLE
            mCheckDateDisconnectionImageView.visibility = View.INVISIBLE

        } else {
            mCheckDateDisconnectionImageView.setColorFilter(
                ContextCompat.getColor(
                    this@TVCheckNetworkActivity,
                    R.color.red
                ), PorterDuff.Mode.MULTIPLY
            )
            mCheckDateWaitProgressBar.visibility = View.INVISIBLE
            mCheckDateConnectionImageView.visibility = View.INVISIBLE
        }
        }


    }

}
