/*
 * Pairs a label with a deeplink string, and either may be null.
 */
package com.misazo.activity.api.model

data class CTAVerifyPrePurchaseElement(
    val label: String?,
    val deeplink: String?
)
