package com.misazo.activity.api.model

/**
 * Body of account/otplogin when the one-time code goes to an email address.
 */
data class LoginOTPWithEmailBody(
    val email: String
)
