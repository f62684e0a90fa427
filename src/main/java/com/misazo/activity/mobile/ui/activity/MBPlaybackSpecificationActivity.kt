/*
 * Reads the device's playback capabilities and shows each on its own label: the Widevine security
 * level and version, a resolution name for the high-quality camcorder profile, which video
 * encoders the codec list offers, and the display's HDR types. onCreate binds the views first and
 * then runs each probe once, in a fixed order. Each probe writes only its own TextView. The
 * MediaDrm opened for the Widevine query stays in a field until onDestroy releases it. A help
 * button opens MBWebViewActivity on an FAQ page.
 */
package com.misazo.activity.mobile.ui.activity

import android.content.Intent
import android.media.CamcorderProfile
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaDrm
import android.media.MediaDrmException
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.misazo.activity.R
import java.util.UUID

class MBPlaybackSpecificationActivity : AppCompatActivity() {

    private lateinit var mToolbar: Toolbar
    private lateinit var mWidevineTextiew: TextView
    private lateinit var mVersionTextiew: TextView
    private lateinit var mSystemIDTextiew: TextView
    private lateinit var mMaximumPlaybackTextiew: TextView
    private lateinit var mSupportedHardwareTextiew: TextView
    private lateinit var mHDRCapabilitiesTextiew: TextView
    private lateinit var mHelpCenterButton: Button
    /**
     * Scheme UUID built from its most- and least-significant 64 bits; used both to check scheme
     * support and to open the MediaDrm.
     */
    val WIDEVINE_UUID = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
    /**
     * Null when the scheme is unsupported or opening failed; otherwise kept until onDestroy
     * releases it.
     */
    var widevineDrm: MediaDrm? = null

    /**
     * Assigned by maximumPlayback only when the profile height is 720, 1080, 1440 or 2160.
     */
    lateinit var maximum: String

