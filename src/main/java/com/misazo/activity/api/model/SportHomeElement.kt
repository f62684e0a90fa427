/*
 * Describes one entry of a section; every property is nullable except track, which must always be
 * given as a TrackList list.
 */
package com.misazo.activity.api.model

/**
 * Fields for several kinds of entry share this class, so any group may be null; items nests
 * ProductElement, while team, match and competition_info nest further types.
 */
data class SportHomeElement(
    val id: Int?,
    val start: String?,
    val end: String?,
    val stream_url: String?,
    val description: String?,
    val home_team: SportHomeTeamElement?,
    val away_team: SportHomeTeamElement?,
    val competition: String?,
    val sport: String?,
    val title: String?,
    val type: String?,
    val items: List<ProductElement>?,

    val content_type: String?,

    val match_date: String?,
    val home_score: Int?,
    val away_score: Int?,
    val match_status: String?,
    val live_start_time: String?,
    val live_end_time: String?,
    val thumbnail_url: String?,
    val competition_info: SportCompetitionElement?,

    val created_at: String?,
    val match: SportMatchElement?,
    val team:TeamElement?,

    val category_display: String?,

    val duration: Int?,

    val track: List<TrackList>
)
