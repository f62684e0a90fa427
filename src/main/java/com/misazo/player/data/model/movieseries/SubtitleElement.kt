package com.misazo.player.data.model.movieseries

import com.google.gson.annotations.SerializedName as JsonKey

data class SubtitleElement(
    @field:JsonKey("id") val id: Int?,
    @field:JsonKey("language") val language: String?,
    @field:JsonKey("url") val url: String?
)
