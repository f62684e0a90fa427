/*
 * Sends a single integer ref, which can never be null.
 */
package com.misazo.activity.api.model

data class RequestResendOTPBody(
    val ref: Int
)
