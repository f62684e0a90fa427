/*
 * JSON body for Gson that pairs a token with the chosen candidate_id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class OtpChooseAccountRequest(
    @SerializedName("token") val token: String,
    @SerializedName("candidate_id") val candidateId: String
)
