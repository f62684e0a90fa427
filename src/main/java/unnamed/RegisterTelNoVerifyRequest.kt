/*
 * Gson body pairing an integer ref with a code string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RegisterTelNoVerifyRequest (
    @SerializedName("ref") val ref: Int,
    @SerializedName("code") val code: String
)
