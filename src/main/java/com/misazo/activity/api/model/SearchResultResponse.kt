/*
 * Wraps a nullable list of ProductElement search results.
 */
package com.misazo.activity.api.model

data class SearchResultResponse (
    val data: List<ProductElement>?
)
