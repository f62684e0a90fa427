/*
 * Holds one match record; scores are nullable Ints, and competition details nest as a
 * SportCompetitionElement beside the plain competition string.
 */
package com.misazo.activity.api.model

data class SportMatchElement(
    val id: Int?,
    val match_date: String?,
    val home_score: Int?,
    val away_score: Int?,
    val match_status: String?,
    val live_start_time: String?,
    val live_end_time: String?,
    val thumbnail_url: String?,
    val competition: String?,
    val competition_info: SportCompetitionElement?,
    val created_at: String?
)
