/*
 * Pairs a nullable page string with nullable ParamsData for a link.
 */
package com.misazo.activity.api.model

data class ImageLinkElement(
    val page: String?,
    val params: ParamsData?
)
