/*
 * Decodes a JSON object whose channels array becomes a list of Channel values.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LiveTVHomeData(
    @SerialName("channels")
    val channels: List<Channel>
)
