/*
 * Holds a username and password, each tagged with an ihf key of the same name.
 */
package unnamed

import com.google.gson.annotations.SerializedName as ihf

data class PasswordLoginRequest(
    @ihf("username") val username: String,
    @ihf("password") val password: String
)
