/*
 * Carries an email and an accepted version, zero by default, under Gson's keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RegisterEmailRequest(
    @field:SerializedName("email") private val email: String,
    @field:SerializedName("accept_version") private val acceptVersion: Int = 0
)
