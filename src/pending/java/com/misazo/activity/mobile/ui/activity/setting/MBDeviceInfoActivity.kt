/*
 * Builds a device-information settings screen that fills text rows with build data, DRM
 * properties, codec, playback and HDR capabilities and a root check, and offers a button that
 * probes four hosts over TCP. onCreate calls the section methods in a fixed order, and each one
 * looks up its own views before writing to them. The playback probes each run in their own try
 * block, so one failing probe leaves the other rows intact. The network button resets every status
 * icon, waits two seconds, then starts four background threads that each post their result back to
 * the UI thread. Every displayed literal comes from the companion's decrypt, which XORs a byte
 * array with a key in place.
 */
package com.misazo.activity.mobile.ui.activity.setting

import base.BaseActivity
import com.misazo.activity.R
import com.misazo.activity.util.HdcpStatusHelper
import compat.ColorResolver
import coroutines.CoroutineLauncher
import coroutines.ScopeFactory
import http.HttpClient
import logging.Logger
import scheduling.Schedulers
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.CamcorderProfile
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaDrm
import android.media.MediaDrmException
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Locale
import java.util.UUID

class MBDeviceInfoActivity : BaseActivity() {
    /**
     * View fields are lateinit and assigned by findViewById inside the section method that uses
     * them rather than in initViews, so a field can only be read after that section's method has
     * run from onCreate.
     */
    private lateinit var mToolbar: Toolbar
    private lateinit var mDeviceVersionTextView: TextView
    private lateinit var mDeviceModelTextView: TextView
    private lateinit var mDeviceCBSPVTextView: TextView
    private lateinit var mDeviceBuildTextView: TextView
    /**
     * Internal rather than private, so code elsewhere in the same module can reach this view; it
     * is assigned just before getPublicIPOkHttp launches its coroutine.
     */
    internal lateinit var mIPAddressTextView: TextView
    private lateinit var mWidevineTextView: TextView
    private lateinit var mVersionTextView: TextView
    private lateinit var mHDCPTextView: TextView
    private lateinit var mRootedDeviceTextView: TextView
    private lateinit var mCheckNetworkButton: Button
    private lateinit var mMonomaxWaitProgressBar: ProgressBar
    private lateinit var mGoogleWaitProgressBar: ProgressBar
    private lateinit var mMonomaxConnectionImageView: ImageView
    private lateinit var mMonomaxDisconnectionImageView: ImageView
    private lateinit var mStreamWaitProgressBar: ProgressBar
    private lateinit var mStreamConnectionImageView: ImageView
    private lateinit var mStreamDisconnectionImageView: ImageView
    private lateinit var mStreamTextView: TextView
    private lateinit var mbMonomaxTextView: TextView
    private lateinit var mCheckNetworkTextView: TextView
    private lateinit var mDRMWaitProgressBar: ProgressBar
    private lateinit var mDRMConnectionImageView: ImageView
    private lateinit var mDRMDisconnectionImageView: ImageView
    private lateinit var mDRMTextView: TextView
    private lateinit var mGoogleConnectionImageView: ImageView
    private lateinit var mGoogleDisconnectionImageView: ImageView
    private lateinit var mGoogleTextView: TextView
    private lateinit var mNetworkTextView: TextView
    private lateinit var mMaximumPlaybackTextView: TextView
    private lateinit var mSupportedHardwareTextView: TextView
    private lateinit var mHDRCapabilitiesTextView: TextView
    /**
     * Assigned only by maximumPlayback, which writes it before reading it back into the playback
     * text.
     */
    lateinit var maximum: String
    lateinit var avcHardwareSupport: String
    lateinit var vpSupportHardware: String
    lateinit var uri: Uri
    var HDRCapabilities: String? = null

    /**
     * Holds the MediaDrm created by getDataDRM; it stays null when the scheme is unsupported or
     * construction fails.
     */
    var widevineDrm: MediaDrm? = null
    /**
     * Built from two longs, the most and least significant 64 bits of the UUID, and passed to
     * getMediaDrm.
     */
    val WIDEVINE_UUID: UUID = UUID(-1301668207276963122L, -6645017420763422227L)

