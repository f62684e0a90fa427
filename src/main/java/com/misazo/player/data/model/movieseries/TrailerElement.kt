/*
 * Gson fills one trailer entry from JSON; any missing key leaves its nullable field null.
 */
package com.misazo.player.data.model.movieseries

import com.google.gson.annotations.SerializedName

data class TrailerElement(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("streams")
    val streams: StreamData?
)
