package com.misazo.player.data.repository

import com.misazo.player.data.model.ClearSessionResponse
import com.misazo.player.data.model.subtitle.SubtitleStyle
import com.misazo.player.domain.model.VideoFormat
import com.misazo.data.network.model.ResultState as ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * Combines two kinds of work. DRM session clearing is remote and returns a Flow, with separate
 * calls for live and for movie/series sessions. Saved player defaults are plain synchronous
 * getters and setters. Audio language defaults are kept apart for movies and sport, while a
 * subtitle language default exists only for movies. Subtitle style can be read here but has no
 * matching save method. Each other get has a save taking the same type, so a value saved is what
 * the next get returns.
 */
interface PlayerRepository {
    /**
     * Clear DRM session
     *
     * @return Flow<ApiResult<ClearSessionResponse>> Result of the session clearing operation
     */
    fun clearDrmSession(): Flow<ApiResult<ClearSessionResponse>>

    /**
     * Clear DRM session for movies/series
     *
     * @return Flow<ApiResult<ClearSessionResponse>> Result of the session clearing operation
     */
    fun clearMovieSeriesDrmSession(): Flow<ApiResult<ClearSessionResponse>>

    /**
     * Get default video format
     *
     * @return VideoFormat The saved default video format
     */
    fun getDefaultVideoFormat(): VideoFormat

    /**
     * Save default video format
     *
     * @param formatValue The VideoFormat to save as default
     */
    fun saveDefaultVideoFormat(formatValue: VideoFormat)

    /**
     * Get default playback speed
     *
     * @return Float The saved default playback speed
     */
    fun getDefaultPlaybackSpeed(): Float

    /**
     * Save default playback speed
     *
     * @param speedValue The playback speed to save as default
     */
    fun saveDefaultPlaybackSpeed(speedValue: Float)

    /**
     * Get default audio MIME type
     *
     * @return String The saved default audio MIME type
     */
    fun getDefaultAudioMimeType(): String

    /**
     * Save default audio MIME type
     *
     * @param mimeTypeValue The audio MIME type to save as default
     */
    fun saveDefaultAudioMimeType(mimeTypeValue: String)

    /**
     * Get default movie subtitle language
     *
     * @return String The saved default movie subtitle language
     */
    fun getDefaultMovieSubtitleLanguage(): String

    /**
     * Save default movie subtitle language
     *
     * @param languageValue The subtitle language to save as default
     */
    fun saveDefaultMovieSubtitleLanguage(languageValue: String)

    /**
     * Get default movie audio language
     *
     * @return String The saved default movie audio language
     */
    fun getDefaultMovieAudioLanguage(): String

    /**
     * Save default movie audio language
     *
     * @param languageValue The audio language to save as default
     */
    fun saveDefaultMovieAudioLanguage(languageValue: String)

    /**
     * Get default sport audio language
     *
     * @return String The saved default sport audio language
     */
    fun getDefaultSportAudioLanguage(): String

    /**
     * Save default sport audio language
     *
     * @param languageValue The audio language to save as default for sports
     */
    fun saveDefaultSportAudioLanguage(languageValue: String)

    /**
     * Get subtitle styling
     *
     * @return SubtitleStyle object containing the subtitle styling settings
     */
    fun getSubtitleStyle(): SubtitleStyle

    /**
     * Get player mute flag
     *
     * @return Boolean The saved player mute state (true = muted, false = unmuted)
     */
    fun getPlayerMuteFlag(): Boolean

    /**
     * Save player mute flag
     *
     * @param isMute The mute state to save (true = muted, false = unmuted)
     */
    fun savePlayerMuteFlag(isMute: Boolean)
}
