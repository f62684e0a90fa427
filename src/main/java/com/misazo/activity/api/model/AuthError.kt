package com.misazo.activity.api.model

/**
 * The error object of an auth response, in the shape of the server's other errors.
 */
data class AuthError(
    val code: Int?,
    val title: String?,
    val message: String?
)
