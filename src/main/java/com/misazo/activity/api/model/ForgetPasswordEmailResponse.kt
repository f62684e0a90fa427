/*
 * Holds a numeric ref plus message and status strings, all of them nullable.
 */
package com.misazo.activity.api.model

data class ForgetPasswordEmailResponse(
    val ref: Int?,
    val message: String?,
    val status: String?,
)
