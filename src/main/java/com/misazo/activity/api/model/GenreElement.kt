/*
 * Pairs a nullable name with a nullable slug string.
 */
package com.misazo.activity.api.model

data class GenreElement(
    val name: String?,
    val slug: String?
)
