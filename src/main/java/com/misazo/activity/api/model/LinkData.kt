/*
 * Couples a nullable page string with an optional ParamsData value.
 */
package com.misazo.activity.api.model

data class LinkData(
    val page: String?,
    val params: ParamsData?
)
