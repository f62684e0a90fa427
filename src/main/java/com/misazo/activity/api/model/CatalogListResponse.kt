/*
 * Wraps a nullable list of ProductElement entries under data.
 */
package com.misazo.activity.api.model

data class CatalogListResponse(
    val data: List<ProductElement>?
)
