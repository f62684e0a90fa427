/*
 * Declares the analytics calls the app makes, one per tracked action, each taking the IDs,
 * keyword, screen or event parameters to be logged.
 */
package com.misazo.data.eventtracker

interface Event2Tracker {
    fun logScreenViewed(screen: String)

    fun logHomeItemClicked(event: String, params: Map<String, Any>?)


    fun logSportHomeItemClicked(event: String, params: Map<String, Any>?)

    fun logProductViewed(productId: Int)

    //ใช้กับ Seach เอา
    fun logSearchProductChosen(productId: Int)

    fun logKeywordSearched(keyword: String)

    //ใช้กับ Live Tv
    fun logLiveTvWatched(channelId: Int)

    fun logLiveSportWatched(matchId: Int)

    fun logAudioChosen(productId: Int, audio: String)

    /**
     * subId may be left out and then defaults to null.
     */
    fun logVodWatched(productId:Int ,subId:Int ?= null)
}
