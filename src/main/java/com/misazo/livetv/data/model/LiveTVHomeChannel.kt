/*
 * Describes one live TV channel on the home screen, combining display text and logo flag, DRM
 * settings, viewing permission and a Streams object from the player module.
 */
package com.misazo.livetv.data.model

import com.misazo.player.data.model.Streams
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so consumers must handle a missing id, title or streams.
 */
@Serializable
data class LiveTVHomeChannel(
    @SerializedName("description") val description: String?,
    @SerializedName("display_logo") val displayLogo: Boolean?,
    @SerializedName("drm_enabled") val drmEnabled: Boolean?,
    @SerializedName("drm_provider") val drmProvider: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("streams") val streams: Streams?,
    @SerializedName("title") val title: String?,
    @SerializedName("view_permission") val viewPermission: String?,
    @SerializedName("watch_tier_allowed") val watchTierAllowed: Boolean?,
)
