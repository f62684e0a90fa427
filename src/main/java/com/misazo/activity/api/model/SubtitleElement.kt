/*
 * Holds a subtitle track's id, language and url, and every field may be null.
 */
package com.misazo.activity.api.model

data class SubtitleElement (
    val id: Int?,
    val language: String?,
    val url: String?
)
