/*
 * Wraps a nullable list of SearchProductListData entries.
 */
package com.misazo.activity.api.model

data class SearchProductListResponse (
    val data: List<SearchProductListData>?
)