    /**
     * initViews must come first so the toolbar is set as the action bar. The root check runs
     * synchronously on the main thread, including its process exec. getDataCheckNetwork only wires
     * the button, so no network probe happens until the user taps it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mb_device_information_activity)
        initViews()
        getDataDeviceInfo()
        getDataPlaybackSpecification()
        getRootedDevice()
        getDataCheckNetwork()
    }

    /**
     * Views are looked up before the try blocks so each catch can still write its fallback text.
     * Any exception from a probe, not only a DRM or codec error, is logged and replaced by the
     * label plus not_available in red.
     */
    private fun getDataPlaybackSpecification() {
        mWidevineTextView = findViewById(R.id.mb_widevine)
        mVersionTextView = findViewById(R.id.mb_version_wide_vine)
        mHDCPTextView = findViewById(R.id.mb_hdcp)
        mMaximumPlaybackTextView = findViewById(R.id.mb_maximum_playback)
        mSupportedHardwareTextView = findViewById(R.id.mb_supported_hardware)
        mHDRCapabilitiesTextView = findViewById(R.id.mb_hdr_capabilities)
        try {
            getDataDRM()
        } catch (e: Exception) {
            Logger.log(decrypt(byteArrayOf(), byteArrayOf()) + e)
            mWidevineTextView.text = "${getString(R.string.no_content_drm)}${decrypt(byteArrayOf(), byteArrayOf())}${getString(R.string.not_available)}"
            mWidevineTextView.setTextColor(getColor(R.color.md_red_700))
        }
        try {
            maximumPlayback()
        } catch (e: Exception) {
            Logger.log(decrypt(byteArrayOf(), byteArrayOf()) + e)
            mMaximumPlaybackTextView.text = "${getString(R.string.maximum_close)}${decrypt(byteArrayOf(), byteArrayOf())}${getString(R.string.not_available)}"
            mMaximumPlaybackTextView.setTextColor(getColor(R.color.md_red_700))
        }
        try {
            getSupportHardwareCode()
        } catch (e: Exception) {
            Logger.log(decrypt(byteArrayOf(), byteArrayOf()) + e)
            mSupportedHardwareTextView.text = "${getString(R.string.supported_hardware)}${decrypt(byteArrayOf(), byteArrayOf())}${getString(R.string.not_available)}"
            mSupportedHardwareTextView.setTextColor(getColor(R.color.md_red_700))
        }
        try {
            hdrCapabilities()
        } catch (e: Exception) {
            Logger.log(decrypt(byteArrayOf(), byteArrayOf()) + e)
            mHDRCapabilitiesTextView.text =  "${getString(R.string.hdr_capabilities)}${decrypt(byteArrayOf(), byteArrayOf())}${getString(R.string.not_available)}"
            mHDRCapabilitiesTextView.setTextColor(getColor(R.color.md_red_700))
        }
    }

    /**
     * Everything here comes from static Build fields, so this section cannot fail the way the
     * playback probes can.
     */
    private fun getDataDeviceInfo() {
        val deviceInformation = Build.MODEL
        val version = Build.VERSION.SDK_INT
        val architecture =
            Build.SUPPORTED_ABIS.firstOrNull() ?: decrypt(byteArrayOf(), byteArrayOf())
        val cbsp = decrypt(byteArrayOf(), byteArrayOf())
        val cpuVersionCode = Build.DISPLAY
        val hardware = Build.HARDWARE
        mDeviceVersionTextView = findViewById(R.id.mb_version_device)
        mDeviceModelTextView = findViewById(R.id.mb_model_device)
        mDeviceCBSPVTextView = findViewById(R.id.mb_cpu_version_name)
        mDeviceBuildTextView = findViewById(R.id.mb_cpu_version_code)
        mIPAddressTextView = findViewById(R.id.mb_ip_address)
        mDeviceVersionTextView.text = "${getString(R.string.mb_device_version)}${decrypt(byteArrayOf(2, -4), byteArrayOf())}$cbsp${decrypt(byteArrayOf(), byteArrayOf())}903${decrypt(byteArrayOf(-61, 11), byteArrayOf())}${getString(R.string.mb_api_level)}${decrypt(byteArrayOf(-89, 60), byteArrayOf())}$version${decrypt(byteArrayOf(-26, -121), byteArrayOf())}$architecture"
        mDeviceModelTextView.text = "${getString(R.string.mb_device_model)}${decrypt(byteArrayOf(8, -22), byteArrayOf())}$deviceInformation"
        // Locale.ROOT keeps the uppercasing independent of the device language; under a Turkish
        // locale, for example, a lowercase i would otherwise map to a dotted capital.
        mDeviceCBSPVTextView.text = "${decrypt(byteArrayOf(), byteArrayOf())}${hardware.uppercase(Locale.ROOT)}"
        mDeviceBuildTextView.text = "${getString(R.string.mb_cpu_version_code)}${decrypt(byteArrayOf(-98, -123), byteArrayOf())}$cpuVersionCode"
        // Runs last so every view field in this section is already assigned when the coroutine
        // receives the activity.
        getPublicIPOkHttp()
    }

