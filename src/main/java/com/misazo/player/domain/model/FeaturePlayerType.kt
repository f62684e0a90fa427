/*
 * Lists the player screens and, for each screen, whether it plays full screen and whether its
 * content is live.
 */
package com.misazo.player.domain.model

enum class FeaturePlayerType {
    SPORT_LIVE,
    SPORT_PLAYBACK,
    LIVE_TV,
    LIVE_TV_FULL_SCREEN;

    companion object {
        /**
         * Only LIVE_TV is not full screen. With no else branch, a new constant will not compile
         * until it is mapped here.
         */
        fun isFullScreen(type: FeaturePlayerType): Boolean {
            return when (type) {
                SPORT_LIVE -> true
                SPORT_PLAYBACK -> true
                LIVE_TV -> false
                LIVE_TV_FULL_SCREEN -> true
            }
        }

        /**
         * Only SPORT_PLAYBACK is not live.
         */
        fun isLivePlayer(type: FeaturePlayerType): Boolean {
            return when (type) {
                SPORT_LIVE -> true
                SPORT_PLAYBACK -> false
                LIVE_TV -> true
                LIVE_TV_FULL_SCREEN -> true
            }
        }
    }
}
