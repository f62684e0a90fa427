/*
 * Unlike VerifyForgetPassword2Body, all three fields are non-null, and ref is an Int rather than a
 * String.
 */
package com.misazo.activity.api.model

data class VerifyForgetPasswordTelNoBody(
    val ref: Int,
    val code: String,
    val password: String
)
