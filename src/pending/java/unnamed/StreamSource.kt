/*
 * Holds the optional auto stream list, mapped by both Gson and kotlinx serialization.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class StreamSource(
    @SerializedName("auto")
    val auto: List<StreamItem>?
)
