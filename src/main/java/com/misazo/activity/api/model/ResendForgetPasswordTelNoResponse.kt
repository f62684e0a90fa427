/*
 * Holds a nullable ref number, message and status, any of which may be missing.
 */
package com.misazo.activity.api.model

data class ResendForgetPasswordTelNoResponse(
    val ref: Int?,
    val message: String?,
    val status: String?
)
