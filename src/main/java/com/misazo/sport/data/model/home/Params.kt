/*
 * Holds the identifiers an ImageLink carries. The slug property is read from the image_link key,
 * not from a key named slug.
 */
package com.misazo.sport.data.model.home

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class Params(
    @SerializedName("product_id")
    val productId: Int?,
    @SerializedName("match_id")
    val matchId: Int?,
    @SerializedName("image_link")
    val slug: String?
)
