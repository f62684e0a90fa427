/*
 * Maps a JSON object with name, slug and photo_url strings; Gson leaves any missing key null.
 */
package com.misazo.activity.api.model

import com.google.gson.annotations.SerializedName

data class ActorsElement(
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("photo_url")
    val photo_url: String?
)
