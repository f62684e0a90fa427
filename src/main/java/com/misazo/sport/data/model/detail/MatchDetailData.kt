/*
 * Holds one match's detail record as decoded from JSON, with teams, scores, competition, status,
 * live window and thumbnail. Every property is nullable, so a key absent from the payload leaves
 * its value null rather than failing the decode. Gson's SerializedName annotations map the
 * snake_case keys onto the camelCase properties.
 */
package com.misazo.sport.data.model.detail

import com.misazo.player.data.model.sport.main.CompetitionInfo
import com.misazo.player.data.model.sport.main.TeamInfo
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Scores are plain integers, and all dates and times stay as raw strings that are never parsed
 * here.
 */
@Serializable
data class MatchDetailData(
    @SerializedName("away_score")
    val awayScore: Int?,
    @SerializedName("away_team")
    val awayTeam: TeamInfo?,
    @SerializedName("competition")
    val competition: String?,
    @SerializedName("competition_info")
    val competitionInfo: CompetitionInfo?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("home_score")
    val homeScore: Int?,
    @SerializedName("home_team")
    val homeTeam: TeamInfo?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("live_end_time")
    val liveEndTime: String?,
    @SerializedName("live_start_time")
    val liveStartTime: String?,
    @SerializedName("match_date")
    val matchDate: String?,
    @SerializedName("match_status")
    val matchStatus: String?,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String?
)
