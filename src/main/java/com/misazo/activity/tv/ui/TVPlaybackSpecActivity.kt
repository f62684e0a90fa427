/*
 * Builds a read-only report of the device's playback abilities and shows it on a TV screen. It
 * covers DRM security level and version, HDCP status, the default display's resolution label,
 * video encoder families, and HDR types. initViews must run first, because each query method then
 * writes its own bound text view. The MediaDrm opened for the report is kept in widevineDrm until
 * onDestroy releases it. D-pad key releases are fed to a PrivateTapStateMachine as digits 1 to 4.
 * When the sequence completes, the callback turns on admin test mode in Config and opens
 * TVPrivateStreamActivity.
 */
package com.misazo.activity.tv.ui

import android.annotation.SuppressLint
import android.graphics.Point
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaDrm
import android.media.MediaDrmException
import android.media.MediaFormat
import android.os.Bundle
import android.view.Display
import android.view.KeyEvent
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.mobile.ui.activity.MBWebViewActivity
import com.misazo.activity.util.HdcpUtils
import com.misazo.activity.util.PrivateTapStateMachine
import java.util.UUID

@SuppressLint("CustomSplashScreen")
class TVPlaybackSpecActivity : AppCompatActivity() {

    // call Variable
    private lateinit var mWidevineTextiew : TextView
    private lateinit var mVersionTextiew : TextView
    private lateinit var mMaximumPlaybackTextiew : TextView
    private lateinit var mSupportedHardwareTextiew : TextView
    private lateinit var mHDRCapabilitiesTextiew : TextView
    private lateinit var mHelpCenterButton : Button

    // DRM
    var HDRCapabilities : String? = null
    /**
     * Holds the DRM object so onDestroy can release it. It is null when the scheme is unsupported
     * or creation failed.
     */
    var widevineDrm: MediaDrm? = null
    /**
     * The two longs are the high and low 64 bits of the scheme identifier passed to
     * isCryptoSchemeSupported and the MediaDrm constructor.
     */
    val WIDEVINE_UUID: UUID = UUID(-1301668207276963122L, -6645017420763422227L)

    override fun onDestroy() {
        // Frees the native DRM resources. Setting the field to null keeps a later call from
        // releasing the same object twice.
        widevineDrm?.release()
        widevineDrm = null
        super.onDestroy()
    }

    // HardWare
    lateinit var AVCSupportHardware: String
    lateinit var VPSupportHardware: String

    // maximum
    lateinit var maximum : String