    @Suppress("DEPRECATION")
    private fun getDataDRM() {
        // When getMediaDrm returns null, drmInfo is skipped and the DRM rows keep whatever the
        // layout shows by default.
        widevineDrm = getMediaDrm(WIDEVINE_UUID)
        widevineDrm?.let { drmInfo(it) }
    }

    @Suppress("DEPRECATION")
    private fun drmInfo(mediaDrm: MediaDrm) {
        // getPropertyString returns null on failure, and a null in a Kotlin string template prints
        // as the text null, so a missing property shows that word instead of throwing.
        val algorithms = getPropertyString(mediaDrm, decrypt(byteArrayOf(), byteArrayOf()))
        val securityLevel: String? =
            getPropertyString(mediaDrm, decrypt(byteArrayOf(), byteArrayOf()))
        mWidevineTextView.text = "${getString(R.string.no_content_drm)}${decrypt(byteArrayOf(-88, 15), byteArrayOf())}$algorithms"
        mVersionTextView.text =
            "${getString(R.string.mb_device_version)}${decrypt(byteArrayOf(105, 127), byteArrayOf())}$securityLevel"
        mHDCPTextView.text = HdcpStatusHelper.getHdcpStatus(this)
    }

    /**
     * Only binds the network views and sets the click listener; every tap goes through
     * checkNetwork.
     */
    private fun getDataCheckNetwork() {
        mCheckNetworkButton = findViewById(R.id.mb_check_network_button)
        mMonomaxWaitProgressBar = findViewById(R.id.mb_monomax_wait_progress_bar_cn)
        mMonomaxConnectionImageView = findViewById(R.id.mb_monomax_connection_image_view)
        mMonomaxDisconnectionImageView =
            findViewById(R.id.mb_monomax_disconnection_image_view)
        mbMonomaxTextView = findViewById(R.id.mb_monomax_connection_text_view)
        mGoogleWaitProgressBar = findViewById(R.id.mb_google_wait_progress_bar_cn)
        mGoogleConnectionImageView = findViewById(R.id.mb_google_connection_image_view)
        mGoogleDisconnectionImageView =
            findViewById(R.id.mb_google_disconnection_image_view)
        mGoogleTextView = findViewById(R.id.mb_google_connection_text_view)
        mStreamWaitProgressBar = findViewById(R.id.mb_stream_wait__progress_bar_cn)
        mStreamConnectionImageView = findViewById(R.id.mb_stream_connection_image_view)
        mStreamDisconnectionImageView =
            findViewById(R.id.mb_stream_disconnection_image_view)
        mStreamTextView = findViewById(R.id.mb_stream_connection_text_view)
        mDRMWaitProgressBar = findViewById(R.id.mb_drm_wait_progress_bar_cn)
        mDRMConnectionImageView = findViewById(R.id.mb_drm_connection_image_view)
        mDRMDisconnectionImageView = findViewById(R.id.mb_drm_disconnection_image_view)
        mDRMTextView = findViewById(R.id.mb_drm_connection_text_view)
        mCheckNetworkTextView = findViewById(R.id.mb_text_network)
        mNetworkTextView = findViewById(R.id.mb_network_text)
        mCheckNetworkButton.setOnClickListener {
            checkNetwork()
        }
    }

