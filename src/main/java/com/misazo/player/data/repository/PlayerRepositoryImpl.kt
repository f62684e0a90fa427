/*
 * Lets the player end DRM sessions through the remote source and read or write playback
 * preferences through the local config source. Each of the two clearing methods wraps one remote
 * call in a cold flow that emits one result on the injected dispatcher, which defaults to IO.
 * Preference getters and setters delegate directly and keep no cache, so every read returns
 * whatever the local source holds at that moment.
 */
package com.misazo.player.data.repository

import com.misazo.player.data.datasource.local.PlayerConfigLocalDataSource
import com.misazo.player.data.datasource.remote.StreamsRemoteDataSource
import com.misazo.player.data.model.ClearSessionResponse
import com.misazo.player.data.model.subtitle.SubtitleStyle
import com.misazo.player.domain.model.VideoFormat
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.misazo.data.network.model.ResultState as ApiResult
/**
 * Implementación del repositorio de reproducción
 * Maneja la limpieza de sesiones DRM
 */
class PlayerRepositoryImpl(
    private val configLocalDataSource: PlayerConfigLocalDataSource,
    private val remoteDataSource: StreamsRemoteDataSource,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PlayerRepository {

    /**
     * Nothing is requested until the flow is collected, and each new collection repeats the remote
     * call; flowOn moves only the upstream work onto the dispatcher.
     */
    override fun clearDrmSession(): Flow<ApiResult<ClearSessionResponse>> = flow {
        // The result is emitted unchanged whether it reports success or failure, and an exception
        // from this call is not caught here, so it reaches the collector.
        val result = remoteDataSource.clearDRMSessions()
        emit(result)
    }.flowOn(dispatcher)

    /**
     * Clears the movie/series DRM session.
     *
     * @return A Flow of ApiResult containing the clear session response
     */
    override fun clearMovieSeriesDrmSession(): Flow<ApiResult<ClearSessionResponse>> = flow {
        // Calls a different remote method from clearDrmSession, so callers choose which kind of
        // session to clear.
        val result = remoteDataSource.clearMovieSeriesDRMSessions()
        emit(result)
    }.flowOn(dispatcher)

    /**
     * No dispatcher is applied to the setters and getters, so local storage is touched on the
     * caller's thread.
     */
    override fun saveDefaultMovieSubtitleLanguage(languageValue: String) {
        configLocalDataSource.saveDefaultMovieSubtitleLanguage(languageValue = languageValue)
    }

    override fun saveDefaultPlaybackSpeed(speedValue: Float) {
        configLocalDataSource.savePlaybackSpeed(speedValue = speedValue)
    }

    // the player settings kept on the device
    override fun getDefaultVideoFormat(): VideoFormat = configLocalDataSource.defaultVideoFormat

    override fun saveDefaultVideoFormat(formatValue: VideoFormat) {
        configLocalDataSource.saveDefaultFormat(formatValue)
    }

    override fun getDefaultPlaybackSpeed(): Float = configLocalDataSource.playbackSpeed

    override fun getDefaultAudioMimeType(): String = configLocalDataSource.defaultAudioMimeType

    override fun saveDefaultAudioMimeType(mimeTypeValue: String) {
        configLocalDataSource.saveDefaultAudioMimeType(mimeTypeValue)
    }

    override fun getDefaultMovieSubtitleLanguage(): String = configLocalDataSource.defaultMovieSubtitleLanguage

    override fun getDefaultMovieAudioLanguage(): String = configLocalDataSource.defaultMovieAudioLanguage

    override fun saveDefaultMovieAudioLanguage(languageValue: String) {
        configLocalDataSource.saveDefaultMovieAudioLanguage(languageValue)
    }

    override fun getDefaultSportAudioLanguage(): String = configLocalDataSource.defaultSportAudioLanguage

    override fun saveDefaultSportAudioLanguage(languageValue: String) {
        configLocalDataSource.saveDefaultSportAudioLanguage(languageValue)
    }

    /**
     * The subtitle style can only be read here because this repository offers no method to save
     * it.
     */
    override fun getSubtitleStyle(): SubtitleStyle = configLocalDataSource.subtitleStyle

    override fun getPlayerMuteFlag(): Boolean = configLocalDataSource.playerMuteFlag

    /**
     * The saved flag is what getPlayerMuteFlag returns on later reads.
     */
    override fun savePlayerMuteFlag(isMute: Boolean) {
        configLocalDataSource.savePlayerMuteFlag(isMute)
    }
}
