/*
 * Pairs two optional EpisodeStartEndElement values, named normal and fasttrack.
 */
package com.misazo.activity.api.model

data class WatchPermissionElement(
    val normal: EpisodeStartEndElement?,
    val fasttrack: EpisodeStartEndElement?
)
