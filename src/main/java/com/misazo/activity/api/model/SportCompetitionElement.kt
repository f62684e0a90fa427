/*
 * Describes one sport competition by title, texts, tag, sport, banners, play window, name, logo
 * and slug, every field nullable.
 */
package com.misazo.activity.api.model

data class SportCompetitionElement(
    val id: Int?,
    val title: String?,
    val description: String?,
    val details: String?,
    val tag_id: String?,
    val sport: String?,
    val large_banner: String?,
    val small_banner: String?,
    val start_play: String?,
    val end_play: String?,
    val name: String?,
    val logo: String?,
    val slug: String?
)
