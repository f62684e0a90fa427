/*
 * Gson request body pairing a token with a chosen candidate_id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class OtpChooseRequest(
    @field:SerializedName("token")        val token: String,
    @field:SerializedName("candidate_id") val candidate_id: String,
)
