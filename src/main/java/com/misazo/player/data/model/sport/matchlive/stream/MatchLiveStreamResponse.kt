/*
 * Carries a live match stream reply mapped by kotlinx.serialization from the JSON keys "data" and
 * "extra", either of which may be null.
 */
package com.misazo.player.data.model.sport.matchlive.stream

import com.misazo.player.data.model.sport.main.UpsellExtraModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MatchLiveStreamResponse(
    @SerialName("data")
    val data: MatchLiveStreamData?,
    @SerialName("extra")
    val extra: UpsellExtraModel?
)
