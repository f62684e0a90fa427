/*
 * Holds four subtitle appearance settings, each kept as an unparsed string.
 */
package com.misazo.player.data.model.subtitle

data class SubtitleStyle(
    val textColor: String,
    val backgroundColor: String,
    val edgeType: String,
    val fontSize: String
)
