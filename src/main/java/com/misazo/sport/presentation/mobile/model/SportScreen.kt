/*
 * Names the sport screens, each paired with its route string.
 */
package com.misazo.sport.presentation.mobile.model

enum class SportScreen(
    val route: String,
) {
    VOD_LIST("vod_list"),
    MATCH_DETAIL("match_detail"),
    PLAYBACK("playback"),
    MATCH_LIVE("match_live"),
}
