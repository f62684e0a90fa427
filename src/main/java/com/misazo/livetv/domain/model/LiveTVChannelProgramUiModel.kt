/*
 * Groups the programs shown for one channel under one display date, both defaulting to empty.
 */
package com.misazo.livetv.domain.model

data class LiveTVChannelProgramUiModel(
    val date: String = "",
    val programList: List<ChannelProgramModel> = emptyList()
)
