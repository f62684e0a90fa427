/*
 * One fast-track purchase record, in which every field may be null, including id and price.
 */
package com.misazo.activity.api.model

data class FastTrackPurchaseHistoryData(
        val id: Int?,
        val product: ProductElement?,
        val episode: EpisodeElement?,
        val price: Int?,
        val paid_amount: Int?,
        val purchased_at: String?
)
