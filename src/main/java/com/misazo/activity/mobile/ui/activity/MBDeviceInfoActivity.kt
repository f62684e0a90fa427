/*
 * Fills a screen with device details: build fields, a local IP address, DRM security level and
 * version, HDCP status, top camcorder resolution, hardware video encoders, display HDR types and
 * whether the device is rooted. onCreate runs the steps once, in order, and each step looks up its
 * own views before writing to them. Each playback step is wrapped so that a throw shows a red "not
 * available" line instead. The MediaDrm opened for the DRM lines is kept in a field until
 * onDestroy releases it. A button starts reachability checks: setText resets the indicators and
 * disables the button, then after two seconds four background threads each try a TCP connect to
 * port 443 and post their result back to the UI thread.
 */
package com.misazo.activity.mobile.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.media.CamcorderProfile
import android.media.MediaCodecList
import android.media.MediaDrm
import android.media.MediaDrmException
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Display.HdrCapabilities
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.misazo.activity.R
import com.misazo.activity.util.HdcpUtils
import timber.log.Timber
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.net.Inet4Address
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.net.Socket
import java.net.SocketAddress
import java.util.Collections
import java.util.Locale
import java.util.UUID

/**
 * Every value is read once in onCreate. The only later activity is the network check, which runs
 * again on each button tap.
 */
class MBDeviceInfoActivity : AppCompatActivity() {

