/*
 * Pairs a title with a url string, both read-only and nullable.
 */
package com.misazo.activity.api.model

data class EndElement(
    val title: String?,
    val url: String?
)
