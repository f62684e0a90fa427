/*
 * Describes a typed begin-to-end span with text; only text is non-null.
 */
package com.misazo.activity.api.model

data class StreamSkippable(
    val type: String?,
    val begin: Int?,
    val end: Int?,
    val text: String
)
