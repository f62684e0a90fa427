/*
 * Error kinds that decide which content LiveErrorView shows.
 */
package com.misazo.player.presentation.mobile.component.error

enum class MatchLiveErrorType {
    NONE, STREAM_ERROR, STREAM_NOT_START
}