    /**
     * The connect runs on a separate thread because a blocking socket call on the main thread is
     * rejected by Android. The row is updated through runOnUiThread because views may only be
     * touched on the UI thread.
     */
    private fun checkNetworkStream() {
        Thread {
            try {
                val endpoint = InetSocketAddress(decrypt(byteArrayOf(), byteArrayOf()), 443)
                val status = Socket()
                // The 2000 ms timeout bounds each probe. A timeout or an unresolvable host both
                // surface as IOException subclasses and land in the catch. Other exception types
                // are not caught here.
                status.connect(endpoint, 2000)
                runOnUiThread {
                    // Alpha 100 out of 255 gives a semi-transparent green tint. Hiding the spinner
                    // and the opposite icon leaves only the connection icon visible.
                    mStreamConnectionImageView.setColorFilter(Color.argb(100, 33, 233, 41))
                    mStreamWaitProgressBar.visibility = View.INVISIBLE
                    mStreamDisconnectionImageView.visibility = View.INVISIBLE
                }
            } catch (e: IOException) {
                runOnUiThread {
                    // On failure the red tint goes on the disconnection icon and the connection
                    // icon is hidden, the mirror image of the success branch.
                    mStreamDisconnectionImageView.setColorFilter(
                        getColor(R.color.md_red_700),
                        PorterDuff.Mode.MULTIPLY
                    )
                    mStreamWaitProgressBar.visibility = View.INVISIBLE
                    mStreamConnectionImageView.visibility = View.INVISIBLE
                }
                Logger.log(decrypt(byteArrayOf(), byteArrayOf()) + e)
            }
        }.start()
    }

    /**
     * Same probe pattern as checkNetworkStream, driving only the DRM row's spinner and icons.
     */
    private fun checkNetworkDRM() {
        Thread {
            try {
                val endpoint = InetSocketAddress(decrypt(byteArrayOf(), byteArrayOf()), 443)
                val status = Socket()
                status.connect(endpoint, 2000)
                runOnUiThread {
                    mDRMConnectionImageView.setColorFilter(Color.argb(100, 33, 233, 41))
                    mDRMWaitProgressBar.visibility = View.INVISIBLE
                    mDRMDisconnectionImageView.visibility = View.INVISIBLE
                }
            } catch (e: IOException) {
                runOnUiThread {
                    mDRMDisconnectionImageView.setColorFilter(
                        getColor(R.color.md_red_700),
                        PorterDuff.Mode.MULTIPLY
                    )
                    mDRMWaitProgressBar.visibility = View.INVISIBLE
                    mDRMConnectionImageView.visibility = View.INVISIBLE
                }
                Logger.log(decrypt(byteArrayOf(), byteArrayOf()) + e)
            }
        }.start()
    }

    /**
     * Same probe pattern as checkNetworkStream, driving only the Monomax row's spinner and icons.
     */
    private fun checkNetworkMonomax() {
        Thread {
            try {
                val endpoint = InetSocketAddress(decrypt(byteArrayOf(), byteArrayOf()), 443)
                val status = Socket()
                status.connect(endpoint, 2000)
                runOnUiThread {
                    mMonomaxConnectionImageView.setColorFilter(Color.argb(100, 33, 233, 41))
                    mMonomaxWaitProgressBar.visibility = View.INVISIBLE
                    mMonomaxDisconnectionImageView.visibility = View.INVISIBLE
                }
            } catch (e: IOException) {
                runOnUiThread {
                    mMonomaxDisconnectionImageView.setColorFilter(
                        getColor(R.color.md_red_700),
                        PorterDuff.Mode.MULTIPLY
                    )
                    mMonomaxWaitProgressBar.visibility = View.INVISIBLE
                    mMonomaxConnectionImageView.visibility = View.INVISIBLE
                }
                Logger.log(decrypt(byteArrayOf(), byteArrayOf()) + e)
            }
        }.start()
    }

