/*
 * Describes one channel with a required id, text, image URL, DRM settings and flags; only streams
 * may be null, so callers must check it before reading links.
 */
package com.misazo.activity.api.model

data class LiveHomeChannel (
        val id: Int,
        val title: String,
        val description: String,
        val image_url: String,
        val streams: LiveHomeChannelStream?,
        val display_logo: Boolean,
        val drm_enabled: Boolean,
        val drm_provider: String,
        val watch_tier_allowed: Boolean
)
