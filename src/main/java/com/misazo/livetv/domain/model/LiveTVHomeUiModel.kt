/*
 * Describes one Live TV channel for the home screen; the player model and program schedule are
 * mutable and start null until set.
 */
package com.misazo.livetv.domain.model

import com.misazo.player.domain.model.PlayerModel

data class LiveTVHomeUiModel(
    val id: Int?,
    val title: String = "",
    val imageUrl: String = "",
    val description: String = "",
    val isAllow: Boolean = true,
    val isDisplayLogo: Boolean = false,
    var playerModel: PlayerModel? = null,
    var programs: List<LiveTVChannelProgramUiModel>? = null
)
