/*
 * Describes one test stream by its name, stream URL and DRM URL, and all three may be null.
 */
package com.misazo.activity.api.model

data class TestStreamElement(
    val name: String?,
    val stream_url: String?,
    val drm_url: String?
)
