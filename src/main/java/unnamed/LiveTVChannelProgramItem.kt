/*
 * Describes one program of a live TV channel as JSON fields, each of them nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization ignores Gson's SerializedName, so it reads the camelCase property names
 * while Gson reads the snake_case keys.
 */
@Serializable
data class LiveTVChannelProgramItem(
    @SerializedName("begin_time")
    val beginTime: String?,
    @SerializedName("channel_id")
    val channelId: Int?,
    @SerializedName("detail")
    val detail: String?,
    @SerializedName("end_time")
    val endTime: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("is_live")
    val isLive: Boolean?,
    @SerializedName("title")
    val title: String?
)
