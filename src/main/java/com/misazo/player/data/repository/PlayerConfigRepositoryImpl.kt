/*
 * Implements the player settings contract by passing each getter and saver straight to the local
 * data source. Only video quality is translated: it is read from, and written into, the height of
 * a stored default format.
 */
package com.misazo.player.data.repository

import com.misazo.player.data.datasource.local.PlayerConfigLocalDataSource

class PlayerConfigRepositoryImpl(
    private val localDataSource: PlayerConfigLocalDataSource
) : PlayerConfigRepository {

    override fun getDefaultVideoQuality(): Int {
        return localDataSource.defaultVideoFormat.height
    }

    /**
     * Read-modify-write: copies the current stored default format and replaces only its height, so
     * its other fields survive. For example, quality 720 saves the existing format with height
     * 720.
     */
    override fun saveDefaultVideoQuality(qualityValue: Int) {
        localDataSource.saveDefaultFormat(localDataSource.defaultVideoFormat.copy(height = qualityValue))
    }

    override fun getDefaultPlaybackSpeed(): Float {
        return localDataSource.playbackSpeed
    }

    override fun saveDefaultPlaybackSpeed(speedValue: Float) {
        localDataSource.savePlaybackSpeed(speedValue)
    }

    override fun getDefaultSportAudioLanguage(): String {
        return localDataSource.defaultSportAudioLanguage
    }

    override fun saveDefaultSportAudioLanguage(languageValue: String) {
        localDataSource.saveDefaultSportAudioLanguage(languageValue)
    }

    override fun getPlayerMuteFlag(): Boolean {
        return localDataSource.playerMuteFlag
    }

    override fun savePlayerMuteFlag(isMute: Boolean) {
        localDataSource.savePlayerMuteFlag(isMute)
    }
}
