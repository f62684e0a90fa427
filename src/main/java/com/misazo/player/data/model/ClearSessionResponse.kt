/*
 * Holds a JSON payload with a list of data items, a status string and a message, decoded with
 * kotlinx.serialization.
 */
package com.misazo.player.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so explicit JSON nulls decode without error.
 */
@Serializable
data class ClearSessionResponse(
    @SerialName("data")
    val data: List<ClearSessionData>?,
    @SerialName("status")
    val status: String?,
    @SerialName("message")
    val message: String?
)