    // **** call PrivateTapStateMachine ****
    var mPrivateTapStateMachine: PrivateTapStateMachine? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_playback_spec)
        initViews()
        // Each query below fills one text view. They run after initViews because they write to its
        // lateinit views.
        getDataDRM()
        maximumPlayback()
        getSupportHardwareCode()
        HDRCapabilities()


        //  **** PrivateTapStateMachine
        mPrivateTapStateMachine = PrivateTapStateMachine(this, "11334242") {
            // A Successful Unlock Callback
            Toast.makeText(this, "Private mode enabled!", Toast.LENGTH_SHORT).show()
            // Sets the flag on the shared Config instance before starting the next screen, so that
            // screen already sees admin test mode on.
            Config.getInstanceRef().adminTestMode = true
            val intent = Intent(this, TVPrivateStreamActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    //    **** PrivateTapStateMachine ****


    }

    //  **** Override PrivateTapStateMachine ****
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Each direction maps to one digit for the state machine, and other keys are ignored.
        // super is always called, so default key handling still runs.
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> mPrivateTapStateMachine?.onTap(1)
            KeyEvent.KEYCODE_DPAD_RIGHT -> mPrivateTapStateMachine?.onTap(2)
            KeyEvent.KEYCODE_DPAD_DOWN -> mPrivateTapStateMachine?.onTap(3)
            KeyEvent.KEYCODE_DPAD_LEFT -> mPrivateTapStateMachine?.onTap(4)
        }
        return super.onKeyUp(keyCode, event)
    }
    //    **** PrivateTapStateMachine ****


    @SuppressLint("HardwareIds", "SetTextI18n", "WrongConstant")
    private fun initViews() {

        mWidevineTextiew = findViewById(R.id.tv_widevine_textiew)
        mVersionTextiew = findViewById(R.id.tv_version_textiew)
        mMaximumPlaybackTextiew = findViewById(R.id.tv_maximum_playback_textiew)
        mSupportedHardwareTextiew = findViewById(R.id.tv_supported_hardware_textiew)
        mHDRCapabilitiesTextiew = findViewById(R.id.tv_HDR_capabilities_textiew)
        mHelpCenterButton = findViewById(R.id.tv_help_center_button)

        mHelpCenterButton.setOnClickListener {
            val intent = Intent(this,MBWebViewActivity::class.java)
            // Passes a fixed FAQ address to MBWebViewActivity under its kUrl key.
            intent.putExtra( MBWebViewActivity.kUrl,"https://www.vendor.example/faq?apps=y")
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
        }
    }

    // 獲取DRM相關訊息
    @SuppressLint("SetTextI18n", "HardwareIds")
    private fun getDataDRM(){
        // On a null result DrmInfo is skipped, so the Widevine, version and HDCP views keep their
        // layout defaults.
        widevineDrm = getMediaDrm(WIDEVINE_UUID)
        if (widevineDrm != null) {
            DrmInfo(widevineDrm!!)
        }
    }
    private fun getMediaDrm(uuid: UUID): MediaDrm? {
        var mediaDrm: MediaDrm? = null
        // Creation is attempted only when the scheme is reported supported. Any MediaDrmException
        // or RuntimeException is swallowed, and the method returns null.
        if (MediaDrm.isCryptoSchemeSupported(uuid)) {
            try {
                mediaDrm = MediaDrm(uuid)
                return mediaDrm
            } catch (e: MediaDrmException) {
            } catch (e: RuntimeException) {
            }
        }
        return mediaDrm
    }

    private fun getPropertyString(mediaDrm: MediaDrm?, key: String): String? {
        var value: String? = null
        try {
            // A null mediaDrm makes the !! throw a NullPointerException. That is a
            // RuntimeException, so it is caught and null is returned.
            value = mediaDrm!!.getPropertyString(key)
        } catch (e: MediaDrmException) {
        } catch (e: RuntimeException) {
        }
        return value
    }

    @SuppressLint("SetTextI18n", "HardwareIds")
    private fun DrmInfo(mediaDrm: MediaDrm){
        val securityLevel: String? = getPropertyString(mediaDrm, "securityLevel")
        val version: String? = getPropertyString(mediaDrm, "version")
        // A null property value is joined as the text "null", for example "…: null".
        mWidevineTextiew.text = getString(R.string.widevine) + ": " + securityLevel
        mVersionTextiew.text = getString(R.string.device_version) + ": " + version

        // HDCP quality
        findViewById<TextView>(R.id.tv_hdcp_textview).text = HdcpUtils.getHdcpStatus(this)
    }

    // 獲取最大播放解析度
    private fun maximumPlayback(){
        // getSize gives the area available to the app, which can be smaller than the full panel.
        val display: Display = getWindowManager().getDefaultDisplay()
        val size = Point()
        display.getSize(size)
        val width = size.x
        val height = size.y

        // The label is chosen by height alone, except that a width of exactly 2048 overrides it to
        // "2K" and a width of exactly 4096 to "4K". For example, 1920x1080 gives "Full HD".
        when (height) {
            720 -> {
                maximum = "HD"
            }
            1080 -> maximum = "Full HD"
            1200 -> maximum = "WUXGA"
            2160 -> maximum = "UHD"
            4320 -> maximum = "8K UHD"
            5760 -> maximum = "10K"
            else -> maximum = "${width} x ${height}"
        }
        // These width checks run after the height match, so they win. For example, 4096x2160 first
        // becomes "UHD" and then "4K".
        if (width == 2048) {
            maximum = "2K"
        } else if (width == 4096) {
            maximum = "4K"
        }

        // text
        mMaximumPlaybackTextiew.text = getString(R.string.maximum_playback) + ":" + "\n" + maximum
    }
    // 獲取硬體碼
    private fun getSupportHardwareCode() {
        val list: Array<MediaCodecInfo> = MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos
        var AVC = false
        var AVCHigh = false
        var vp8Codec = false
        var VP9Codec = false
        for (info in list) {
            // Decoders are skipped, so only encoder support counts toward the flags.
            if (!info.isEncoder) {
                continue
            }
            val types: Array<String> = info.supportedTypes
            var i = 0
            while (i < types.size) {
                if (types[i].equals(MediaFormat.MIMETYPE_VIDEO_HEVC, ignoreCase = true)) {
                    // The HEVC type sets the flag named AVCHigh.
                    AVCHigh = true
                }
                if (types[i].equals(MediaFormat.MIMETYPE_VIDEO_AVC, ignoreCase = true)) {
                    AVC = true
                }
                if (types[i].equals(MediaFormat.MIMETYPE_VIDEO_VP8, ignoreCase = true)) {
                    vp8Codec = true
                }
                if (types[i].equals(MediaFormat.MIMETYPE_VIDEO_VP9, ignoreCase = true)) {
                    VP9Codec = true
                }
                i++
            }
        }

        // Each later assignment replaces the line instead of adding to it. A device with both AVC
        // and HEVC shows only the R.string.AVCHigh line, and VP9 likewise hides VP8. With AVC and
        // VP8 only, the result is ":\nAVC\nVP8".
        AVCSupportHardware = ""
        VPSupportHardware = ""
        if (AVC == true) AVCSupportHardware = "\nAVC"
        if (AVCHigh == true) AVCSupportHardware = "\n" + getString(R.string.AVCHigh)
        if (vp8Codec == true) VPSupportHardware = "\nVP8"
        if (VP9Codec == true) VPSupportHardware = "\n" + getString(R.string.VP9)

        // text
        mSupportedHardwareTextiew.text = getString(R.string.supported_hardware) + ":" + AVCSupportHardware + VPSupportHardware
    }

    // 獲取HDR類型
    private fun HDRCapabilities(){
        val display: Display = getWindowManager().getDefaultDisplay()
        val hdrCapabilities: Display.HdrCapabilities = display.hdrCapabilities
        val supportedHdrTypes: IntArray = hdrCapabilities.supportedHdrTypes
        // Starts as the "none" string. Each match in the loop overwrites it, so when both types
        // are reported, the one later in the array is shown.
        HDRCapabilities = getString(R.string.none)
        for (HDRTypes in supportedHdrTypes){
            // HDR10
            if (HDRTypes == 2) {
                HDRCapabilities = "HDR 10 - HEVC"
            }
            //                 HLG - HEVC
            if (HDRTypes == 3) {
                HDRCapabilities = "HLG - HEVC"
            }
        }

        //text
        mHDRCapabilitiesTextiew.text = getString(R.string.HDR_capabilities) + ":" + "\n" + HDRCapabilities
    }
}
