/*
 * Pairs a subscription id with a purchase token, and both are required non-null strings.
 */
package com.misazo.activity.api.model

data class PurchasedSuccessHMSBody(
    val subscription_id: String,
    val purchase_token: String
)
