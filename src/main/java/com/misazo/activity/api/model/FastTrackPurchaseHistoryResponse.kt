/*
 * Holds one page of purchase records, where only per_page is non-nullable.
 */
package com.misazo.activity.api.model

data class FastTrackPurchaseHistoryResponse(
        val data: List<FastTrackPurchaseHistoryData>?,
        val total: Int?,
        val current_page: Int?,
        val per_page: Int
)
