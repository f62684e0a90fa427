package com.misazo.player.presentation.mobile.screen.movieseries

import com.misazo.activity.Language
import com.misazo.activity.api.model.StreamElement
import com.misazo.player.data.model.movieseries.StreamData

/**
 * The stream of [selectedLanguage] (Thai, soundtrack, otherwise auto), HLS before DASH;
 * null when that language has none.
 */
fun getStreamElementByLanguage(streamData: StreamData, selectedLanguage: String?): StreamElement? {
    val group = streamData.hls ?: streamData.dash ?: return null
    val streams = when {
        Language.thai.equals(selectedLanguage, true) -> group.th
        Language.soundTrack.equals(selectedLanguage, true) -> group.soundtrack
        else -> group.auto
    }
    return streams?.firstOrNull()
}
