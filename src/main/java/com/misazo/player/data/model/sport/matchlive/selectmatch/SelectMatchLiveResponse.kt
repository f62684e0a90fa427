package com.misazo.player.data.model.sport.matchlive.selectmatch

import com.google.gson.annotations.SerializedName
import com.misazo.player.data.model.sport.matchlive.next.MatchLiveNextData

/**
 * The live matches to switch to from the player (sports/matches/live).
 */
data class SelectMatchLiveResponse(
    @SerializedName("data") val data: List<MatchLiveNextData>?
)
