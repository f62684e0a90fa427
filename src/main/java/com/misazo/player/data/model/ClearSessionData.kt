/*
 * Holds a serializable pair of an optional Axinom response and an optional provider string.
 */
package com.misazo.player.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nullable fields without defaults accept JSON null, but by default their keys must still be
 * present.
 */
@Serializable
data class ClearSessionData(
    @SerialName("axinom_response")
    val axinomResponse: AxinomResponse?,
    @SerialName("provider")
    val provider: String?
)
