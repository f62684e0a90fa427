/*
 * Gson maps a JSON response's "data" array into this trailer list, which stays null when the field
 * is absent.
 */
package com.misazo.player.data.model.movieseries

import com.google.gson.annotations.SerializedName

data class TrailersResponse(
    @field:SerializedName("data") val data: List<TrailerElement>?
)
