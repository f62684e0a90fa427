/*
 * Holds one nullable password string, so callers must handle its absence.
 */
package com.misazo.activity.api.model

data class ResendPasswordResponse(
    val password: String?
)
