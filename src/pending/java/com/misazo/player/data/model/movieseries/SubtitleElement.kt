package com.misazo.player.data.model.movieseries

import unnamed.JsonKey

data class SubtitleElement(
    @field:JsonKey("id") val id: Int?,
    @field:JsonKey("language") val language: String?,
    @field:JsonKey("url") val url: String?
)
