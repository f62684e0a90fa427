/*
 * Gson maps the JSON fields status, message and data onto this QR login reply, and any of them can
 * be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class QrLoginResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: OtpData?
)
