/*
 * Describes one team as decoded by kotlinx.serialization, with every field nullable.
 */
package com.misazo.player.data.model.sport.main

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys created_at and short_name map to the camel-case properties.
 */
@Serializable
data class TeamInfo(
    val abbr: String?,
    @SerialName("created_at")
    val createdAt: String?,
    val id: Int?,
    val logo: String?,
    val name: String?,
    @SerialName("short_name")
    val shortName: String?
)
