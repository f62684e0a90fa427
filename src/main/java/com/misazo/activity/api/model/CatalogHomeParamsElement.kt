/*
 * Three required strings, type, genre and origin, none of which may be null.
 */
package com.misazo.activity.api.model

data class CatalogHomeParamsElement(
    val type: String,
    val genre: String,
    val origin: String
)
