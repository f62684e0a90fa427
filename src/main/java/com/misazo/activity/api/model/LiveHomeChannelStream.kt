/*
 * Offers an hls entry and a dash entry, each nullable, so either may be missing.
 */
package com.misazo.activity.api.model

data class LiveHomeChannelStream (
        val hls: LiveHomeChannelStreamElement?,
        val dash: LiveHomeChannelStreamElement?
)
