package com.misazo.player.data.repository

import com.misazo.player.data.datasource.local.PlayerConfigLocalDataSource

/**
 * Every setting is stored only through the local config source; nothing is cached here.
 */
class PlayerRepositoryImpl(
    private val configLocalDataSource: PlayerConfigLocalDataSource,
) : PlayerRepository {

    override fun saveDefaultMovieSubtitleLanguage(languageValue: String) {
        configLocalDataSource.saveDefaultMovieSubtitleLanguage(languageValue = languageValue)
    }

    /**
     * Speed is passed through unchanged.
     */
    override fun saveDefaultPlaybackSpeed(speedValue: Float) {
        configLocalDataSource.savePlaybackSpeed(speed = speedValue)
    }

}
