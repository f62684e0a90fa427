package com.misazo.player.data.model.sport.main

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The match a sport item or VOD belongs to.
 */
@Serializable
data class MatchInfo(
    @SerializedName("id") val id: Int?,
    @SerializedName("home_team") @SerialName("home_team") val homeTeam: TeamInfo?,
    @SerializedName("away_team") @SerialName("away_team") val awayTeam: TeamInfo?,
    @SerializedName("match_date") @SerialName("match_date") val matchDate: String?,
    @SerializedName("match_status") @SerialName("match_status") val matchStatus: String?,
    @SerializedName("competition_info") @SerialName("competition_info") val competitionInfo: CompetitionInfo? = null
)
