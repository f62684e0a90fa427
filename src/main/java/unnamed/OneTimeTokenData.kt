/*
 * Carries a token and its expiry text under both kotlinx.serialization and Gson field names, with
 * equality, hashing and printing over both values.
 */
package unnamed

import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName

@Serializable
class OneTimeTokenData(
    @SerializedName("token") val token: String?,
    @SerializedName("expires_at") private val expiresAt: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OneTimeTokenData) return false

        if (token != other.token) return false
        if (expiresAt != other.expiresAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = token?.hashCode() ?: 0
        result = 31 * result + (expiresAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "OneTimeTokenData(token=$token, expiresAt=$expiresAt)"
}
