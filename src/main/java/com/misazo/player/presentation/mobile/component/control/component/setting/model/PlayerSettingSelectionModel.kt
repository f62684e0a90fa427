package com.misazo.player.presentation.mobile.component.control.component.setting.model

/** One list of the player's settings panel: its title, the index of the selected option and the options. */
class PlayerSettingSelectionModel(
    val title: String,
    val selectedOption: Int,
    val options: Array<String>,
)
