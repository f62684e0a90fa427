package com.misazo.activity.api.model

/**
 * Carries the ref returned by the OTP request together with the code the user typed.
 */
data class LoginOTPBody(
    val ref:String,
    val code:String
    )
