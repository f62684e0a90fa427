/*
 * One favorite, with a non-null id and a product that may be null.
 */
package com.misazo.activity.api.model

data class FavoriteElement(
        val id: Int,
        val product: ProductElement?
)
