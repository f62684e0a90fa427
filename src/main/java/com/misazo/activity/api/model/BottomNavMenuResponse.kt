/*
 * Wraps a single nullable NavItemElement under the JSON key "data".
 */
package com.misazo.activity.api.model

import com.google.gson.annotations.SerializedName

data class BottomNavMenuResponse (
    @SerializedName("data") val data: NavItemElement?
)
