/*
 * Carries status and message as nullable strings, with no fixed set of status values.
 */
package com.misazo.activity.api.model

data class DevicesDeletedResponse (
        val status: String?,
        val message: String?
)
