/*
 * Serializable response holding an optional body string and optional integer status.
 */
package com.misazo.player.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AxinomResponse (
    val body: String?,
    val status: Int?
)
