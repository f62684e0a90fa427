/*
 * Holds token fields and candidates; only expires_in and token_type are non-nullable.
 */
package com.misazo.activity.api.model

data class VerifyAuthData(
    val access_token: String?,
    val refresh_token: String?,
    val expires_in: Long,
    val token_type: String,
    val member_id: Int?,
    val token: String?,
    val candidates: List<VerifyAuthCandidate>?,
)
