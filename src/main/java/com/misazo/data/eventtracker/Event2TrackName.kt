/*
 * Maps each tracked event to its name string, which can differ from the constant:
 * HOME_ITEM_CLICKED becomes "homeitem_clicked" and KEYWORD_SEARCH becomes "keyword_searched".
 */
package com.misazo.data.eventtracker

enum class Event2TrackName constructor(val value: String){
        SCREEN_VIEWED("screen_viewed"),
        HOME_ITEM_CLICKED("homeitem_clicked"),
        PRODUCT_VIEWED("product_viewed"),
        SEARCH_PRODUCT_CHOSEN("search_product_chosen"),
        KEYWORD_SEARCH("keyword_searched"),
        LIVE_TV_WATCHED("livetv_watched"),
        LIVE_SPORT_WATCHED("livesport_watched"),
        AUDIO_CHOSEN("audio_chosen"),
        VOD_WATCHED("vod_watched"),
}
