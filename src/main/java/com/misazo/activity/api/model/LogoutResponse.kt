package com.misazo.activity.api.model

/**
 * Answer of account/logout; any body at all counts as a completed logout.
 */
data class LogoutResponse(
    val status: String?,
    val message: String?
)
