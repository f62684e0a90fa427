package com.misazo.player.data.model.movieseries

import com.google.gson.annotations.SerializedName

/**
 * The titles related to a product (products/{id}/related).
 */
data class RelatedResponse(
    @SerializedName("data") val data: List<RelatedElement>?
)
