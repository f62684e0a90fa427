/*
 * Holds one upcoming entry's fields as read from an API payload.
 */
package com.misazo.activity.api.model

/**
 * Every property is nullable, so callers must handle any field being missing.
 */
data class UpcomingData(
    val id: Int?,
    val title: String?,
    val description: String?,
    val kind: String?,
    val year: Int?,
    val rate: String?,
    val updated: String?,
    val poster: String?,
    val banner: String?,
    val promo: String?,
    val url: String?,
    val duration: Int?,
    val num_episodes: Int?,
    val trailer: TrailerElement?,
    val has_reminder: String?,
    val start_at: String?
)
