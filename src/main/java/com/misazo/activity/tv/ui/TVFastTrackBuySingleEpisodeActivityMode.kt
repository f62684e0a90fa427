/*
 * Lists two modes, each tied to a fixed integer value, 0 and 1.
 */
package com.misazo.activity.tv.ui

enum class TVFastTrackBuySingleEpisodeActivityMode (val value : Int) {
    EpisodeListMode(0),
    PlayerMode(1)
}
