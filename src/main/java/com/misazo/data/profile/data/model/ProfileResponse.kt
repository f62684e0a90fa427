/*
 * Gson wrapper that maps the JSON "data" field to a ProfileElement.
 */
package com.misazo.data.profile.data.model

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("data")
    val `data`: ProfileElement
)
