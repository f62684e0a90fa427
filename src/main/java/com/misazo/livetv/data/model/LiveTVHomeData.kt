/*
 * Wraps the home screen's channel list; unlike the other models, channels is declared non-null.
 */
package com.misazo.livetv.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class LiveTVHomeData(
    @SerializedName("channels") val channels: List<LiveTVHomeChannel>,
)
