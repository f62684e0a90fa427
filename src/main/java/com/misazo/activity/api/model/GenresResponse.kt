/*
 * Wraps a nullable list of GenresElement under data, so a null list and an empty list are
 * distinct.
 */
package com.misazo.activity.api.model

data class GenresResponse(
    val data: List<GenresElement>?,
)
