/*
 * Carries only optional status and message strings, with no data payload.
 */
package com.misazo.activity.api.model

data class RemindDeletedResponse(
    val status: String?,
    val message: String?
)
