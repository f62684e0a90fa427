package com.misazo.player.data.model.sport.matchlive.stream

import com.google.gson.annotations.SerializedName
import com.misazo.player.data.model.Streams
import com.misazo.player.data.model.sport.main.TeamInfo
import kotlinx.serialization.Serializable

/**
 * A live match with its streams (sports/matches/{id}/streams).
 */
@Serializable
data class MatchLiveStreamData(
    @SerializedName("id") val id: Int?,
    @SerializedName("home_team") val homeTeam: TeamInfo?,
    @SerializedName("away_team") val awayTeam: TeamInfo?,
    @SerializedName("match_date") val matchDate: String?,
    @SerializedName("streams") val streams: Streams?
)
