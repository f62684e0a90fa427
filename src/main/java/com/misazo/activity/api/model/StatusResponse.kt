/*
 * Pairs a nullable status string with a nullable message.
 */
package com.misazo.activity.api.model

data class StatusResponse(
    val status: String?,
    val message: String?
)
