/*
 * Groups an episode's fields; every property is nullable.
 */
package com.misazo.activity.api.model

/**
 * Only streams and availability are var, so callers may reassign them after construction.
 */
data class EpisodeElement(
    val id: Int?,
    val title: String?,
    val duration: Int?,
    val episode: Int?,
    val thumbnail: String?,
    val watch_tier_allowed: Boolean?,
    val progress: ProgressElement?,
    var streams: StreamData?,
    var availability: AvailabilityElement?,
    val has_th_audio: Boolean?,
    val has_original_audio: Boolean?,
    val fasttrack: EpisodeFastTrackElement?,
    val name: String?
)
