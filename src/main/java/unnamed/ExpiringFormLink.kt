/*
 * Models a form link and its expiry as nullable strings, mapped to snake_case serialized keys.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExpiringFormLink(
    @SerialName("expires_in")
    val expiresIn: String?,

    @SerialName("expires_at")
    val expiresAt: String?,

    @SerialName("form_url")
    val formUrl: String?,
)
