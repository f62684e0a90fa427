/*
 * Groups a channel's program items under a single date string, as parsed from the program
 * response.
 */
package com.misazo.livetv.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class LiveTVChannelProgramData(
    @SerializedName("date") val date: String?,
    @SerializedName("items") val items: List<LiveTVChannelProgramItem>?,
)
