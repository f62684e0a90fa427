/*
 * Matches SignUpTelNoPostBody without the password, carrying only the phone number and accepted
 * version.
 */
package com.misazo.activity.api.model

data class SignUpTelNoPostBodyOnly (
    val telno: String,
    val accept_version: Int
    )
