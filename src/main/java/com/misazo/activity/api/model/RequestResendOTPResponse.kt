/*
 * Holds one non-null integer ref read from the response.
 */
package com.misazo.activity.api.model

data class RequestResendOTPResponse(
    val ref: Int
)
