/*
 * Groups the order, package, product and token strings of a Google purchase, none of which may be
 * null.
 */
package com.misazo.activity.api.model

data class PurchasedSuccessGoogleBody(
    val order_id: String,
    val package_name: String,
    val product_id: String,
    val purchase_token: String
)
