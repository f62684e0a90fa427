package com.misazo.player.data.model.movieseries

import com.google.gson.annotations.SerializedName as ihf

/**
 * Wraps the trailer list; callers must handle null data separately from empty.
 */
data class TrailersResponse(
    @field:ihf("data") val data: List<TrailerElement>?
)
