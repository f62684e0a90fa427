/*
 * Holds a pre-purchase verification reply: optional data and optional message.
 */
package com.misazo.activity.api.model

data class VerifyPrePurchaseResponse(
    val data: VerifyPrePurchaseData?,
    val message: String?
)
