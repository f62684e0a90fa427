/*
 * Carries payment type, purchase token and package sku as required non-null strings.
 */
package com.misazo.activity.api.model

data class FastTrackExtraPackagesPurchasedBody(
    val payment_type: String,
    val purchase_token: String,
    val package_sku: String
)
