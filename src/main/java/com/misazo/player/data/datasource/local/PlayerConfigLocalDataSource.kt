/*
 * Declares the local storage contract for player preferences. Most settings pair a save function
 * with a read-only property that returns the stored value, while subtitle style can only be read.
 * Sports and movies keep separate audio language defaults, but subtitle language has a movie
 * default only.
 */
package com.misazo.player.data.datasource.local

import com.misazo.player.data.model.subtitle.SubtitleStyle
import com.misazo.player.domain.model.VideoFormat

interface PlayerConfigLocalDataSource {
    // Video Format
    fun saveDefaultFormat(format : VideoFormat)
    val defaultVideoFormat : VideoFormat
    // Audio MIME Type
    fun saveDefaultAudioMimeType(mimeTypeValue : String)
    val defaultAudioMimeType : String
    // Audio Languages
    ///  Sports
    fun saveDefaultSportAudioLanguage(languageValue : String)
    val defaultSportAudioLanguage : String
    /// Movies
    fun saveDefaultMovieAudioLanguage(languageValue : String)
    val defaultMovieAudioLanguage : String
    // Subtitle Languages
    ///  Movies
    fun saveDefaultMovieSubtitleLanguage(languageValue : String)
    val defaultMovieSubtitleLanguage : String
    // Subtitle Styling
    val subtitleStyle: SubtitleStyle
    // Playback Speed
    fun savePlaybackSpeed(speedValue: Float)
    /**
     * Speed is a Float, and the interface sets no range for it.
     */
    val playbackSpeed : Float
    fun savePlayerMuteFlag(isMute : Boolean)
    val playerMuteFlag : Boolean


}
