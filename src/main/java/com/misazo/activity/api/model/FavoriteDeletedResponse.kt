/*
 * Result of deleting a favorite, holding only nullable status and message strings.
 */
package com.misazo.activity.api.model

data class FavoriteDeletedResponse(
        val status: String?,
        val message: String?
)
