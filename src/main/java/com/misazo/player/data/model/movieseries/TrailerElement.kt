package com.misazo.player.data.model.movieseries

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field is nullable, so callers must handle a missing id, title or streams.
 */
data class TrailerElement(
    @JsonField("id")
    val id: Int?,
    @JsonField("title")
    val title: String?,
    @JsonField("streams")
    val streams: StreamData?
)