    /**
     * Set only by getSupportHardwareCode, and only when a matching encoder is found. Each value
     * starts with a newline so it shows on its own line under the label.
     */
    lateinit var AVCSupportHardware : String
    lateinit var VPSupportHardware : String
    /**
     * Resolution label written by maximumPlayback from the camcorder frame height.
     */
    lateinit var maximum : String
    private lateinit var mToolbar: Toolbar
    private lateinit var mDeviceVersionTextView: TextView
    private lateinit var mDeviceModelTextView: TextView
    private lateinit var mDeviceCBSPVTextView: TextView
    private lateinit var mDeviceBuildTextView: TextView
    private lateinit var mHdcpTextView: TextView
    private lateinit var mRootedDeviceTextView: TextView
    private lateinit var mIPAddressTextView: TextView
    /**
     * Session opened by getDataDRM and held so that onDestroy can release it. It stays null when
     * the scheme is unsupported or creation fails.
     */
    var widevineDrm : MediaDrm? = null
    private lateinit var mWidevineTextiew : TextView
    private lateinit var mVersionTextiew : TextView
    private lateinit var mMaximumPlaybackTextiew : TextView
    private lateinit var mSupportedHardwareTextiew : TextView
    /**
     * Scheme id passed to getMediaDrm. The two longs are the most- and least-significant 64 bits
     * of the UUID.
     */
    val WIDEVINE_UUID = UUID(-1301668207276963122L, -6645017420763422227L)
    private lateinit var mCheckNetworkButton : Button
    private lateinit var mHDRCapabilitiesTextiew: TextView
    private lateinit var mCheckNetworkTextiew: TextView
    lateinit var uri: Uri
    /**
     * Reset to the "none" string at the start of each HDRCapabilities call, then replaced by any
     * HDR type that matches.
     */
    var HDRCapabilities: String? = null
    private lateinit var mNetworkTextiew: TextView
    private lateinit var mbMonomaxTextiew: TextView
    private lateinit var mGoogleTextiew: TextView
    private lateinit var mStreamTextiew: TextView
    private lateinit var mDRMTextiew: TextView
    private lateinit var mMonomaxConnectionImageView: ImageView
    private lateinit var mMonomaxDisconnectionImageView: ImageView
    private lateinit var mStreamConnectionImageView: ImageView
    private lateinit var mStreamDisconnectionImageView: ImageView
    private lateinit var mDRMConnectionImageView: ImageView
    private lateinit var mDRMDisconnectionImageView: ImageView
    private lateinit var mGoogleConnectionImageView: ImageView
    private lateinit var mGoogleDisconnectionImageView: ImageView
    private lateinit var mMonomaxWaitProgressBar: ProgressBar
    private lateinit var mGoogleWaitProgressBar: ProgressBar
    private lateinit var mStreamWaitProgressBar: ProgressBar
    private lateinit var mDRMWaitProgressBar: ProgressBar
    /**
     * initViews must run first so the support action bar exists. getDataCheckNetwork only binds
     * views and the click listener; no probe runs until the button is tapped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_device_info)
        initViews()
        getDataDeviceInfo()
        getDataPlaybackSpecification()
        getRootedDevice()
        getDataCheckNetwork()
    }

    override fun onDestroy() {
        // Releases the DRM session before the activity is torn down. Nulling the field stops a
        // second release from reaching the same object.
        widevineDrm?.release()
        widevineDrm = null
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends the toolbar Up arrow through onBackPressed so it gets the same exit animation as
        // the system Back key.
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so the animation applies to the transition that super just started.
        overridePendingTransition(R.anim.scale_up, R.anim.slide_out_exit)
    }

    private fun initViews() {
        // config toolbar here
        mToolbar = findViewById(R.id.mb_device_info_tool_bar)
        setSupportActionBar(mToolbar)
        // Turns on the Up arrow; taps on it arrive at onSupportNavigateUp.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mToolbar.title = getString(R.string.device_info)
    }

    private fun getDataDeviceInfo() {
        val manufacturer: String = Build.MANUFACTURER
        val DeviceModel: String = Build.MODEL
        val DeviceVersion: Int = Build.VERSION.SDK_INT
        val DeviceCPU: String =  Build.CPU_ABI
        val DeviceBuild: String =  Build.DISPLAY
        val DeviceCBSPV: String = Build.HARDWARE
        // Uses the default useIPv4 = true, so this is the first IPv4 address found, or an empty
        // string if there is none.
        val DeviceIP: String = getIpAddress()

        mDeviceVersionTextView = findViewById(R.id.mb_device_version_textiew)
        mDeviceModelTextView = findViewById(R.id.mb_device_model_textiew)
        mDeviceCBSPVTextView = findViewById(R.id.mb_device_CBSPV_textiew)
        mDeviceBuildTextView = findViewById(R.id.mb_device_build_textiew)
        mIPAddressTextView = findViewById(R.id.mb_device_ip_textview)

        mDeviceVersionTextView.text =  getString(R.string.device_version)+ ": 8.4.4 build 844, " + getString(R.string.device_os_api)+": "+ DeviceVersion + ", " + DeviceCPU
        mDeviceModelTextView.text =  getString(R.string.device_model)+ ": " + DeviceModel
        // Build.HARDWARE is uppercased for display, for example "qcom" becomes "QCOM".
        mDeviceCBSPVTextView.text =  "CBSPV: " + DeviceCBSPV.uppercase()
        mDeviceBuildTextView.text =  getString(R.string.device_build) + ": " + DeviceBuild
        mIPAddressTextView.text =  getString(R.string.ip_address) + ": " + DeviceIP
        Log.d("Data", "Data Device Info : manufacturer : $manufacturer, model : $DeviceModel")
    }
    /**
     * Walks every network interface and each of its addresses, skipping loopback ones. It returns
     * the first address of the requested family. On no match, or on any exception while listing
     * interfaces, it returns an empty string.
     */
    private fun getIpAddress(useIPv4: Boolean = true): String {
        try {
            val interfaces =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs = Collections.list(
                    intf.inetAddresses)
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        // A null host address becomes an empty string. Uppercasing only changes
                        // the hex letters of IPv6 text.
                        var sAddr = addr.hostAddress?.uppercase() ?: ""
                        val isIPv4 = addr is Inet4Address
                        if (useIPv4) {
                            // Returns the first IPv4 address in interface order, so which
                            // interface wins depends on the order the system lists them.
                            if (isIPv4) return sAddr
                        } else {
                            if (!isIPv4) {
                                // Strips the scope suffix, for example "FE80::1%WLAN0" becomes
                                // "FE80::1". With no '%', the address is kept as is.
                                val delim = sAddr.indexOf('%')
                                // drop ip6 zone suffix
                                sAddr = if(delim < 0) sAddr
                                else sAddr.substring(0, delim)
                                return  sAddr
                            }
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        return ""
    }
    /**
     * Binds the playback views, then runs four steps, each in its own try so one failure does not
     * stop the rest. A failing step gets a red "not available" line in place of its value.
     */
    private fun getDataPlaybackSpecification() {
        mWidevineTextiew = findViewById(R.id.mb_widevine_textiew)
        mVersionTextiew = findViewById(R.id.mb_version_textiew)
        mHdcpTextView = findViewById(R.id.mb_hdcp_textview)
        mMaximumPlaybackTextiew = findViewById(R.id.mb_maximum_playback_textiew)
        mSupportedHardwareTextiew = findViewById(R.id.mb_supported_hardware_textiew)
        mHDRCapabilitiesTextiew = findViewById(R.id.mb_HDR_capabilities_textiew)

        try {
            // The HDCP line is written inside DrmInfo. So when the scheme is unsupported or this
            // step throws, the HDCP view is left untouched.
            getDataDRM()
        }catch (ex: Exception){
            Timber.d("Exception while trying to get widevine version")
            mWidevineTextiew.text = getString(R.string.widevine)+ " : "+getString(R.string.not_available)
            mWidevineTextiew.setTextColor(resources.getColor(R.color.red))
        }

        try {
            maximumPlayback()
        }catch (ex: Exception){
            Timber.d("Exception while trying to get playback")
            mMaximumPlaybackTextiew.text = getString(R.string.maximum_playback)+ " : "+getString(R.string.not_available)
            mMaximumPlaybackTextiew.setTextColor(resources.getColor(R.color.red))
        }

        try {
            getSupportHardwareCode()
        }catch (ex:Exception){
            Timber.d("exception while getting support hardware code")
            mSupportedHardwareTextiew.text = getString(R.string.supported_hardware)+ " : "+getString(R.string.not_available)
            mSupportedHardwareTextiew.setTextColor(resources.getColor(R.color.red))
        }

        try {
            HDRCapabilities()
        }catch (ex: Exception){
            Timber.d("Exception while getting hdr")
            mHDRCapabilitiesTextiew.text = getString(R.string.HDR_capabilities)+ " : "+getString(R.string.not_available)
            mHDRCapabilitiesTextiew.setTextColor(resources.getColor(R.color.red))
        }
    }

    /**
     * Opens the session, stores it in widevineDrm for later release, and fills the DRM lines only
     * when opening succeeded.
     */
    private fun getDataDRM(){
        widevineDrm = getMediaDrm(WIDEVINE_UUID)
        if (widevineDrm != null)
            DrmInfo(widevineDrm!!)
    }

    /**
     * Checks scheme support before constructing, and turns construction failures into null. So
     * callers only need to test for null.
     */
    private fun getMediaDrm(uuid: UUID): MediaDrm? {
        var mediaDrm: MediaDrm? = null
        if (MediaDrm.isCryptoSchemeSupported(uuid)) {
            try {
                mediaDrm = MediaDrm(uuid)
            } catch (e: MediaDrmException) {
                // creation failed, fall back to null
            } catch (e: RuntimeException) {
            }
        }
        return mediaDrm
    }

    /**
     * Reads one named property, mapping RuntimeException or MediaDrmException to null. A single
     * missing property then does not abort the whole DRM step.
     */
    private fun getPropertyString(m_wv_drm: MediaDrm, name: String): String? {
        var value: String?
        value = try {
            m_wv_drm.getPropertyString(name)
        } catch (ex: RuntimeException) {
            null
        } catch (e: MediaDrmException) {
            null
        }
        return value
    }

    private fun DrmInfo(widevineDrm: MediaDrm){
        // The security level is read with the literal property key "securityLevel". The version
        // uses the platform constant.
        val mSecurityLevel = getPropertyString(widevineDrm, "securityLevel")
        val version = getPropertyString(widevineDrm, MediaDrm.PROPERTY_VERSION)
        mWidevineTextiew.text = getString(R.string.widevine)+ ": "+ mSecurityLevel
        mVersionTextiew.text = getString(R.string.device_version)+ ": "+ version

        // Shows whatever text HdcpUtils.getHdcpStatus builds for this context.
        mHdcpTextView.text = HdcpUtils.getHdcpStatus(this)


    }

    /**
     * Maps the high-quality camcorder profile's frame height to a label. For example, a height of
     * 1080 gives "Full HD" and 2160 gives "UHD".
     */
    private fun maximumPlayback(){
        when (CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH).videoFrameHeight) {
            720 -> maximum = "HD"
            1080 -> maximum = "Full HD"
            1440 -> maximum = "QHD"
            2160 -> maximum = "UHD"
            else -> {}
        }
        // The newline puts the label on its own line below the heading.
        mMaximumPlaybackTextiew.text = getString(R.string.maximum_playback)+ ":\n"+maximum
    }
    /**
     * Scans the regular codec list for encoders of four video MIME types and writes one AVC-family
     * line and one VP-family line.
     */
    @SuppressLint("SetTextI18n")
    private fun  getSupportHardwareCode(){
        // REGULAR_CODECS lists codecs suitable for normal playback and recording.
        val codecCount = MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos
        var HEVCfound = false
        var AVCfound = false
        var VP8found = false
        var VP9found =false
        for (info in codecCount) {
            // Only encoders count; decoders for the same types are ignored.
            if (info.isEncoder){
                val supportedTypes = info.supportedTypes
                for (element in supportedTypes) {
                    if (element.equals("video/hevc", ignoreCase = true)) {
                        HEVCfound = true
                    }
                    if (element.equals("video/avc", ignoreCase = true)) {
                        AVCfound = true
                    }
                    if (element.equals("video/x-vnd.on2.vp8", ignoreCase = true)) {
                        VP8found = true
                    }
                    if (element.equals("video/x-vnd.on2.vp9", ignoreCase = true)){
                        VP9found = true
                    }
                }
            }
        }
        // Later checks overwrite earlier ones. With both AVC and HEVC encoders present, the text
        // is the AVCHigh string alone; with both VP8 and VP9, it is the VP9 string alone.
        if (AVCfound){
            AVCSupportHardware = "\nAVC"
        }
        if (HEVCfound){
            AVCSupportHardware = "\n"+getString(R.string.AVCHigh)
        }
        if (VP8found){
            VPSupportHardware = "\nVP8"
        }
        if (VP9found){
            VPSupportHardware = "\n"+getString(R.string.VP9)
        }
        // For example, with AVC and VP8 encoders only, the text is the label, then ":", then "AVC"
        // and "VP8" on separate lines.
        mSupportedHardwareTextiew.text = getString(R.string.supported_hardware)+":"+AVCSupportHardware+VPSupportHardware
    }

    /**
     * Reads the default display's HDR types and shows one of them, or the "none" string when none
     * match.
     */
    @SuppressLint("SetTextI18n")
    private fun HDRCapabilities(){
        // supportedHdrTypes is an int array of HdrCapabilities HDR_TYPE_* constants.
        val supportedHdrTypes = windowManager.defaultDisplay.hdrCapabilities.supportedHdrTypes
        HDRCapabilities = getString(R.string.none)
        // The last matching entry wins. For example, types [HDR10, HLG] end as "HLG - HEVC", while
        // [HLG, HDR10] end as "HDR 10 - HEVC".
        for (supportedHdrType in supportedHdrTypes) {
            if (supportedHdrType == HdrCapabilities.HDR_TYPE_HDR10)
                HDRCapabilities = "HDR 10 - HEVC"
            if (supportedHdrType == HdrCapabilities.HDR_TYPE_HLG)
                HDRCapabilities = "HLG - HEVC"
        }
        mHDRCapabilitiesTextiew.text = getString(R.string.HDR_capabilities)+":\n"+ HDRCapabilities
    }
    /**
     * Binds each target's progress bar, connected icon, disconnected icon and label, plus the
     * status views. The checks start only from the click listener.
     */
    private fun getDataCheckNetwork(){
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
     * Resets the indicators at once, then after two seconds starts the four probe threads and
     * re-enables the button.
     */
    @SuppressLint("SetTextI18n")
    private fun CheckNetwork(){
        setText()
        // The no-argument Handler binds to the calling thread's Looper, which is the main thread
        // here, so the delayed block may touch views.
        val handler = Handler()
        handler.postDelayed({
            checkNetworkMonomax()
            checkNetworkStream()
            checkNetworkDRM()
            checkNetworkGoogle()
            // This runs right after the four threads start, so the status text and button change
            // before any probe result arrives.
            mCheckNetworkTextiew.text = getString(R.string.internet_successful)
            mCheckNetworkButton.text = getString(R.string.test_again)
            mCheckNetworkButton.isEnabled = true
        }
            , 2000)
    }
    /**
     * Puts every target into a "waiting" state: label and both icons visible, spinner showing,
     * both icons tinted black. It also disables the button so a second run cannot start until the
     * delayed block re-enables it.
     */
    private fun setText(){
        mbMonomaxTextiew.visibility = TextView.VISIBLE
        mStreamTextiew.visibility = TextView.VISIBLE
        mDRMTextiew.visibility = TextView.VISIBLE
        mGoogleTextiew.visibility = TextView.VISIBLE
        mNetworkTextiew.visibility = TextView.INVISIBLE
        mCheckNetworkTextiew.text = getString(R.string.internet_checking)
        mCheckNetworkButton.isEnabled = false
        mMonomaxWaitProgressBar.visibility = ProgressBar.VISIBLE
        mGoogleWaitProgressBar.visibility = ProgressBar.VISIBLE
        mStreamWaitProgressBar.visibility = ProgressBar.VISIBLE
        mDRMWaitProgressBar.visibility = ProgressBar.VISIBLE
        Log.d("Connect Ping", "Connect Ping set text")
        mMonomaxConnectionImageView.visibility = ImageView.VISIBLE
        mMonomaxDisconnectionImageView.visibility = ImageView.VISIBLE
        mStreamConnectionImageView.visibility = ImageView.VISIBLE
        mStreamDisconnectionImageView.visibility = ImageView.VISIBLE
        mDRMConnectionImageView.visibility = ImageView.VISIBLE
        mDRMDisconnectionImageView.visibility = ImageView.VISIBLE
        mGoogleConnectionImageView.visibility = ImageView.VISIBLE
        mGoogleDisconnectionImageView.visibility = ImageView.VISIBLE
        // The black MULTIPLY tint replaces any green or red tint left from a previous run.
        mMonomaxConnectionImageView.setColorFilter(ContextCompat.getColor(this, R.color.black), android.graphics.PorterDuff.Mode.MULTIPLY)
        mMonomaxDisconnectionImageView.setColorFilter(ContextCompat.getColor(this, R.color.black), android.graphics.PorterDuff.Mode.MULTIPLY)
        mStreamConnectionImageView.setColorFilter(ContextCompat.getColor(this, R.color.black), android.graphics.PorterDuff.Mode.MULTIPLY)
        mStreamDisconnectionImageView.setColorFilter(ContextCompat.getColor(this, R.color.black), android.graphics.PorterDuff.Mode.MULTIPLY)
        mDRMConnectionImageView.setColorFilter(ContextCompat.getColor(this, R.color.black), android.graphics.PorterDuff.Mode.MULTIPLY)
        mDRMDisconnectionImageView.setColorFilter(ContextCompat.getColor(this, R.color.black), android.graphics.PorterDuff.Mode.MULTIPLY)
        mGoogleConnectionImageView.setColorFilter(ContextCompat.getColor(this, R.color.black), android.graphics.PorterDuff.Mode.MULTIPLY)
        mGoogleDisconnectionImageView.setColorFilter(ContextCompat.getColor(this, R.color.black), android.graphics.PorterDuff.Mode.MULTIPLY)
    }
    /**
     * Probes one fixed host on a new thread. On success, it tints the connected icon and hides the
     * disconnected one. On failure, it tints the disconnected icon red and hides the connected
     * one. The spinner is hidden either way.
     */
    private fun checkNetworkMonomax(){
        var connect = false
        // connect is written on the worker thread and read only by the log line at the end of the
        // same thread.
        val probeThread = Thread {
            try {

                val timeoutMs = 2000
                val sockaddr: SocketAddress = InetSocketAddress("portal.service.example",443)
                // use closes the socket on every path. connect blocks for up to timeoutMs and
                // throws an IOException on timeout, refusal or a failed lookup, which sends
                // control to the catch.
                Socket().use { sock -> sock.connect(sockaddr,timeoutMs) }

                connect=true

                runOnUiThread {
                    // Partly transparent green, applied with the default color-filter mode. View
                    // changes are posted with runOnUiThread because this runs off the main thread.
                    mMonomaxConnectionImageView.setColorFilter(Color.argb(100, 33, 233, 41))
                    mMonomaxWaitProgressBar.visibility = ProgressBar.INVISIBLE
                    mMonomaxDisconnectionImageView.visibility = ImageView.INVISIBLE
                }
            } catch (e: IOException) {
                // The failure tint uses MULTIPLY, the same mode setText used for the black reset.
                runOnUiThread {
                    mMonomaxDisconnectionImageView.setColorFilter(ContextCompat.getColor(this, R.color.red), android.graphics.PorterDuff.Mode.MULTIPLY)
                    mMonomaxWaitProgressBar.visibility = ProgressBar.INVISIBLE
                    mMonomaxConnectionImageView.visibility = ImageView.INVISIBLE
                }
               }
            Log.d("PING", "Connect Ping Portal  : $connect")
        }
        probeThread.start()

    }
    /**
     * Same probe pattern as checkNetworkMonomax, against a different host, driving the stream
     * indicators.
     */
    private fun checkNetworkStream(){
        var connect = false
        val probeThread = Thread {
            try {

                val timeoutMs = 2000
                val sockaddr: SocketAddress = InetSocketAddress("media.service.example",443)
                Socket().use { sock -> sock.connect(sockaddr,timeoutMs) }

                connect=true

                runOnUiThread {
                    mStreamConnectionImageView.setColorFilter(Color.argb(100, 33, 233, 41))
                    mStreamWaitProgressBar.visibility = ProgressBar.INVISIBLE
                    mStreamDisconnectionImageView.visibility = ImageView.INVISIBLE
                }
            } catch (e: IOException) {
                runOnUiThread {
                    mStreamDisconnectionImageView.setColorFilter(ContextCompat.getColor(this, R.color.red), android.graphics.PorterDuff.Mode.MULTIPLY)
                    mStreamWaitProgressBar.visibility = ProgressBar.INVISIBLE
                    mStreamConnectionImageView.visibility = ImageView.INVISIBLE
                }
               }
            Log.d("PING", "Connect Ping Stream  : $connect")
        }
        probeThread.start()

    }
    /**
     * Same probe pattern as checkNetworkMonomax, against a different host, driving the DRM
     * indicators.
     */
    private fun checkNetworkDRM(){
        var connect = false
        val probeThread = Thread {
            try {

                val timeoutMs = 2000
                val sockaddr: SocketAddress = InetSocketAddress("drm.service.example",443)
                Socket().use { sock -> sock.connect(sockaddr,timeoutMs) }

                connect=true

                runOnUiThread {
                    mDRMConnectionImageView.setColorFilter(Color.argb(100, 33, 233, 41))
                    mDRMWaitProgressBar.visibility = ProgressBar.INVISIBLE
                    mDRMDisconnectionImageView.visibility = ImageView.INVISIBLE
                }
            } catch (e: IOException) {
                runOnUiThread {
                    mDRMDisconnectionImageView.setColorFilter(ContextCompat.getColor(this, R.color.red), android.graphics.PorterDuff.Mode.MULTIPLY)
                    mDRMWaitProgressBar.visibility = ProgressBar.INVISIBLE
                    mDRMConnectionImageView.visibility = ImageView.INVISIBLE
                }
               }
            Log.d("PING", "Connect Ping DRM  : $connect")
        }
        probeThread.start()

    }
    /**
     * Same probe pattern as checkNetworkMonomax, driving the last target's indicators.
     */
    private fun checkNetworkGoogle(){
        var connect = false
        val probeThread = Thread {
            try {

                val timeoutMs = 2000
                val sockaddr: SocketAddress = InetSocketAddress("google.com",443)
                Socket().use { sock -> sock.connect(sockaddr,timeoutMs) }

                connect=true

                runOnUiThread {
                    mGoogleConnectionImageView.setColorFilter(Color.argb(100, 33, 233, 41))
                    mGoogleWaitProgressBar.visibility = ProgressBar.INVISIBLE
                    mGoogleDisconnectionImageView.visibility = ImageView.INVISIBLE
                }
            } catch (e: IOException) {
                runOnUiThread {
                    mGoogleDisconnectionImageView.setColorFilter(ContextCompat.getColor(this, R.color.red), android.graphics.PorterDuff.Mode.MULTIPLY)
                    mGoogleWaitProgressBar.visibility = ProgressBar.INVISIBLE
                    mGoogleConnectionImageView.visibility = ImageView.INVISIBLE
                }
            }
            Log.d("PING", "Connect Ping Google  : $connect")
        }
        probeThread.start()

    }

    /**
     * Writes the root status line. It shows red text only when su actually returned uid 0, not
     * merely when an su file exists.
     */
    @SuppressLint("SetTextI18n")
    private fun getRootedDevice(){
        mRootedDeviceTextView = findViewById(R.id.mb_rooted_device_textiew)
        val rooted: Boolean = isRootGiven()
        if (rooted) {
            mRootedDeviceTextView.text = getString(R.string.rooted_device)+": "+getString(
                                    R.string.is_rooted)
            mRootedDeviceTextView.setTextColor(Color.RED)
        } else{
            mRootedDeviceTextView.text = getString(R.string.rooted_device)+": "+getString(
                                    R.string.normal)
        }

    }
    /**
     * Splits PATH on ':' and checks each directory for a file named su. For example,
     * "/sbin:/system/bin" checks "/sbin/su" and then "/system/bin/su".
     */
    private fun isRootAvailable(): Boolean {
        //Check if SU exists
        val paths = System.getenv("PATH").split(":").toTypedArray()
        for (path in paths) {
            val file = File(path, "su")
            if (file.exists()) return true
        }
        return false
    }

    /**
     * Runs "su -c id" only when an su file was found, and treats the device as rooted only if the
     * first output line reports uid 0.
     */
    private fun isRootGiven(): Boolean {
      //Check if we actually have root access
        if (isRootAvailable()) {
            var process: Process? = null
            try {
                process = Runtime.getRuntime().exec(arrayOf("su",
                    "-c",
                    "id"))
                val `in` =
                    BufferedReader(InputStreamReader(process.inputStream))
                val output = `in`.readLine()
                // The text is lowercased before matching. If su prints nothing, readLine returns
                // null, and the call on it throws into the catch, which ends in false.
                return if (output.lowercase(Locale.getDefault()).contains("uid=0")) true else false
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The finally block runs on every path, including the early return, so the child
                // process is always destroyed.
                if (process != null) process.destroy()
            }
        }
        return false
    }
}
