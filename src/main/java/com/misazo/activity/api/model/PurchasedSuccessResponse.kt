/*
 * Carries a single message string that may be null.
 */
package com.misazo.activity.api.model

data class PurchasedSuccessResponse(
    val message: String?
)
