/*
 * Holds one content item for the home data: its title, description, kind, logo, a list of actions
 * and a nested Meta block. Every property is nullable, and SerializedName maps the snake_case
 * keys.
 */
package com.misazo.sport.data.model.home

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class Content(
    @SerializedName("actions")
    val actions: List<Action>?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("kind")
    val kind: String?,
    @SerializedName("logo_text")
    val logoText: String?,
    @SerializedName("logo_url")
    val logoUrl: String?,
    @SerializedName("meta")
    val meta: Meta?,
    @SerializedName("title")
    val title: String?
)
