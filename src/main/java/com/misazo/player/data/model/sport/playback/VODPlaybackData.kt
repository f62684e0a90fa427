/*
 * Holds one playback item's details, decoded by kotlinx.serialization, with its streams and
 * optional match and team info.
 */
package com.misazo.player.data.model.sport.playback

import com.misazo.player.data.model.Streams
import com.misazo.player.data.model.sport.main.MatchInfo
import com.misazo.player.data.model.sport.main.TeamInfo
import kotlinx.serialization.Serializable

/**
 * No property has a default, so under default Json settings every key must be present in the
 * input, though any value may be null.
 */
@Serializable
data class VODPlaybackData(
    val categoryDisplay: String?,
    val contentType: String?,
    val createdAt: String?,
    val duration: Int?,
    val id: Int?,
    val match: MatchInfo?,
    val streams: Streams?,
    val team: TeamInfo?,
    val thumbnailUrl: String?,
    val title: String?
)
