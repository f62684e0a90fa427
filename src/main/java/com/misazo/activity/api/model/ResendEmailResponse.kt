/*
 * Holds a single nullable message string returned by a resend request.
 */
package com.misazo.activity.api.model

data class ResendEmailResponse(
    val message: String?
)
