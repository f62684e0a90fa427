/*
 * Wraps a nullable list of SearchOptionData groups.
 */
package com.misazo.activity.api.model

data class SearchOptionsResponse (
    val data: List<SearchOptionData>?
)
