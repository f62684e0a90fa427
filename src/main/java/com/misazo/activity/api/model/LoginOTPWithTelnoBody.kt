package com.misazo.activity.api.model

/**
 * The telno is sent exactly as given; this class applies no formatting or validation.
 */
data class LoginOTPWithTelnoBody(
    val telno: String
)
