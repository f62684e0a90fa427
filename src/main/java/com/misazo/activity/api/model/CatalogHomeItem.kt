/*
 * One catalog home entry with a nullable id, name and CatalogHomeMoreElement.
 */
package com.misazo.activity.api.model

data class CatalogHomeItem(
    val id: Int?,
    val name: String?,
    val more: CatalogHomeMoreElement?
)
