package com.misazo.player.data.model.sport.matchlive.next

import com.google.gson.annotations.SerializedName

/**
 * The matches to offer after the one being watched (sports/matches/next).
 */
data class MatchLiveNextResponse(
    @SerializedName("data") val data: List<MatchLiveNextData>?,
    @SerializedName("has_next_page") val hasNextPage: Boolean? = null
)
