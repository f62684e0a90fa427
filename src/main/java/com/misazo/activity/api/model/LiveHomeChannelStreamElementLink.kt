/*
 * Holds a link and a bitrate as nullable strings; the bitrate stays text, not a number.
 */
package com.misazo.activity.api.model

data class LiveHomeChannelStreamElementLink (
        val link: String?,
        val bitrate: String?
)
