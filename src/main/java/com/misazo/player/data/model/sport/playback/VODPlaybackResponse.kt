/*
 * Holds a VOD playback reply decoded from the JSON keys "data" and "extra".
 */
package com.misazo.player.data.model.sport.playback

import com.misazo.player.data.model.sport.main.UpsellExtraModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, so callers must handle a null payload or upsell extra.
 */
@Serializable
data class VODPlaybackResponse(
    @SerialName("data") val data: VODPlaybackData?,
    @SerialName("extra") val extra: UpsellExtraModel?
)
