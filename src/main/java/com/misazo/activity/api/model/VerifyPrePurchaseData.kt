/*
 * Holds an allow flag with its reason, error and mode, plus the buying SKU, current SKU and
 * current purchase token, all nullable.
 */
package com.misazo.activity.api.model

data class VerifyPrePurchaseData(

    val allow: Boolean?, val reason: String?, val error: ErrorVerifyPrePurchaseElement?, val mode: String?,
    val buying_sku: String?,
    val current_sku: String?,
    val current_purchase_token: String?
)
