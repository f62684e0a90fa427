/*
 * Carries a message, a status and an AuthData payload, and any of them may be null.
 */
package com.misazo.activity.api.model

data class VerifyForgetPasswordTelNoResponse(
    val message: String?,
    val status: String?,
    val data: AuthData?
)
