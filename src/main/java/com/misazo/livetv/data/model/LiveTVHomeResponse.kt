/*
 * Envelope holding the live TV home payload, read from the JSON "data" key.
 */
package com.misazo.livetv.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class LiveTVHomeResponse(
    @SerializedName("data")
    val data: LiveTVHomeData,
)
