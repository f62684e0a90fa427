/*
 * Serializable model pairing a nullable date string with a nullable list of program entries.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.misazo.livetv.data.model.LiveTVChannelProgramData")
data class LiveTVChannelProgramData (
    @SerialName("date") val date: String?,
    @SerialName("items") val items: List<ProgramEntry>?
)
