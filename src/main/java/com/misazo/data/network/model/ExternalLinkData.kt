package com.misazo.data.network.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, so a response missing either key still parses.
 */
@Serializable
data class ExternalLinkData(
    @SerializedName("label")
    val label: String?,
    @SerializedName("link")
    val link: String?
)
