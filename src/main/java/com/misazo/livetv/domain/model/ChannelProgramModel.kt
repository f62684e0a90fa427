/*
 * Holds one broadcast slot: a display time range, title, description and live flag.
 */
package com.misazo.livetv.domain.model

data class ChannelProgramModel(
    val time: String,
    val title: String,
    val description: String,
    val isLive: Boolean
)
