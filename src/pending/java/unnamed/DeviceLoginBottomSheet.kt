/*
 * Shows a QR device-login prompt and approves the scanned login. updateURL takes the token from a
 * query parameter of the scanned URL, keeps it in mToken, and, once the view exists, fills the
 * title and description and makes the visit-link text call allowDeviceLogin. That sends the kept
 * token to AccountApi.allowDevice. Success dismisses the sheet and finishes the host activity, and
 * failure shows a toast. Both callbacks first check that the activity is still present and not
 * finishing.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.nio.charset.StandardCharsets

class DeviceLoginBottomSheet : BottomSheetDialogFragment() {

    /**
     * Holds the token from the last updateURL call, or an empty string when the URL had no such
     * parameter. It is sent later by allowDeviceLogin.
     */
    private var mToken: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(ResourceIds.bottom_sheet_barcode_data, container, false)
    }

    /**
     * Can be called before the view exists. The token is still stored, but the texts and click
     * listener are only set if the view is already inflated.
     */
    fun updateURL(url: String) {
        val token: String? = this.parseToken(url)
        // A missing parameter is stored as an empty string, so allowDeviceLogin still runs and
        // passes that empty token.
        if (token == null) {
            mToken = ""
        } else {
            mToken = token
        }
        val logger = Logger4.instance
        val format = xorDecrypt(byteArrayOf(), byteArrayOf())
        // The login token itself is not written to the log
        logger.log(
            MessageFormatter2.format(
                format,
                "***"
            )
        )
        val view = view
        if (view != null) {
            val tvTitle = view.findViewById<TextView>(ViewIds.text_view_title)
            tvTitle?.setText(getString(StringResources.tv_login_sign_in_qr))
            val tvDesc = view.findViewById<TextView>(ViewIds.text_view_desc)
            tvDesc?.setText(getString(StringResources.allow_device_login_with_qr))
            val tvVisitLink = view.findViewById<TextView>(ViewIds.text_view_visit_link)
            tvVisitLink.setOnClickListener {this.allowDeviceLogin()}
        }
    }

    private fun allowDeviceLogin() {
        val logger = Logger4.instance
        val format = xorDecrypt(byteArrayOf(), byteArrayOf())
        // The login token itself is not written to the log
        logger.log(
            MessageFormatter2.format(
                format,
                "***"
            )
        )
        // The token is read when the link is tapped, so a later updateURL call replaces what gets
        // sent.
        AccountApi.allowDevice(
            requireActivity(),
            mToken,
            { this.onAllowSuccess() },
            { code, message ->
                this.onAllowFailed(
                    code,
                    message
                )
            }
        )
    }

    private fun onAllowSuccess() {
        val activity = activity
        // The callback may arrive after the user has left the screen, so nothing is done if the
        // activity is gone or finishing.
        if (activity != null && !activity.isFinishing) {
            val logger = Logger4.instance
            val tag = xorDecrypt(byteArrayOf(), byteArrayOf())
            logger.log(tag)
            dismiss()
            // The activity is read again after dismiss() rather than reusing the earlier value.
            val activity2 = this.activity
            if (activity2 != null) {
                activity2.finish()
            }
        }
    }

    private fun onAllowFailed(code: Int, message: String) {
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            val logger = Logger4.instance
            val tag = xorDecrypt(byteArrayOf(), byteArrayOf())
            logger.log(LogMessages.error(code, tag))
            Toast.makeText(
                requireActivity(),
                StringResources.login_failed,
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    private fun parseToken(url: String): String? {
        val uri = Uri.parse(url)
        val tag = xorDecrypt(byteArrayOf(), byteArrayOf())
        // getQueryParameter returns null when the URL lacks this parameter, and updateURL treats
        // that null as an empty token.
        return uri.getQueryParameter(tag)
    }

    // XORs the data with the key in place and returns it as an interned UTF-8 string
    private fun xorDecrypt(data: ByteArray, key: ByteArray): String {
        for (i in data.indices) {
            // Overwrites data in place. The key must be at least as long as the data, or indexing
            // it throws.
            data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
        }
        return String(data, StandardCharsets.UTF_8).intern()
    }
}
