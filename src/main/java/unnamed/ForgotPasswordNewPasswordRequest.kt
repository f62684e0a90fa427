/*
 * Carries a token, a candidate id and two password strings under the keys shown; all four are
 * required and private.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ForgotPasswordNewPasswordRequest(
    @SerializedName("token")
    private val token: String,
    @SerializedName("candidate_id")
    private val candidateId: String,
    @SerializedName("password")
    private val password: String,
    @SerializedName("password2")
    private val password2: String,
)