    /**
     * Each value starts with a newline, so the codec names stack one per line under the heading;
     * if nothing matches, the heading shows alone.
     */
    var AVCSupportHardware: String = ""
    var VPSupportHardware: String = ""
    var HDRCapabilities: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_playback_specification)

        // initViews must run before the probes, because every probe writes to a TextView bound
        // there.
        initViews()
        getDataDRM()
        maximumPlayback()
        getSupportHardwareCode()
        HDRCapabilities()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super so the finishing activity uses these animations instead of the default
        // ones.
        overridePendingTransition(R.anim.scale_up, R.anim.slide_out_exit)
    }

    override fun onDestroy() {
        // Frees the DRM object; setting the field to null means a second pass through here does
        // nothing.
        widevineDrm?.release()
        widevineDrm = null
        super.onDestroy()
    }

    private fun initViews() {
        mToolbar = findViewById(R.id.mb_playback_tool_bar)
        // Must come before supportActionBar is read; the up arrow then goes through
        // onSupportNavigateUp to onBackPressed.
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mToolbar.title = getString(R.string.playback_specification)
        mWidevineTextiew = findViewById(R.id.mb_widevine_textiew)
        mVersionTextiew = findViewById(R.id.mb_version_textiew)
        mSystemIDTextiew = findViewById(R.id.mb_system_id_textiew)
        mMaximumPlaybackTextiew = findViewById(R.id.mb_maximum_playback_textiew)
        mSupportedHardwareTextiew = findViewById(R.id.mb_supported_hardware_textiew)
        mHDRCapabilitiesTextiew = findViewById(R.id.mb_HDR_capabilities_textiew)
        mHelpCenterButton = findViewById(R.id.mb_help_center_button)
        mHelpCenterButton.setOnClickListener {
            val intent = Intent(this, MBWebViewActivity::class.java)
            // The page address travels in the kUrl extra that MBWebViewActivity reads.
            intent.putExtra(MBWebViewActivity.kUrl, "https://www.vendor.example/faq?apps=y")
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
        }
    }

    /**
     * Returns null both when the scheme is unsupported and when the constructor throws, so the
     * caller needs only a null check.
     */
    private fun getMediaDrm(uuid: UUID): MediaDrm? {
        var ret: MediaDrm? = null
        if (MediaDrm.isCryptoSchemeSupported(uuid)) {
            try {
                ret = MediaDrm(uuid)
            } catch (t: MediaDrmException) {
                // ignore
            } catch (e: RuntimeException) {
                // ignore
            }
        }
        return ret
    }

    /**
     * Any MediaDrm or runtime exception gives null, which the string templates in DrmInfo then
     * print as "null".
     */
    private fun getPropertyString(mediaDrm: MediaDrm, key: String): String? {
        var ret: String? = null
        try {
            ret = mediaDrm.getPropertyString(key)
        } catch (t: MediaDrmException) {
            // ignore
        } catch (e: RuntimeException) {
            // ignore
        }
        return ret
    }

    private fun DrmInfo(mediaDrm: MediaDrm) {
        // Read by key string because no named constant is used for the security level.
        val securityLevel: String? = getPropertyString(mediaDrm, "securityLevel")
        val version: String? = getPropertyString(mediaDrm, MediaDrm.PROPERTY_VERSION)
        mWidevineTextiew.text = "${getString(R.string.widevine)}: $securityLevel"
        mVersionTextiew.text = "${getString(R.string.device_version)}: $version"
    }

    private fun getDataDRM() {
        widevineDrm = getMediaDrm(WIDEVINE_UUID)
        // When this is null, both Widevine labels keep whatever text the layout gives them.
        if (widevineDrm != null) {
            DrmInfo(widevineDrm!!)
        }
    }

    private fun maximumPlayback() {
        try {
            // Any exception from the profile lookup or the label update empties the label instead
            // of failing onCreate.
            val cpHigh: CamcorderProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH)
            // Example: a high profile 1080 pixels tall gives "<maximum_playback text>:" followed
            // by "Full HD" on the next line.
            when (cpHigh.videoFrameHeight) {

                720 -> maximum = "HD"
                1080 -> maximum = "Full HD"
                1440 -> maximum = "QHD"
                2160 -> maximum = "UHD"
            }
            mMaximumPlaybackTextiew.text = "${getString(R.string.maximum_playback)}:\n" + maximum
        } catch (e: Exception) {
            mMaximumPlaybackTextiew.text = ""
        }
    }


    private fun getSupportHardwareCode() {
        // REGULAR_CODECS leaves out codecs meant only for special uses, such as tunneled playback.
        val mMCL: MediaCodecList = MediaCodecList(MediaCodecList.REGULAR_CODECS)
        val mCIs: Array<MediaCodecInfo> = mMCL.codecInfos
        var isSupportedHEVC = 0
        var isSupportedAVC = 0
        var isSupportedVP8 = 0
        var isSupportedVP9 = 0
        for (mCI in mCIs) {
            // Only encoders are checked; each flag goes to 1 on its first match, and later matches
            // change nothing.
            if (mCI.isEncoder) {
                for (mediaType in mCI.supportedTypes) {
                    if (mediaType.equals("video/hevc", ignoreCase = true)) {
                        isSupportedHEVC = 1
                    }
                    if (mediaType.equals("video/avc", ignoreCase = true)) {
                        isSupportedAVC = 1
                    }
                    if (mediaType.equals("video/x-vnd.on2.vp8", ignoreCase = true)) {
                        isSupportedVP8 = 1
                    }
                    if (mediaType.equals("video/x-vnd.on2.vp9", ignoreCase = true)) {
                        isSupportedVP9 = 1
                    }
                }
            }
        }
        if (isSupportedAVC == 1) {
            AVCSupportHardware = "\nAVC"
        }

        if (isSupportedHEVC == 1) {
            // When HEVC is found, this replaces "\nAVC" rather than adding to it; VP9 replaces VP8
            // below in the same way. Example: AVC, VP8 and VP9 give the heading, "AVC", then the
            // VP9 text.
            AVCSupportHardware = "\n" + getString(R.string.AVCHigh)
        }
        if (isSupportedVP8 == 1) {
            VPSupportHardware = "\nVP8"
        }
        if (isSupportedVP9 == 1) {
            VPSupportHardware = "\n" + getString(R.string.VP9)
        }
        mSupportedHardwareTextiew.text =
            "${getString(R.string.supported_hardware)}:$AVCSupportHardware$VPSupportHardware"
    }

    private fun HDRCapabilities() {
        try {
            // Any exception while reading the display's HDR types empties the label.
            val supportedHdrTypes = windowManager.defaultDisplay.hdrCapabilities.supportedHdrTypes
            // Stays as the "none" text when the display reports no types or only unmatched ones.
            HDRCapabilities = getString(R.string.none)
            // When both type 2 and type 3 are listed, whichever comes later in the array sets the
            // label.
            for (temp in supportedHdrTypes) {
                //ignore Dolby_Vision
                if (temp == 2) {
                    HDRCapabilities = "HDR 10 - HEVC"
                }
                if (temp == 3) {
                    HDRCapabilities = "HLG - HEVC"
                }
            }
            mHDRCapabilitiesTextiew.text =
                "${getString(R.string.HDR_capabilities)}:\n$HDRCapabilities"
        } catch (e: Exception) {
            mHDRCapabilitiesTextiew.text = ""
        }

    }

}
