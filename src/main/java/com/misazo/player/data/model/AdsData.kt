/*
 * Holds the ad settings read from the JSON keys "show" and "vmap"; either value may be null.
 */
package com.misazo.player.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class AdsData(
    @SerialName("show")
    val isShow: Boolean?,
    @SerialName("vmap")
    val vMapURL: String?,
)
