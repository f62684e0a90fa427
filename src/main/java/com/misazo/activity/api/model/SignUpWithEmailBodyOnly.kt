/*
 * Matches SignUpWithEmailBody without the password, holding only the email and accepted version.
 */
package com.misazo.activity.api.model

data class SignUpWithEmailBodyOnly(
    val email: String,
    val accept_version: Int
)
