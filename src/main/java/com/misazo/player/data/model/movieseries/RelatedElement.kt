/*
 * Holds one JSON item's fields as Gson maps them by the key named in each annotation, so no other
 * type is involved.
 */
package com.misazo.player.data.model.movieseries

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key arrives as null; JSON keys differ from Kotlin
 * names, as "lposter" to lPoster and "num_episodes" to numEpisodes.
 */
data class RelatedElement(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("kind") val kind: String?,
    @SerializedName("year") val year: Int?,
    @SerializedName("updated") val updated: String?,
    @SerializedName("poster") val poster: String?,
    @SerializedName("lposter") val lPoster: String?,
    @SerializedName("banner") val banner: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("duration") val duration: Int?,
    @SerializedName("num_episodes") val numEpisodes: Int?,
    @SerializedName("watch_tier_allowed") val watchTierAllowed: Boolean?
)
