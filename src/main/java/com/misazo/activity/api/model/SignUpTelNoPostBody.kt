/*
 * Carries the phone number, password and accepted version as non-null values, so none can be
 * omitted.
 */
package com.misazo.activity.api.model

data class SignUpTelNoPostBody (
    val telno: String,
    val password: String,
    val accept_version: Int
    )
