/*
 * Holds a status string and AuthData, either of which may be absent.
 */
package com.misazo.activity.api.model

data class VerifyTelNoResponse(
    val status: String?,
    val data: AuthData?
)
