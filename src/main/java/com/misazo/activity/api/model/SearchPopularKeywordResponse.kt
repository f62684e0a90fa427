/*
 * Wraps a nullable list of KeywordElement entries.
 */
package com.misazo.activity.api.model

data class SearchPopularKeywordResponse(
    val data: List<KeywordElement>?
)
