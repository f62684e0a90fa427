/*
 * Groups a nullable label and field with a nullable options list that, being var, can be replaced
 * after creation.
 */
package com.misazo.activity.api.model

data class SearchOptionData (
    val label: String?,
    val field: String?,
    var options: List<SearchOptionElement>?
)
