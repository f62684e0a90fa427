/*
 * Carries an optional RemindElement alongside an optional message string.
 */
package com.misazo.activity.api.model

data class RemindAddedResponse(
    val data: RemindElement?,
    val message: String?
)
