/*
 * Bundles the TV player's title, description and logo-visibility flag into one Serializable value.
 */
package com.misazo.player.presentation.tv.model

import java.io.Serializable

data class PlayerOptions(
    val title: String,
    val description: String,
    val isDisplayLogo: Boolean
): Serializable
