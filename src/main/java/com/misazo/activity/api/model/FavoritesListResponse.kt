/*
 * Holds one page of favorites, and unlike the purchase history page, none of its fields are
 * nullable.
 */
package com.misazo.activity.api.model

data class FavoritesListResponse(
        val total: Int,
        val data: List<FavoriteElement>,
        val current_page: Int,
        val per_page: Int
)
