/*
 * Lists event categories whose strings MonoTracker sends as the event category.
 */
package com.misazo.activity.util

enum class MonoTrackerCategory (var value: String) {
    Player("player"),
    Search("search"),
    Browse("browse"),
    Visit("visit"),
    PlaybackError("playback_error")
}
