/*
 * Wraps an optional flat list of ProductElement under data, with no grouping into sections.
 */
package com.misazo.activity.api.model

data class RelatedResponse(
    val data: List<ProductElement>?
)
