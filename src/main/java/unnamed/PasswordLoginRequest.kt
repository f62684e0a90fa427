/*
 * Holds a username and password, each tagged with a SerializedName key of the same name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PasswordLoginRequest(
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String
)
