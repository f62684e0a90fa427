package com.misazo.data.network.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Parsed from API error bodies, or built from the HTTP status when parsing fails.
 */
@Serializable
data class ErrorBody(@SerializedName("error") val error: ErrorData?,
                     @SerializedName("message") val message: String?)
