/*
 * Holds one subtitle entry that Gson fills from the JSON keys id, language and url.
 */
package com.misazo.player.data.model.movieseries

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a JSON key that is absent leaves its field null.
 */
data class SubtitleElement(
    @field:SerializedName("id") val id: Int?,
    @field:SerializedName("language") val language: String?,
    @field:SerializedName("url") val url: String?
)
