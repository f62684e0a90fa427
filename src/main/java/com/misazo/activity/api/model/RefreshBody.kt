package com.misazo.activity.api.model

/**
 * Request body for refresh token endpoint
 */
data class RefreshBody(
    val refresh_token: String
)
