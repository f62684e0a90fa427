package com.misazo.player.data.model.sport.matchlive.next

import com.google.gson.annotations.SerializedName
import com.misazo.player.data.model.sport.main.CompetitionInfo
import com.misazo.player.data.model.sport.main.TeamInfo

/**
 * One match of the next/live match lists.
 */
data class MatchLiveNextData(
    @SerializedName("id") val id: Int?,
    @SerializedName("match_status") val matchStatus: String?,
    @SerializedName("competition_info") val competitionInfo: CompetitionInfo?,
    @SerializedName("home_team") val homeTeam: TeamInfo?,
    @SerializedName("away_team") val awayTeam: TeamInfo?,
    @SerializedName("match_date") val matchDate: String?,
    @SerializedName("thumbnail_url") val thumbnailUrl: String?,
    @SerializedName("content_type") val contentType: String?,
    @SerializedName("watch_tier_allowed") val watchTierAllowed: Boolean?,
    @SerializedName("is_studio") val isStudio: Boolean?,
    @SerializedName("tags") val tags: List<String>?
)
