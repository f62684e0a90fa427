/*
 * Wraps a message string and optional redeem details, and either may be null.
 */
package com.misazo.activity.api.model

data class RedeemCodeResponse(
    val message: String?,
    val data: RedeemCodeResponseData?
)
