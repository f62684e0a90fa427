/*
 * Carries a single nullable message string and no other fields.
 */
package com.misazo.activity.api.model

data class InboxMaskAsReadResponse(
    val message: String?
)
