/*
 * Carries campaign-tracking fields: action, platform, package, member id, promo source and
 * campaign, and UTM source, medium and campaign.
 */
package com.misazo.activity.api.model

import com.google.gson.annotations.SerializedName

/**
 * Gson writes and reads package_name under the JSON key "package".
 */
data class TrackCampaignBody(
    val action: String?,
    val platform: String?,
    @SerializedName("package")
    val package_name: String?,
    val member_id: String?,
    val promo_source : String?,
    val promo_campaign : String?,
    val utm_source : String?,
    val utm_medium : String?,
    val utm_campaign : String?
)
