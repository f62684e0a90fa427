/*
 * Holds a non-nullable ad id, platform and SKU for an in-app purchase, and Gson maps packageSKU to
 * the JSON key "package".
 */
package com.misazo.activity.api.model

import com.google.gson.annotations.SerializedName

data class TrackInAppPurchasedBody(
    val ad_id: String,
    val platform: String,
    @SerializedName("package")
    val packageSKU: String,
)
