/*
 * Asks the Widevine MediaDrm for its current and maximum HDCP level and turns them into a
 * localized status string. Any failure yields a localized error string instead.
 */
package com.misazo.activity.util

import android.content.Context
import android.media.MediaDrm
import androidx.media3.common.C
import com.misazo.activity.R
import java.util.UUID

object HdcpUtils {
    val WIDEVINE_UUID: UUID = C.WIDEVINE_UUID

    fun getHdcpStatus(context: Context): String {
        return try {
            // If this constructor throws, for example when the scheme is unsupported, the outer
            // catch returns the error string.
            val drm = MediaDrm(WIDEVINE_UUID)
            try {

            val level = drm.getPropertyString("hdcpLevel")
            val maxLevel = drm.getPropertyString("maxHdcpLevel")

            val levelText = when (level) {
                "unknown", "unsupported" ->
                    context.getString(R.string.hdcp_unsupported)
                "1" -> context.getString(R.string.hdcp_1)
                "2" -> context.getString(R.string.hdcp_2)
                "2.1" -> context.getString(R.string.hdcp_2_1)
                "2.2" -> context.getString(R.string.hdcp_2_2)
                "2.3" -> context.getString(R.string.hdcp_2_3)
                else -> context.getString(R.string.hdcp_generic, level)
            }

            context.getString(R.string.hdcp_success, levelText, maxLevel)
            } finally {
                // The finally block releases the MediaDrm even when a property read or string
                // lookup throws.
                drm.release()
            }

        } catch (e: Exception) {
            // A null localizedMessage is replaced with "unknown" so the format still gets an
            // argument.
            context.getString(R.string.hdcp_error, e.localizedMessage ?: "unknown")
        }
    }
}
