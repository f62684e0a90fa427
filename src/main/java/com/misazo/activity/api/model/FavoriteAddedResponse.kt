/*
 * Result of adding a favorite: an optional favorite entry and an optional message.
 */
package com.misazo.activity.api.model

data class FavoriteAddedResponse(
        val data: FavoriteElement?,
        val message: String?
)
