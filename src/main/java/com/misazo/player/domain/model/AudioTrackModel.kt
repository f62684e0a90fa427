package com.misazo.player.domain.model

/** One audio track the TV sport player offers: the label shown, its language and MIME type (what is saved as the default). */
data class AudioTrackModel(
    val label: String,
    val language: String,
    val mimeType: String
)
