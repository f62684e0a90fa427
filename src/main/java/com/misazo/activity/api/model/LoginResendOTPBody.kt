package com.misazo.activity.api.model

/**
 * Resending reuses the ref from the earlier OTP response.
 */
data class LoginResendOTPBody(
    val ref:String
)
