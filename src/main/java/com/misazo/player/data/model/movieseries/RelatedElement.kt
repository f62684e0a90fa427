package com.misazo.player.data.model.movieseries

import com.google.gson.annotations.SerializedName as JsonKey

data class RelatedElement(
    @JsonKey("id") val id: Int?,
    @JsonKey("title") val title: String?,
    @JsonKey("description") val description: String?,
    @JsonKey("kind") val kind: String?,
    @JsonKey("year") val year: Int?,
    @JsonKey("updated") val updated: String?,
    @JsonKey("poster") val poster: String?,
    @JsonKey("lposter") val lPoster: String?,
    @JsonKey("banner") val banner: String?,
    @JsonKey("url") val url: String?,
    @JsonKey("duration") val duration: Int?,
    @JsonKey("num_episodes") val numEpisodes: Int?,
    @JsonKey("watch_tier_allowed") val watchTierAllowed: Boolean?
)
