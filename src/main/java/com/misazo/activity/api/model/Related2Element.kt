/*
 * Pairs an optional section title with an optional list of ProductElement items.
 */
package com.misazo.activity.api.model

data class Related2Element(
    val title: String?,
    val items: List<ProductElement>?
)
