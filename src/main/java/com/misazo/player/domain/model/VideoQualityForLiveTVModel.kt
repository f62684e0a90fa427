package com.misazo.player.domain.model

/** The live TV player's current quality (a video height) and the quality labels its stream offers. */
data class VideoQualityForLiveTVModel(
    val videoQuality: Int,
    val videoQualityList: List<String>
)
