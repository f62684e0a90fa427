/*
 * Describes one scheduled program on a channel: times stay as unparsed strings, and every field is
 * nullable.
 */
package com.misazo.livetv.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * SerializedName keys give Gson the snake_case JSON names, while kotlinx.serialization reads the
 * Kotlin property names.
 */
@Serializable
data class LiveTVChannelProgramItem(
    @SerializedName("begin_time") val beginTime: String?,
    @SerializedName("channel_id") val channelId: Int?,
    @SerializedName("detail") val detail: String?,
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("image") val image: String?,
    @SerializedName("is_live") val isLive: Boolean?,
    @SerializedName("title") val title: String?,
)
