/*
 * Ties a nullable id, progress and updated_at string to an optional ProductElement.
 */
package com.misazo.activity.api.model

data class HistoryElement(
    val id: Int?,
    val progress: Int?,
    val updated_at: String?,
    val product: ProductElement?,
)
