package com.misazo.activity.api.model

import retrofit2.http.Field

/**
 * Unlike the other bodies, all fields are non-null and must be supplied when it is built.
 */
data class TrackInAppPurchasedBody(
    val ad_id: String,
    val platform: String,
    @Field("package")
    val packageSKU: String,
)
