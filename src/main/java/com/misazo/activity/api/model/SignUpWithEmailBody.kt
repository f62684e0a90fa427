/*
 * Carries email, password and accepted version, all non-null, for signing up by email.
 */
package com.misazo.activity.api.model

data class SignUpWithEmailBody(
    val email: String,
    val password: String,
    val accept_version: Int
)
