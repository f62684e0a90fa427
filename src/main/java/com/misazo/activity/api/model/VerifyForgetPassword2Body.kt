/*
 * Carries a ref and a code as strings, and either may be null.
 */
package com.misazo.activity.api.model

data class VerifyForgetPassword2Body(
    val ref: String?,
    val code: String?
)
