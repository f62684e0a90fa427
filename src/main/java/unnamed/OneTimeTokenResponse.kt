/*
 * Serializable envelope mapping the serialized key "data" to a nullable OneTimeTokenData.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OneTimeTokenResponse(
    @SerialName("data")
    val data: OneTimeTokenData?
)
