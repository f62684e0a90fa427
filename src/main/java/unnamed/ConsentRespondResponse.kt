/*
 * Decoded with kotlinx.serialization from an object whose "message" and "data" keys may hold null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConsentRespondResponse(
    @SerialName("message") val message: String?,
    @SerialName("data") val data: List<ConsentRespondItem>?,
)
