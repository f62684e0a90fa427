/*
 * Holds descriptive extras for a content item. The top-ten flag is a Boolean, while the rate is
 * kept as a string rather than a number.
 */
package com.misazo.sport.data.model.home

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class Meta(
    @SerializedName("is_top10")
    val isTop10: Boolean?,
    @SerializedName("keywords")
    val keywords: List<String>?,
    @SerializedName("rate")
    val rate: String?,
    @SerializedName("title_type")
    val titleType: String?
)
