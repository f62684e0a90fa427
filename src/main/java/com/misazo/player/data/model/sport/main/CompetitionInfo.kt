/*
 * Holds a competition's name, logo and slug, any of which may be null, under serialized keys of
 * the same names.
 */
package com.misazo.player.data.model.sport.main

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompetitionInfo(
    @SerialName("name")
    val name: String?,
    @SerialName("logo")
    val logo: String?,
    @SerialName("slug")
    val slug: String?
)
