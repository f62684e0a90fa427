package com.misazo.player.domain.tracker

import com.misazo.data.eventtracker.Event2Tracker

/**
 * Hands the player's events to the app's event tracker.
 */
class PlayerEventTrackerImpl(
    private val eventLogger: Event2Tracker
) : PlayerEventTracker {

    override fun logVodWatched(productId: Int, subId: Int?) = eventLogger.logVodWatched(productId, subId)

    override fun logLiveSportWatched(matchId: Int) = eventLogger.logLiveSportWatched(matchId)

    override fun logLiveTvWatched(channelId: Int) = eventLogger.logLiveTvWatched(channelId)

    override fun logProductViewed(productId: Int) = eventLogger.logProductViewed(productId)

    override fun logAudioChosen(productId: Int, audio: String) = eventLogger.logAudioChosen(productId, audio)
}
