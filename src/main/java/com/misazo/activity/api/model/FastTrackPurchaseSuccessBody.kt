/*
 * Carries a payment type and a purchase token, both as non-null strings.
 */
package com.misazo.activity.api.model

data class FastTrackPurchaseSuccessBody(
        val payment_type: String,
        val purchase_token: String
)
