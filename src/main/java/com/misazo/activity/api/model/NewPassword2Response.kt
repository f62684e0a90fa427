/*
 * Holds the status, message and errors strings of one response, each of which may be null.
 */
package com.misazo.activity.api.model

data class NewPassword2Response(
    val status: String?,
    val message: String?,
    val errors: String?
)
