package com.misazo.activity.api.model

/**
 * The ref returned here may differ from the one sent and should replace it for the next
 * verification.
 */
data class LoginResendOTPResponse(
    val ref:String
)
