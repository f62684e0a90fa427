/*
 * The closed set of playback phases that PlayerListener writes and the screen reacts to.
 */
package com.misazo.player.presentation.mobile.component

sealed class PlayerState {
    data object Loading : PlayerState()

    data object Ready : PlayerState()

    /**
     * When built without arguments, it holds code -1 and an empty message.
     */
    data class Error(
        val errorCode: Int = -1,
        val message: String = "",
    ) : PlayerState()

    data object End : PlayerState()
}
