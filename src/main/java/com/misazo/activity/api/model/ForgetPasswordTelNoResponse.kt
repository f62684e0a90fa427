/*
 * Same shape as ForgetPasswordEmailResponse: a nullable Int ref plus message and status strings.
 */
package com.misazo.activity.api.model

data class ForgetPasswordTelNoResponse(
    val ref: Int?,
    val message: String?,
    val status: String?,
)
