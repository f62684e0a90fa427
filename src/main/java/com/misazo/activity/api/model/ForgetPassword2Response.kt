/*
 * Combines nullable ref, method and message strings with a nested per-field errors object.
 */
package com.misazo.activity.api.model

data class ForgetPassword2Response(
    val ref: String?,
    val method: String?,
    val message: String?,
    val errors: ForgetPassword2ErrorElement?,
)
