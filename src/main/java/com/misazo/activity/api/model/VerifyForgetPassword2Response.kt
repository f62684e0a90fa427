/*
 * Wraps a nullable data payload with its own top-level message and errors, which use the same
 * error type.
 */
package com.misazo.activity.api.model

data class VerifyForgetPassword2Response(
    val data: VerifyForgetPassword2Data?,
    val message: String?,
    val errors: ForgetPassword2ErrorElement?
)
