package com.misazo.activity.api.model

/**
 * Body of account/login: the email or phone number the user typed, and the password.
 */
data class LoginBody(
    val username: String,
    val password: String
)
