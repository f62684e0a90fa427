/*
 * Analytics events the player can log, each keyed by a content id; subId is optional.
 */
package com.misazo.player.domain.tracker

interface PlayerEventTracker {
    fun logVodWatched(productId: Int, subId: Int? = null)
    fun logLiveSportWatched(matchId: Int)
    fun logLiveTvWatched(channelId: Int)
    fun logProductViewed(productId: Int)
    fun logAudioChosen(productId: Int, audio: String)
}
