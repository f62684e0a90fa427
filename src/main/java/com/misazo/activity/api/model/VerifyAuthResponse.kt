/*
 * Pairs a status string with optional verify-auth data.
 */
package com.misazo.activity.api.model

data class VerifyAuthResponse(
    val status: String?,
    val data: VerifyAuthData?,
)
