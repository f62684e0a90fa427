/*
 * Holds a video format's name, dimensions and bitrate as one value.
 */
package com.misazo.player.domain.model

/**
 * Omitted height, width or bitrate default to Int.MAX_VALUE.
 */
data class VideoFormat(
    val name: String = "",
    val height: Int = Int.MAX_VALUE,
    val width: Int = Int.MAX_VALUE,
    val bitrate: Int = Int.MAX_VALUE
);
