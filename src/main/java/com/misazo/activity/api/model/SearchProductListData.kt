/*
 * Holds the fields of one search product entry, all nullable except num_episodes.
 */
package com.misazo.activity.api.model

data class SearchProductListData(
    val id: Int?,
    val title: String?,
    val description: String?,
    val kind: String?,
    val year: Int?,
    val rate: String?,
    val updated: String?,
    val poster: String?,
    val lposter: String?,
    val banner: String?,
    val url: String?,
    val duration: Int?,
    val num_episodes: Int
)