    /**
     * Same probe pattern as checkNetworkStream, driving only the Google row's spinner and icons.
     */
    private fun checkNetworkGoogle() {
        Thread {
            try {
                val endpoint = InetSocketAddress(decrypt(byteArrayOf(), byteArrayOf()), 443)
                val status = Socket()
                status.connect(endpoint, 2000)
                runOnUiThread {
                    mGoogleConnectionImageView.setColorFilter(Color.argb(100, 33, 233, 41))
                    mGoogleWaitProgressBar.visibility = View.INVISIBLE
                    mGoogleDisconnectionImageView.visibility = View.INVISIBLE
                }
            } catch (e: IOException) {
                runOnUiThread {
                    mGoogleDisconnectionImageView.setColorFilter(
                        getColor(R.color.md_red_700),
                        PorterDuff.Mode.MULTIPLY
                    )
                    mGoogleWaitProgressBar.visibility = View.INVISIBLE
                    mGoogleConnectionImageView.visibility = View.INVISIBLE
                }
                Logger.log(decrypt(byteArrayOf(), byteArrayOf()) + e)
            }
        }.start()
    }

    /**
     * setText disables the button, so taps during the two-second delay are ignored.
     */
    private fun checkNetwork() {
        setText()
        val handler = Handler(Looper.getMainLooper())
        // After the delay, all four threads start in parallel. The status text and button are
        // restored right after the threads start, not when they finish, so a retest tap can start
        // new probes while earlier ones are still waiting on their timeout.
        handler.postDelayed({
            checkNetworkMonomax()
            checkNetworkStream()
            checkNetworkDRM()
            checkNetworkGoogle()
            mCheckNetworkTextView.text = getString(R.string.check_network)
            mCheckNetworkButton.text = getString(R.string.retest)
            mCheckNetworkButton.isEnabled = true
        }, 2000)
    }

    // Resets every connection row to its pending state before the checks run
    private fun setText() {
        // Both icons of each row stay visible and gray here; a probe result later hides one of
        // them, which is how the row shows pass or fail.
        mbMonomaxTextView.visibility = View.VISIBLE
        mStreamTextView.visibility = View.VISIBLE
        mDRMTextView.visibility = View.VISIBLE
        mGoogleTextView.visibility = View.VISIBLE
        mNetworkTextView.visibility = View.INVISIBLE
        mCheckNetworkTextView.text = getString(R.string.checking_network)
        mCheckNetworkButton.isEnabled = false
        mMonomaxWaitProgressBar.visibility = View.VISIBLE
        mGoogleWaitProgressBar.visibility = View.VISIBLE
        mStreamWaitProgressBar.visibility = View.VISIBLE
        mDRMWaitProgressBar.visibility = View.VISIBLE
        mMonomaxConnectionImageView.visibility = View.VISIBLE
        mMonomaxDisconnectionImageView.visibility = View.VISIBLE
        mStreamConnectionImageView.visibility = View.VISIBLE
        mStreamDisconnectionImageView.visibility = View.VISIBLE
        mDRMConnectionImageView.visibility = View.VISIBLE
        mDRMDisconnectionImageView.visibility = View.VISIBLE
        mGoogleConnectionImageView.visibility = View.VISIBLE
        mGoogleDisconnectionImageView.visibility = View.VISIBLE
        val mode = PorterDuff.Mode.MULTIPLY
        mMonomaxConnectionImageView.setColorFilter(ColorResolver.getColor(this, R.color.gray), mode)
        mMonomaxDisconnectionImageView.setColorFilter(ColorResolver.getColor(this, R.color.gray), mode)
        mStreamConnectionImageView.setColorFilter(ColorResolver.getColor(this, R.color.gray), mode)
        mStreamDisconnectionImageView.setColorFilter(ColorResolver.getColor(this, R.color.gray), mode)
        mDRMConnectionImageView.setColorFilter(ColorResolver.getColor(this, R.color.gray), mode)
        mDRMDisconnectionImageView.setColorFilter(ColorResolver.getColor(this, R.color.gray), mode)
        mGoogleConnectionImageView.setColorFilter(ColorResolver.getColor(this, R.color.gray), mode)
        mGoogleDisconnectionImageView.setColorFilter(ColorResolver.getColor(this, R.color.gray), mode)
    }

