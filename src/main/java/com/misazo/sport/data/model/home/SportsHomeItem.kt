/*
 * Describes one entry of the sports home feed as a flat, immutable record read from JSON, with
 * Gson's SerializedName mapping each snake_case key to a camelCase property. Its fields cover
 * match details (teams, scores, status, live and postponement data), media (several image URLs,
 * thumbnail, duration, link) and nested lists (items, track), next to the content_type and
 * layout_type strings.
 */
package com.misazo.sport.data.model.home

import com.misazo.player.data.model.sport.main.CompetitionInfo
import com.misazo.player.data.model.sport.main.MatchInfo
import com.misazo.player.data.model.sport.main.TeamInfo
import com.misazo.ui.model.sport.Event2TrackDataModel
import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and none has a default, so readers must handle null for any key.
 * Timestamps such as created_at, match_date, live_start_time and postponed_date stay raw strings,
 * leaving parsing and time zones to whoever reads them. The competition name is kept as a plain
 * string beside the structured competitionInfo.
 */
@Serializable
data class SportsHomeItem(
    @SerializedName("away_score") val awayScore: Int?,
    @SerializedName("away_team") val awayTeam: TeamInfo?,
    @SerializedName("competition") val competition: String?,
    @SerializedName("content") val content: Content?,
    @SerializedName("content_type") val contentType: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("duration") val duration: Long?,
    @SerializedName("home_score") val homeScore: Int?,
    @SerializedName("home_team") val homeTeam: TeamInfo?,
    @SerializedName("id") val id: Int?,
    @SerializedName("image_landscape_url") val imageLandscapeUrl: String?,
    @SerializedName("image_link") val imageLink: ImageLink?,
    @SerializedName("image_portrait_url") val imagePortraitUrl: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("is_live") val isLive: Boolean?,
    @SerializedName("is_postponed") val isPostponed: Boolean?,
    @SerializedName("items") val items: List<MatchInfo>?,
    @SerializedName("layout_type") val layoutType: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("live_end_time") val liveEndTime: String?,
    @SerializedName("live_start_time") val liveStartTime: String?,
    @SerializedName("match") val matchInfo: MatchInfo?,
    @SerializedName("match_date") val matchDate: String?,
    @SerializedName("match_status") val matchStatus: String?,
    @SerializedName("postponed_date") val postponedDate: String?,
    @SerializedName("postponed_reason_display") val postponedReasonDisplay: String?,
    @SerializedName("team") val team: TeamInfo?,
    @SerializedName("thumbnail_url") val thumbnailUrl: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("competition_info") val competitionInfo: CompetitionInfo?,
    @SerializedName("category_display") val categoryDisplay: String?,
    @SerializedName("track") val track: List<Event2TrackDataModel>?
)
