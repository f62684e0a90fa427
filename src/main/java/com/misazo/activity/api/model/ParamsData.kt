/*
 * Holds four optional text parameters; callers must null-check each before use.
 */
package com.misazo.activity.api.model

data class ParamsData(
    val product_id: String?,
    val slug: String?,
    val match_id: String?,
    val url: String?
)