    /**
     * Splits the value of an environment variable on a separator and checks each entry as a
     * directory for a named file. It returns true on the first match. An unset variable gives null
     * and the method returns false.
     */
    private fun isRootAvailable(): Boolean {
        val filePath = System.getenv(decrypt(byteArrayOf(), byteArrayOf()))
            ?.split(decrypt(byteArrayOf(0), byteArrayOf()))?.toTypedArray()
        if (filePath != null) {
            for (path in filePath) {
                val file = File(path, decrypt(byteArrayOf(-18, 87), byteArrayOf()))
                if (file.exists()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The command only runs when isRootAvailable found the file. Only the first output line is
     * read, lowercased and searched for a substring. No output makes readLine return null, and the
     * resulting exception is caught and treated as false.
     */
    private fun isRootGiven(): Boolean {
        if (!isRootAvailable()) {
            return false
        }
        var process: Process? = null
        return try {
            process = Runtime.getRuntime().exec(
                arrayOf(
                    decrypt(byteArrayOf(-119, 35), byteArrayOf()),
                    decrypt(byteArrayOf(0, -8), byteArrayOf()),
                    decrypt(byteArrayOf(76, 111), byteArrayOf())
                )
            )
            val inputStream = process.inputStream
            val inputStreamReader = InputStreamReader(inputStream)
            val bufferedReader = BufferedReader(inputStreamReader)
            val response = bufferedReader.readLine().lowercase(Locale.getDefault())
            response.contains(decrypt(byteArrayOf(), byteArrayOf()))
        } catch (ignored: Exception) {
            ignored.printStackTrace()
            false
        } finally {
            // finally destroys the process on every path, including the early return from the try
            // expression and the catch.
            process?.destroy()
        }
    }

    /**
     * Only a positive result changes the text color to red; the negative branch keeps the layout's
     * color.
     */
    private fun getRootedDevice() {
        mRootedDeviceTextView = findViewById(R.id.mb_rooted_device)

        if (isRootGiven()) {
            val mDevice: String =
                "${getString(R.string.rooted_device)}${decrypt(byteArrayOf(53, 0), byteArrayOf())}${getString(R.string.root_detected)}"
            mRootedDeviceTextView.text = mDevice
            mRootedDeviceTextView.setTextColor(Color.RED)
        } else {
            val mDevice: String =
                "${getString(R.string.rooted_device)}${decrypt(byteArrayOf(110, 51), byteArrayOf())}${getString(R.string.not_support)}"
            mRootedDeviceTextView.text = mDevice
        }
    }

    @Suppress("DEPRECATION")
    private fun getSupportHardwareCode() {
        // REGULAR_CODECS lists the codecs usable for normal playback and recording. Only entries
        // whose isEncoder is true are examined below.
        val mediaCodecs = MediaCodecList(MediaCodecList.REGULAR_CODECS)
        // Iterates all codecs
        var avcSupportType = false
        var avcHWRecommendedSupport = false
        var vpSupportType = false
        var vpHwRecommendedSupport = false
        // Each flag becomes true if any encoder lists a MIME type equal to the matching decrypted
        // string, ignoring case. Duplicate matches across codecs have no further effect.
        for (info: MediaCodecInfo in mediaCodecs.codecInfos) {
            if (info.isEncoder) {
                for (type: String in info.supportedTypes) {
                    if (type.equals(decrypt(byteArrayOf(), byteArrayOf()), ignoreCase = true)) {
                        avcSupportType = true
                    }
                    if (type.equals(decrypt(byteArrayOf(), byteArrayOf()), ignoreCase = true)) {
                        avcHWRecommendedSupport = true
                    }
                    if (type.equals(decrypt(byteArrayOf(), byteArrayOf()), ignoreCase = true)) {
                        vpSupportType = true
                    }
                    if (type.equals(decrypt(byteArrayOf(), byteArrayOf()), ignoreCase = true)) {
                        vpHwRecommendedSupport = true
                    }
                }
            }
        }
        // Later assignments overwrite earlier ones. If both AVC flags are set, avcHardwareSupport
        // ends as the newline plus the recommended-support string, and the same holds for the VP
        // pair.
        if (avcSupportType) {
            avcHardwareSupport = decrypt(byteArrayOf(), byteArrayOf())
        }
        if (avcHWRecommendedSupport) {
            avcHardwareSupport = "\n" + getString(R.string.avc_hw_recommended_support)
        }
        if (vpSupportType) {
            vpSupportHardware = decrypt(byteArrayOf(), byteArrayOf())
        }
        if (vpHwRecommendedSupport) {
            vpSupportHardware = "\n" + getString(R.string.vp9_hw_codec)
        }
        // Any exception raised while building this text is handled by the catch in
        // getDataPlaybackSpecification.
        mSupportedHardwareTextView.text =
            "${getString(R.string.supported_hardware)}:$avcHardwareSupport$vpSupportHardware"
    }

    @Suppress("DEPRECATION")
    private fun maximumPlayback() {
        // QUALITY_HIGH asks for the highest profile of the default camera. Its frame height is
        // used as the playback ceiling, so a device without a usable profile fails here and gets
        // the caller's not-available text.
        val maximumResolution: CamcorderProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH)
        val resolution:Int = maximumResolution.videoFrameHeight
        // Only the four listed heights have their own label; any other height, such as 480, takes
        // the else branch.
        maximum = when (resolution) {
            720 -> decrypt(byteArrayOf(82, -87), byteArrayOf())
            1080 -> decrypt(byteArrayOf(), byteArrayOf())
            1440 -> decrypt(byteArrayOf(), byteArrayOf())
            2160 -> decrypt(byteArrayOf(), byteArrayOf())
            else -> decrypt(byteArrayOf(), byteArrayOf())
        }
        mMaximumPlaybackTextView.text = "${getString(R.string.maximum_close)}${decrypt(byteArrayOf(-59, -64), byteArrayOf())}$maximum"
    }

    @Suppress("DEPRECATION")
    private fun hdrCapabilities() {
        // Context.display exists from API 30 (R). Older releases fall back to the WindowManager's
        // default display.
        val displays = if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.R) {
            display
        } else {
            windowManager.defaultDisplay
        }
        // The !! turns a null display into a NullPointerException, which the caller's catch
        // reports as not available.
        val capabilities: IntArray = displays!!.hdrCapabilities.supportedHdrTypes
        // The default applies when the array is empty or has neither matching value.
        HDRCapabilities = getString(R.string.no_hdr_support)
        for (i in capabilities.indices) {
            // 2 and 3 are the platform values of Display.HdrCapabilities.HDR_TYPE_HDR10 and
            // HDR_TYPE_HLG. The last match in array order wins, so an array of [2, 3] leaves the
            // HLG-branch string.
            if (capabilities[i] == 2) {
                HDRCapabilities = decrypt(byteArrayOf(), byteArrayOf())
            }
            if (capabilities[i] == 3) {
                HDRCapabilities = decrypt(byteArrayOf(), byteArrayOf())
            }
        }

        mHDRCapabilitiesTextView.text = "${getString(R.string.hdr_capabilities)}${decrypt(byteArrayOf(-70, 5), byteArrayOf())}$HDRCapabilities"
    }

    private fun initViews() {
        mToolbar = findViewById(R.id.mb_device_info_toolbar)

        setSupportActionBar(mToolbar)
        supportActionBar?.m(true)
        mToolbar.title = getString(R.string.device_info_menu)
    }

    override fun onSupportNavigateUp(): Boolean {
        return true
    }

    @Suppress("DEPRECATION")
    private fun getMediaDrm(uuid: UUID): MediaDrm? {
        // isCryptoSchemeSupported is checked first so the constructor is only tried for a reported
        // scheme. Constructor failures are logged and mapped to null, which callers treat as no
        // DRM.
        return if (MediaDrm.isCryptoSchemeSupported(uuid)) {
            try {
                MediaDrm(uuid)
            } catch (e: MediaDrmException) {
                // Unsupported by device
                Logger.log(decrypt(byteArrayOf(), byteArrayOf()) + e)
                null
            } catch (e: RuntimeException) {
                //shouldn't happen, but if it does, then treat as if DRM is not supported
                Logger.log(decrypt(byteArrayOf(), byteArrayOf()) + e)
                null
            }
        } else {
            null
        }
    }

    /**
     * Wraps MediaDrm.getPropertyString so an unknown key or a DRM failure yields null instead of
     * propagating.
     */
    private fun getPropertyString(mediaDrm: MediaDrm, key: String): String? {
        return try {
            mediaDrm.getPropertyString(key)
        } catch (e: RuntimeException) {
            Logger.log(decrypt(byteArrayOf(), byteArrayOf()) + e)
            null
        } catch (e: MediaDrmException) {
            Logger.log(decrypt(byteArrayOf(), byteArrayOf()) + e)
            null
        }
    }

    /**
     * A new HttpClient is created on each call, and FetchPublicIpCoroutine is launched on an
     * IO-scheduler scope with the activity passed in.
     */
    private fun getPublicIPOkHttp() {
        val httpClient = HttpClient()
        CoroutineLauncher.launch(ScopeFactory.create(Schedulers.IO), null, null, FetchPublicIpCoroutine(httpClient, this, null), 3)
    }

    companion object {
        // Decodes an obfuscated string constant
        private fun decrypt(data: ByteArray, key: ByteArray): String {
            xorInPlace(data, key)
            return String(data, Charsets.UTF_8).intern()
        }

        // XORs data with key in place, driven by a flattened state machine
        private fun xorInPlace(data: ByteArray, key: ByteArray) {
            var keyBytes: ByteArray? = null
            var index = 0
            var nextIndex = 0
            var state = -1850458006
            var target: ByteArray? = null
            while (true) {
                val shifted = state ushr 8
                var flag = 1
                val mixed = shifted - 1 - ((((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv()) or shifted)
                val selector = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
                state = -1396193641
                when (0xaebb822b.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1940167324 -> {
                        val current = keyBytes!![index]
                        val negated = 0 - current
                        // Uses the identity a - b = (a and b.inv()) - (a.inv() and b) with b = -c,
                        // so the stored byte is c minus -c, truncated to a byte; for c = 3 the
                        // result is 6.
                        keyBytes[index] = ((current.toInt() and negated.inv()).toByte() - (current.toInt().inv() and negated).toByte()).toByte()
                        state = 614229416
                        continue
                    }
                    -360299937 -> {
                        val value = keyBytes!![nextIndex].toDouble()
                        // Every comparison with NaN is false, so the nested expression always
                        // yields 1, flag stays 1, and this branch always sets state to 614229416.
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 427928065
                        }
                        if (flag != 0) {
                            state = 614229416
                        }
                        index = nextIndex
                        continue
                    }
                    399486784 -> return
                    585276366 -> {
                        // An empty data array clears flag, so the state stays at the default
                        // instead of the per-byte state 1985663266.
                        if (data.size <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) 1985663266 else -1396193641
                        target = data
                        keyBytes = key
                        nextIndex = 0
                        continue
                    }
                    1733787683 -> {
                        val dataByte = target!![index]
                        val keyByte = keyBytes!![index]
                        // (k + d) - 2 * (k and d) equals k xor d; for data 5 and key 3, 8 - 2 * 1
                        // gives 6, which is 5 xor 3.
                        target[index] = ((keyByte + dataByte).toByte() - (2 * (keyByte.toInt() and dataByte.toInt()).toByte()).toByte()).toByte()
                        // This equals index + 1: 0 gives 1 + 0, 1 gives 0 + 2, 2 gives 3 + 0, 3
                        // gives 2 + 2.
                        nextIndex = (index xor 1) + (index and 1) * 2
                        val next = nextIndex.toLong()
                        val size = target.size.toLong()
                        // A negative comparison result shifted right by 31 leaves bit 1, so the
                        // loop keeps processing bytes only while nextIndex is below the array
                        // size.
                        if (((if (next < size) -1 else if (next == size) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1985663266
                            continue
                        }
                    }
                    else -> {
                    }
                }
                state = -1396193641
            }
        }
    }
}
