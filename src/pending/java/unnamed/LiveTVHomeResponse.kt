/*
 * Response wrapper whose single non-null field is read from the JSON key "data".
 */
package unnamed

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

    @Serializable
    data class LiveTVHomeResponse(
        @SerializedName(value = "data") val data: LiveTVHomeData,
    )
