/*
 * A named feed section with an order value, whose products list holds MovieElement items.
 */
package com.misazo.activity.api.model

data class FeedElement(
        val id: Int,
        val order: Int,
        val name: String,
        val products: List<MovieElement>
)
