/*
 * Holds an access token, refresh token, expiry and token type, each of which may be null.
 */
package com.misazo.activity.api.model

data class VerifyEmailResponse(
    val access_token: String?,
    val refresh_token: String?,
    val expires_in: Long?,
    val token_type: String?
)
