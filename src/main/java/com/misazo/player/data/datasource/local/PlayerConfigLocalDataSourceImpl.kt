package com.misazo.player.data.datasource.local

import android.content.Context
import com.misazo.activity.R
import com.misazo.player.data.model.subtitle.SubtitleStyle
import com.misazo.player.domain.model.VideoFormat

/**
 * Keeps the player's choices (video format, audio, subtitles, speed, mute) in the app's
 * preferences; the subtitle style is the one the subtitle settings screen saves.
 */
class PlayerConfigLocalDataSourceImpl(
    private val context: Context
) : PlayerConfigLocalDataSource {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    override fun saveDefaultFormat(format: VideoFormat) {
        preferences.edit()
            .putString(KEY_FORMAT_NAME, format.name)
            .putInt(KEY_FORMAT_HEIGHT, format.height)
            .putInt(KEY_FORMAT_WIDTH, format.width)
            .putInt(KEY_FORMAT_BITRATE, format.bitrate)
            .apply()
    }

    override val defaultVideoFormat: VideoFormat
        get() = VideoFormat(
            name = preferences.getString(KEY_FORMAT_NAME, "") ?: "",
            height = preferences.getInt(KEY_FORMAT_HEIGHT, Int.MAX_VALUE),
            width = preferences.getInt(KEY_FORMAT_WIDTH, Int.MAX_VALUE),
            bitrate = preferences.getInt(KEY_FORMAT_BITRATE, Int.MAX_VALUE)
        )

    override fun saveDefaultAudioMimeType(mimeTypeValue: String) {
        preferences.edit().putString(KEY_AUDIO_MIME_TYPE, mimeTypeValue).apply()
    }

    override val defaultAudioMimeType: String
        get() = preferences.getString(KEY_AUDIO_MIME_TYPE, "") ?: ""

    override fun saveDefaultSportAudioLanguage(languageValue: String) {
        preferences.edit().putString(KEY_SPORT_AUDIO_LANGUAGE, languageValue).apply()
    }

    override val defaultSportAudioLanguage: String
        get() = preferences.getString(KEY_SPORT_AUDIO_LANGUAGE, "") ?: ""

    override fun saveDefaultMovieAudioLanguage(languageValue: String) {
        preferences.edit().putString(KEY_MOVIE_AUDIO_LANGUAGE, languageValue).apply()
    }

    override val defaultMovieAudioLanguage: String
        get() = preferences.getString(KEY_MOVIE_AUDIO_LANGUAGE, "") ?: ""

    override fun saveDefaultMovieSubtitleLanguage(languageValue: String) {
        preferences.edit().putString(KEY_MOVIE_SUBTITLE_LANGUAGE, languageValue).apply()
    }

    override val defaultMovieSubtitleLanguage: String
        get() = preferences.getString(KEY_MOVIE_SUBTITLE_LANGUAGE, "") ?: ""

    override val subtitleStyle: SubtitleStyle
        get() {
            val settings = context.getSharedPreferences(SUBTITLE_SETTINGS, Context.MODE_PRIVATE)
            return SubtitleStyle(
                textColor = settings.getString("text", null) ?: context.getString(R.string.White),
                backgroundColor = settings.getString("background", null) ?: context.getString(R.string.None),
                edgeType = settings.getString("text_edge_style", null) ?: context.getString(R.string.Uniform),
                fontSize = settings.getString("font_size", null) ?: "100%"
            )
        }

    override fun savePlaybackSpeed(speedValue: Float) {
        preferences.edit().putFloat(KEY_PLAYBACK_SPEED, speedValue).apply()
    }

    override val playbackSpeed: Float
        get() = preferences.getFloat(KEY_PLAYBACK_SPEED, 1f)

    override fun savePlayerMuteFlag(isMute: Boolean) {
        preferences.edit().putBoolean(KEY_MUTE, isMute).apply()
    }

    override val playerMuteFlag: Boolean
        get() = preferences.getBoolean(KEY_MUTE, false)

    private companion object {
        const val PREFERENCES = "PlayerConfig"
        // the file the subtitle settings screen writes (its spelling)
        const val SUBTITLE_SETTINGS = "SettingSubtitlle"
        const val KEY_FORMAT_NAME = "default_format_name"
        const val KEY_FORMAT_HEIGHT = "default_format_height"
        const val KEY_FORMAT_WIDTH = "default_format_width"
        const val KEY_FORMAT_BITRATE = "default_format_bitrate"
        const val KEY_AUDIO_MIME_TYPE = "default_audio_mime_type"
        const val KEY_SPORT_AUDIO_LANGUAGE = "default_sport_audio_language"
        const val KEY_MOVIE_AUDIO_LANGUAGE = "default_movie_audio_language"
        const val KEY_MOVIE_SUBTITLE_LANGUAGE = "default_movie_subtitle_language"
        const val KEY_PLAYBACK_SPEED = "playback_speed"
        const val KEY_MUTE = "player_mute"
    }
}
