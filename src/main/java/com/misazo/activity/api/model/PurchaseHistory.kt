/*
 * Describes one purchase history entry, where only the Long id is non-null and the amount, labels
 * and timestamp may be missing.
 */
package com.misazo.activity.api.model

data class PurchaseHistory(
    val id: Long,
    val transaction_type: String?,
    val amount: Int?,
    val title: String?,
    val subtitle: String?,
    val unit: String?,
    val created_at: String?
)
