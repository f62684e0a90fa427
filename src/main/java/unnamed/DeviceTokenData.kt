/*
 * Holds a token with login and signup URLs, filled from the JSON fields named in the
 * SerializedName annotations. Equality, hashing and printing use all three values.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DeviceTokenData {
    @SerializedName("token")
    var token: String? = null
        /**
         * Outside this class the three values can be read but not assigned in Kotlin; Gson sets
         * the backing fields by reflection.
         */
        private set

    @SerializedName("login_url")
    var loginUrl: String? = null
        private set

    @SerializedName("signup_url")
    var signupUrl: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceTokenData) return false

        if (token != other.token) return false
        if (loginUrl != other.loginUrl) return false
        if (signupUrl != other.signupUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = token?.hashCode() ?: 0
        result = 31 * result + (loginUrl?.hashCode() ?: 0)
        result = 31 * result + (signupUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "DeviceTokenData(token=$token, loginUrl=$loginUrl, signupUrl=$signupUrl)"
}
