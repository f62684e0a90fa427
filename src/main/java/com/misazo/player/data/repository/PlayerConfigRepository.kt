/*
 * Contract for reading and saving four player defaults: video quality, playback speed, sport audio
 * language and the mute flag.
 */
package com.misazo.player.data.repository

interface PlayerConfigRepository {
    fun getDefaultVideoQuality(): Int
    fun saveDefaultVideoQuality(qualityValue: Int)

    fun getDefaultPlaybackSpeed(): Float
    fun saveDefaultPlaybackSpeed(speedValue: Float)

    fun getDefaultSportAudioLanguage(): String
    fun saveDefaultSportAudioLanguage(languageValue: String)

    fun getPlayerMuteFlag(): Boolean
    fun savePlayerMuteFlag(isMute: Boolean)
}
