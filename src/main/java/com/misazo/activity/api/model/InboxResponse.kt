/*
 * Wraps optional InboxData together with an optional message string.
 */
package com.misazo.activity.api.model

data class InboxResponse(
    val data: InboxData?,
    val message: String?
)
