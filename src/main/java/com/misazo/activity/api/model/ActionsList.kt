/*
 * Carries a label, an icon string and a nested LinkData that Gson maps from JSON, each nullable.
 */
package com.misazo.activity.api.model

import com.google.gson.annotations.SerializedName

data class ActionsList(
    @SerializedName("label")
    val label: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("link")
    val link: LinkData?
)
