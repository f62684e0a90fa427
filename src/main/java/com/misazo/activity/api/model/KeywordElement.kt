/*
 * Pairs a keyword with a count; both are nullable, so each needs a null check.
 */
package com.misazo.activity.api.model

data class KeywordElement(
        val keyword: String?,
        val count: Int?
)
