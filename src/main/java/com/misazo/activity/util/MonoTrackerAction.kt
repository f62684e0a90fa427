/*
 * Lists event actions, each carrying the string that MonoTracker sends as the event action,
 * grouped into player, search, browse and error events.
 */
package com.misazo.activity.util

enum class MonoTrackerAction(var value: String) {
    // Player
    VodWatched("vod_watched"),
    AudioChosen("audio_chosen"),
    LiveSportWatched("livesport_watched"),
    LiveTVWatched("livetv_watched"),

    // Search
    KeywordSearched("keyword_searched"),

    // Browse
    MovieGenreViewed("movie_genre_viewed"),
    SeriesGenreViewed("series_genre_viewed"),
    ProductViewed("product_viewed"),
    ScreenViewed("screen_viewed"),

    // Playback Error
    Error("error"),

    // Search
    SearchProductChosen("search_product_chosen"),

}
