/*
 * Holds required page and value strings plus nullable CatalogHomeParamsElement parameters.
 */
package com.misazo.activity.api.model

data class CatalogHomeMoreElement(
    val page: String,
    val value: String,
    val params: CatalogHomeParamsElement?
)
