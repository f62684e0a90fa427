/*
 * Serializable response holding a nullable "status" string and an optional ExpiringFormLink under
 * "data".
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatusPayload(
    @SerialName("status") val status: String?,
    @SerialName("data") val data: ExpiringFormLink?,
)
