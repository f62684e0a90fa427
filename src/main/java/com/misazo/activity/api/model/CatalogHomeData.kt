/*
 * Groups catalog home items under a required type, while the items list may be null.
 */
package com.misazo.activity.api.model

data class CatalogHomeData(
    val type: String,
    val items: List<CatalogHomeItem>?
)
