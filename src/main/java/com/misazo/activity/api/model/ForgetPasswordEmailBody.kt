package com.misazo.activity.api.model

/**
 * Body of account/forget_password_email: the address the reset link goes to.
 */
data class ForgetPasswordEmailBody(
    val email: String
)
