/*
 * Top-level program response, whose nullable data list holds dated groups of program items.
 */
package com.misazo.livetv.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class LiveTVChannelProgramResponse(
    @SerializedName("data") val data: List<LiveTVChannelProgramData>?,
)
