package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parent response: { "data": {...} }
 */
@Serializable
data class DetailResponse(
    @SerialName("data") val data: RawChild
)
