/*
 * Holds one entry as a flat record of values covering general media details, nested product, sub,
 * content and image-link elements, and sports match data with teams, match date and status, live
 * start and end times, competition info and a track list.
 */
package com.misazo.activity.api.model

import com.misazo.player.data.model.sport.main.CompetitionInfo
import com.misazo.player.data.model.sport.main.TeamInfo
import com.misazo.ui.model.sport.Event2TrackDataModel

/**
 * Every property is nullable, so callers must handle null for any field. Only kind and rate are
 * var and can be reassigned after construction, which also changes the generated equals and
 * hashCode.
 */
data class HomeItem(
    val id: Int?,
    val title: String?,
    val image_url: String?,
    val link: String?,
    val product: HomeProduct?,
    val second: Int?,
    val duration: Int?,
    val updated: String?,
    val sub: SubElement?,
    val description: String?,
    val year: Int?,
    val poster: String?,
    val banner: String?,
    val logo: String?,
    val url: String?,
    var kind: String?,
    var rate: String?,
    val promo: String?,
    val latest_ep: Int?,
    val slug: String?,
    val stream_url: String?,
    val thumbnail: String?,
    val image_portrait_url: String?,
    val content: ContentElement?,
    val image_link: ImageLinkElement?,
    val thumbnail_url : String?,
    val home_team: TeamInfo?,
    val away_team: TeamInfo?,
    val match_date: String?,
    val match_status: String?,
    val live_start_time: String?,
    val live_end_time: String?,
    val competition_info: CompetitionInfo?,
    val track: List<Event2TrackDataModel>?
)
