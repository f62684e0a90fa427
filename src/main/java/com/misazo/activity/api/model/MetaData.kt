package com.misazo.activity.api.model

/**
 * Every field is nullable, so a missing is_top10 is null rather than false.
 */
data class MetaData(
    val keywords: List<String>?,
    val title_type: String?,
    val is_top10: Boolean?,
    val rate: String?
)
