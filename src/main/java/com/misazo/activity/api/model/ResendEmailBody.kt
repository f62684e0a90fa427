/*
 * Sends a single non-null integer ref, the same shape as RequestResendOTPBody.
 */
package com.misazo.activity.api.model

data class ResendEmailBody(
    val ref: Int
)
