/*
 * Serializable wrapper mapping the JSON key "default" to nullable stream data; an explicit null
 * decodes as null.
 */
package com.misazo.player.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StreamsData(
    @SerialName("default") val default: DefaultStreamData?
)
