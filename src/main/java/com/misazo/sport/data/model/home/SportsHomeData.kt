/*
 * Holds one home-screen section read from JSON: its content type, layout, title, items and
 * see-more flag, each of which may be null.
 */
package com.misazo.sport.data.model.home

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SportsHomeData(
    @SerializedName("content_type")
    val contentType: String?,
    @SerializedName("items")
    val items: List<SportsHomeItem>?,
    @SerializedName("layout_type")
    val layoutType: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("can_see_more")
    val canSeeMore: Boolean?
)
