/*
 * Non-null id and name, plus an optional CatalogHomeMoreElement under the property more.
 */
package com.misazo.activity.api.model

data class GenresElement(
    val id: Int,
    val name: String,
    val more: CatalogHomeMoreElement?,
)
