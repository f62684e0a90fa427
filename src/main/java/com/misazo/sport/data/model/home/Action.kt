/*
 * Holds one action's icon, label and link target, with JSON keys matching the property names.
 */
package com.misazo.sport.data.model.home

import kotlinx.serialization.Serializable

@Serializable
data class Action(
    val icon: String?,
    val label: String?,
    val link: ImageLink?
)
